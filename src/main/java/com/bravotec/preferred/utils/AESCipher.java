package com.bravotec.preferred.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with the UTF-8 bytes of the key (16 characters for AES-128; a shorter key,
 * such as WebFragment's, is filled up with zero bytes to 16), Base64 without line breaks. No
 * exception leaves: a failed encryption gives "", a failed decryption (bad key, bad text) gives
 * null.
 */
public class AESCipher {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String encryptAES(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decryptAES(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
            return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), UTF8);
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec keySpec(String key) {
        byte[] bytes = key.getBytes(UTF8);
        return new SecretKeySpec(bytes.length < 16 ? Arrays.copyOf(bytes, 16) : bytes, "AES");
    }
}
