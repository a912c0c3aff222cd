/*
 * Decrypts a Base64 RSA ciphertext with a Base64-encoded PKCS#8 private key and returns the
 * plaintext decoded as UTF-8.
 */
package com.bravotec.preferred.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA/ECB/PKCS1Padding with a Base64 PKCS#8 private key. A failure gives null.
 */
public class RsaTool {

    public static String decryptByPrivateKey(String data, String key) {
        try {
            // Key and data are both read as Base64 without line wrapping. Errors in decoding, key
            // parsing or decryption all land in the catch below.
            PrivateKey privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charset.forName("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }
}
