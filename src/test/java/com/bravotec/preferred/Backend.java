package com.bravotec.preferred;

import backend.AdWallServer;
import backend.BackendServer;

import backend.User;

import com.bravotec.preferred.app.Injection;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.LoginEntity;
import com.bravotec.preferred.mvvm.http.BaseResponse;
import com.bravotec.preferred.utils.CurrencyUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in backend (stubs/server) for tests: started once on a free loopback port, and the
 * app pointed at it through the system property preferred.base_url. RetrofitClient reads that
 * property once, so call server() before the app's first request. (Robolectric loads this class
 * once per sandbox; tests sharing one sandbox configuration share one server.) The ad-wall stand-in
 * starts with it: the run's https proxy points at it, and its certificate is the run's trust store.
 */
public final class Backend {
    private static BackendServer server;
    /** Phones that tests made paid members; this lies among the tests alone, the stand-in sells none. */
    private static final Set<String> members = new HashSet<>();

    private Backend() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = new Server().listen(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("preferred.base_url", "http://127.0.0.1:" + server.port() + "/");
            try {
                AdWallServer adWall = new AdWallServer(BackendServer.defaultDataDir());
                System.setProperty("https.proxyHost", "127.0.0.1");
                System.setProperty("https.proxyPort", String.valueOf(adWall.port()));
                System.setProperty("javax.net.ssl.trustStore", adWall.trustStore().toString());
                System.setProperty("javax.net.ssl.trustStorePassword", AdWallServer.TRUST_STORE_PASSWORD);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Credits gold to the test's own (logged-in) user, as the stand-in's tasks and red packets do: a day of
     * them earns less than the 10000 gold one yuan of exchange needs.
     */
    public static void earnGold(String phone, long gold) {
        ((Server) server()).earnGold(phone, gold);
    }

    private static final class Server extends BackendServer {
        @Override
        protected String rechargeMember(User user) {
            return members.contains(user.phone) ? "1" : "";
        }

        void earnGold(String phone, long gold) {
            synchronized (store) {
                store.login(phone, now(), new String[1]).addGold(gold, "测试金币", now());
            }
        }
    }

    /** Makes the test's own user a paid member, as the recharge page would. */
    public static synchronized void makeMember(String phone) {
        members.add(phone);
    }

    /**
     * Logs the phone in through the app's own repository (SMS code, then login) and stores the
     * token, user name and activation as LoginViewModel does, so a screen opens as for a signed-in user.
     */
    public static String login(String phone) {
        DataRepository repository = Injection.provideDemoRepository();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        repository.sendCode(CurrencyUtils.getDataJson(map)).blockingFirst();
        map.put("code", server().smsCode(phone));
        BaseResponse<LoginEntity> response = repository.login(CurrencyUtils.getDataJson(map)).blockingFirst();
        String token = response.getData().getToken();
        repository.saveToken(token);
        repository.saveUserName(phone);
        repository.saveActivation(response.getData().getRechargeMember());
        return token;
    }
}
