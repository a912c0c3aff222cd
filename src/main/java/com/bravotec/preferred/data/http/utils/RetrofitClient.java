/*
 * Builds one shared Retrofit instance on first use and hands out service proxies from it.
 * getInstance creates the client lazily under double-checked locking. The constructor picks the
 * base URL and builds an OkHttpClient whose interceptor adds the stored token. It then wires in
 * CustomGsonConverterFactory and the RxJava2 call adapter. Service interfaces passed to create all
 * share this client, its timeouts and its TLS settings.
 */
package com.bravotec.preferred.data.http.utils;

import com.bravotec.preferred.R;
import com.bravotec.preferred.data.http.gson.CustomGsonConverterFactory;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.mvvm.utils.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit for the app's server. The base URL is the string resource base_url, unless the system
 * property preferred.base_url is set. A stored token goes out in the "token" header.
 */
public class RetrofitClient {
    /**
     * The request AES key, RSA encrypted (PKCS#1 v1.5) with the public half of SECRET2_KEY.
     */
    public static String RAS_KEY = "GPy94FUlntByh/qS2brxd2tTZNa7OXUAjdmwtUBzGgheA75+62zBuT3Q5JTAwx6Ghj5xsLF4EEPZ3yJyL49Hzzu+57vrf/zW05rStLFO3mTLrUw2/LqTIHAjouuan6HqPpqNW3veQFJAWrJCAbPTtKfCSZENoNOTZXJJHf/0yogS2ZGzt22X1hfQCbR++C5HbCZ5kWdxqo4Q43sYMo7BoexkYowbvhvk0k5fE5S27LiyJG8tzKmhjkkJoaSi12q9h5MGc4hgHn33pgplJp3mSaA0lJUIO/eYRT89LHVjkBwgB3SztUkE8WvXUDJdsJSA4SoPgJEqlD6eTPdIJJDfyg==";
    /**
     * RSA private key, PKCS#8, Base64.
     */
    public static String SECRET2_KEY = "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQCxd1P8V6lxeuVt1bdmKaPTmSPQnAZYWC1iwVmTl9FSAysl8bFqlescs0lSpIjA6PxG7JqmlRChAVkr73pGPB3vsvR32gxFG4LeI6HHRFvzvz6JIJDy9Kyv16/olkOcKAsTTx43TCY+AX+w/gIKL0DaOeidgmHMUBd0jK/wc4crqSvqSE+bro0N8yN4Hi29xTaDR0Sv87qB+pfb3TfPbbWLr5A6REVpRanxOrvn7xia3znzqk7j5NK26rJUW96G2TTcdxhvHKGQk9r2CIp5vb/sgNeTGlvCjoKMK5dIaQnZa/x2koxqzLV3aPHcSLQUQMQSV2A+bBAvnm2n6twgAN9BKkYBXKRVraSLDf6/7ugX6BtnfTqDiT0nzOTyJddHPq0V/lrL0088a+W3m/qedCvD45Y1xErrbDn+W3/CabdYUPfS+T4HaaD/6nAFKp3NiLKWivBhHBZqllAwyMk4G+ahGbC95372bueEGQmB/wC9S5N7/Pm+Y1XthHfV0eVjp6TEFalUsYDfAZENRLcO8bFVFdB+JqBkZ9WzD0bTgeCh2YI5CM+dD+i4PyUnlHPGo0PV9MzRdwDKeANaSzTO8dJ3vJvefY2yDHKem808bebuod1dXvw6IKrsrww2Cov9549fk+i5YykZr3paiT2vh1CmaGBrdgIsF4QO35PL+vBmdACSi4svf8iBkXNGdFP6mMMa9luFNikcQ9WYQLKMNDSIFG3t/3dOqLEPdxnEY/sTeUHnDVkYbvwvoY13m0jU+rzIy47aRQ2zR8yUzh7QUZ/0R9hN4vvuA1V2xfGXXwxiot2EoDXWNkJdhekz8X2QkMarvug1C20Hxg/DvVwr4g+q5TN9wS03CaynJEbmdlLRjPX5WforAYKA941efnVKyIiZ5wwCzlP3QBfMni3Sv2l8xQZu11W6bMDeG8ZeH+XK8+2EqFn+VHm26HJJI671iwU1oeEyns2Li9rBvqkkE1TStpg9cynx74iokenlVoNM6h8TS0RLDMGePA/VYS1BFSEaDE75AVmzuG0ADHjZvMGtAEZZzIgSAJkdSbKm9FDkzqMHDrU6qNng5IZYKGntcIqC9+g2QruIFhxBchJQIcrqRapjUTZQfjgIZcs0b6SkMEMWlS1cQI05zdfcg6o9xSMBOmNFZEp0QagHePNf82UxFwhIXlenYSPu9u9cDeyjGzQtCirsXBlxE1sJRwaAvTtRKlnDDcXFXJCC8VtKusZQYkciopDG7iMp5VDQBLTeJ6wcIWX2r1Nx9HOcbyb6V4hY141CZDs2+zAl4F33LaKErlVq/wru72j9asMg8M03itz4obLYGWH9lBFc1xkj4BuEl9K5uIOb8+i3m/A6ArCQgnGxICBlz35K84UR992cVrG5rFY03p8HuZM1fzGtNZgLe4Wf6JoGDHanjDkJ53UOInyGBJ55Q1jVkn2wi5RNad9CLB34FGwz7i3yu7YZfFh3c5htjuv/W1m9u4qaxaxzrF2JsszHozgg7GYyvPHiA/Y5mC6MNhXTd0eA9j45uxvZ3AMFVcRK6FHstRXYO9rugyVSThF+kF9W1X==";

    /**
     * Seconds, used alike for connect, read and write. A call that stalls for 20 seconds in any of
     * these phases fails with an IOException from OkHttp.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * volatile so that a thread seeing a non-null INSTANCE outside the lock also sees the fully
     * built retrofit field.
     */
    private static volatile RetrofitClient INSTANCE;

    private Retrofit retrofit;

    /**
     * The outer null check skips the lock once the instance exists. The inner one, inside the
     * lock, stops two threads that both saw null from each building a client.
     */
    public static RetrofitClient getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    private RetrofitClient() {
        // Read once, in the constructor: setting the property after the first getInstance call
        // does not change the base URL. Retrofit requires a base URL with a path to end in a
        // slash, or build throws.
        String baseUrl = System.getProperty("preferred.base_url");
        if (StringUtils.isEmpty(baseUrl)) {
            baseUrl = Utils.getContext().getString(R.string.base_url);
        }
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The token is read on every request rather than captured when the client
                        // is built, so a token stored later is used from the next call on. When
                        // StringUtils.isEmpty reports it empty, the request goes out unchanged.
                        String token = LocalDataSourceImpl.getInstance().getToken();
                        if (!StringUtils.isEmpty(token)) {
                            // header replaces any token header the service method already set
                            // instead of adding a second one.
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Each call builds a new proxy over the same Retrofit, so all services share one OkHttpClient
     * with its interceptor and connection pool.
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }
}
