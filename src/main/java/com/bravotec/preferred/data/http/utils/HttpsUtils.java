/*
 * Builds an SSLSocketFactory together with the X509TrustManager that it was built with, for HTTPS
 * clients that need both. Every public getSslSocketFactory overload passes into
 * getSslSocketFactoryBase. That method can load client keys from a BKS keystore through
 * prepareKeyManager and can limit trust to supplied X.509 certificates through
 * prepareTrustManager. Otherwise it falls back to the platform's default trust store. The chosen
 * trust manager is returned next to the factory, so a caller can hand the matching pair to an HTTP
 * client. Two public static fields supply a trust manager and a hostname verifier that accept
 * everything.
 */
package com.bravotec.preferred.data.http.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 生成 https 访问所需的 SSLSocketFactory 与 X509TrustManager
 */
public class HttpsUtils {
    /**
     * Result holder for the socket factory and the exact trust manager installed in its
     * SSLContext; both are set together on success, and on failure an error is thrown instead of
     * returning a half-filled object.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }


    /**
     * 为了兼容客户端https证书验证
     */
    public static SSLParams getSslSocketFactory() {
        //信任系统默认信任的证书
        return getSslSocketFactoryBase(null, null, null);
    }

    /**
     * 使用自定义的 X509TrustManager
     */
    public static SSLParams getSslSocketFactory(X509TrustManager trustManager) {
        // A non-null trustManager skips both the certificate lookup and the default-store lookup
        // in the base method and is installed as-is.
        return getSslSocketFactoryBase(trustManager, null, null);
    }


    /**
     * https单向认证
     * @param certificates
     */
    public static SSLParams getSslSocketFactory(InputStream ... certificates){
        // No client keys are loaded here, so trust is limited to the given certificates, or falls
        // back to the system default store when the array is empty.
        return getSslSocketFactoryBase(null,null,null,certificates);
    }
    /**
     * https双向认证
     *
     * @param bksFile
     * @param password
     * @param certificates
     */
    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        // If bksFile or password is null, or the keystore fails to load, the key managers are null
        // and only the trust side built from the certificates applies.
        return getSslSocketFactoryBase(null, bksFile, password, certificates);
    }

    /**
     * https双向认证
     *
     * @param bksFile
     * @param password
     * @param x509TrustManager
     */
    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, X509TrustManager x509TrustManager) {
        // No certificates are passed, so trust comes only from x509TrustManager, or from the
        // system default store if it is null.
        return getSslSocketFactoryBase(x509TrustManager, bksFile, password);
    }


    /**
     * 根据双向认证的参数和单项认证的规则写的一个生成秘钥方法
     *
     * @param x509TrustManager 自定义认证规则
     * @param bksFile          bks证书的输入流
     * @param password         bks密钥
     * @param certificates     cer证书的输入流
     */
    private static SSLParams getSslSocketFactoryBase(X509TrustManager x509TrustManager, InputStream bksFile, String password, InputStream... certificates) {
        SSLParams sslParams = new SSLParams();
        try {
            KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
            /*
             * 如果certificates为null 或者certificates.length=0，则使用系统默认的trustManager，
             * 它只信任系统信任的证书。
             */
            TrustManager[] trustManagers = prepareTrustManager(certificates);
            // Precedence is an explicit manager first, then one built from the supplied
            // certificates, then the default store; initialising the factory with a null KeyStore
            // is the standard way to request the system CAs.
            if (x509TrustManager == null) {
                //有可能是其中的参数certificates 传入0的情况
                if (trustManagers != null) {
                    x509TrustManager = chooseTrustManager(trustManagers);
                } else {
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustManagerFactory.init((KeyStore) null);
                    // chooseTrustManager returns null if no entry implements X509TrustManager.
                    x509TrustManager = chooseTrustManager(trustManagerFactory.getTrustManagers());
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Only the single selected trust manager is installed, so the returned trustManager
            // field matches what the factory enforces; a null SecureRandom makes JSSE use its
            // default source.
            sslContext.init(keyManagers, new TrustManager[]{x509TrustManager}, null);
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = x509TrustManager;
            return sslParams;
        } catch (NoSuchAlgorithmException e) {
            // Checked setup exceptions become AssertionError, so callers get an unchecked error;
            // the IllegalArgumentException from prepareTrustManager is not caught here and passes
            // through unchanged.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 根据预埋证书生成KeyStore
     * @param bksFile https服务器的bks证书证书 ，
     * @param password https服务器bks证书的密钥
     */
    private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) {
        try {
            // Both inputs are needed because the same password unlocks the keystore and its
            // private keys; any failure below is printed and not rethrown, and the method returns
            // null, so the base method continues with null key managers.
            if (bksFile == null || password == null) return null;
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");//这里不采用默认的JKS,而使用bks，所以生成bks证书的时候需要使用bks,否则会报错
            //加载bks证书
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory keyManagerFactory =
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据预埋证书生成trustManager
     * @param certificates https服务器的cer证书
     */
    private static TrustManager[] prepareTrustManager(InputStream... certificates) {
        // Null or empty input returns null, which tells the base method to use the default store.
        if (certificates == null || certificates.length <= 0) return null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);//新建一个空的编码为指定类型的keyStore
            // Each certificate gets its position as alias; for example, three streams become
            // entries "0", "1" and "2", so equal certificates never overwrite one another.
            int index=0;
            for (InputStream certificate : certificates) {
                //这里使用cer证书书
                String certificateAlias=Integer.toString(index++);
                //这样就把预埋证书导入了keyStore
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));//证书多个，我们生成证书后需要命名，通过命名来存储。

                // Each stream is closed right after parsing, so the caller cannot reuse it; a
                // failure while closing is only printed.
                try {
                    if (certificate != null)
                        certificate.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            //预埋好证书信息后，就需要让keyStore生效，这里就用到了TrustManagerFactory
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The resulting trust managers trust exactly the entries in this keystore and not the
            // system CAs.
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            //预埋证书读不出时不退回到别的信任方式
            throw new IllegalArgumentException(e);
        }
    }

    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in array order, or null if none is present.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    //不做任何校验的x509TrustManager，信任任何证书
    public static X509TrustManager UnSafeTrustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };
    /**
     * 宽泛的去掉https域名验证，大家可以根据自己的链接实际情况选择
     */
    public static HostnameVerifier UnSafeHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };
}
