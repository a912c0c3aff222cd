/*
 * Decodes a Retrofit response body into T. It reads the body as text and, when the text contains
 * "responseData", swaps it for that field's decrypted value. The resulting JSON then goes to the
 * Gson adapter.
 */
package com.bravotec.preferred.data.http.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.bravotec.preferred.data.http.utils.RetrofitClient;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.utils.AESCipher;
import com.bravotec.preferred.utils.RsaTool;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 自定义Gson转换
 */
class CustomGsonResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomGsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            String json = value.string();
            if (json.contains("responseData")){
                String res = new JSONObject(json).optString("responseData");
                // The fixed key is tried first. If that gives empty text, a second key is obtained
                // by RSA-decrypting RetrofitClient.RAS_KEY with SECRET2_KEY, and the same
                // ciphertext is decrypted again.
                json = AESCipher.decryptAES(res,"AES_KEY_16_CHARS");
                if (StringUtils.isEmpty(json)){
                    String key = RsaTool.decryptByPrivateKey(RetrofitClient.RAS_KEY, RetrofitClient.SECRET2_KEY);
                    json = AESCipher.decryptAES(res,key);
                }
            }
            int code = new JSONObject(json).optInt("status");
            return adapter.fromJson(json);
        }catch (Exception e){

            // Any failure in reading, decrypting or parsing surfaces as an unchecked exception
            // carrying only the message.
            throw new RuntimeException(e.getMessage());
        }finally {
            // The body is closed on success and failure alike.
            value.close();
        }

    }
}
