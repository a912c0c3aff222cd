// Stand-in for the Xianwan ad-wall server (https://h5.17xianwan.com): a loopback HTTP proxy that accepts
// CONNECT for that host alone, answers TLS itself with a certificate keytool makes at start, and serves
// GET /adwall/api/quickEarnList from stubs/server/data/quick-earn.json (its list is page 1; later pages are
// empty). Point https.proxyHost/Port at it, and javax.net.ssl.trustStore at trustStore() (password
// TRUST_STORE_PASSWORD), which holds that certificate alone.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class AdWallServer {
    public static final String HOST = "h5.17xianwan.com";
    public static final String TRUST_STORE_PASSWORD = "adwall";
    private static final Gson GSON = new Gson();

    private final Path dataDir;
    private final SSLContext tls;
    private final ServerSocket proxy;
    private Path trustStore;

    /** Makes the certificate and listens on a free loopback port. */
    public AdWallServer(Path dataDir) throws Exception {
        this.dataDir = dataDir;
        tls = selfSigned();
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!proxy.isClosed()) {
                try {
                    Socket s = proxy.accept();
                    new Thread(() -> serve(s), "ad-wall").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "ad-wall-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return proxy.getLocalPort();
    }

    public Path trustStore() {
        return trustStore;
    }

    public void stop() throws IOException {
        proxy.close();
    }

    /** Usage: AdWallServer [DATA_DIR]; then run the client with -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=PORT. */
    public static void main(String[] args) throws Exception {
        AdWallServer server = new AdWallServer(args.length > 0 ? Paths.get(args[0]) : BackendServer.defaultDataDir());
        System.out.println("Ad-wall stand-in: https.proxyHost=127.0.0.1 https.proxyPort=" + server.port()
                + " javax.net.ssl.trustStore=" + server.trustStore() + " javax.net.ssl.trustStorePassword=" + TRUST_STORE_PASSWORD);
        Thread.currentThread().join();
    }

    private SSLContext selfSigned() throws Exception {
        Path dir = Files.createTempDirectory("adwall");
        Path store = dir.resolve("adwall.p12");
        String pass = new BigInteger(64, new SecureRandom()).toString(36);
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "adwall", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-storetype", "PKCS12",
                "-keystore", store.toString(), "-storepass", pass, "-keypass", pass).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            ks.load(in, pass.toCharArray());
        }
        Files.delete(store);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("adwall", ks.getCertificate("adwall"));
        trustStore = dir.resolve("trust.p12");
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            trust.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            String[] connect = head(s.getInputStream())[0].split(" ");
            OutputStream out = s.getOutputStream();
            if (connect.length < 2 || !connect[0].equals("CONNECT") || !connect[1].equals(HOST + ":443")) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            try (SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, null, s.getPort(), false)) {
                ssl.setUseClientMode(false);
                String[] request = head(ssl.getInputStream())[0].split(" ");
                URI uri = URI.create(request[1]);
                int status = 200;
                Object body;
                if (request[0].equals("GET") && uri.getPath().equals("/adwall/api/quickEarnList")) {
                    body = quickEarnList(query(uri.getRawQuery()));
                } else {
                    status = 404;
                    body = Map.of("msg", "Not found");
                }
                byte[] json = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
                OutputStream o = ssl.getOutputStream();
                o.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found")
                        + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + json.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                o.write(json);
                o.flush();
            }
        } catch (Exception e) {
            // a client that goes away mid-request
        }
    }

    /**
     * The quick-earn games when keycode is the md5 of appid, deviceid, msaoaid, androidosv, ptype,
     * appsign and the app's secret (from the data file); otherwise a refusal without a list.
     */
    private Object quickEarnList(Map<String, String> q) throws Exception {
        JsonObject data = GSON.fromJson(new String(Files.readAllBytes(dataDir.resolve("quick-earn.json")),
                StandardCharsets.UTF_8), JsonObject.class);
        String appId = data.get("appid").getAsString();
        String key = appId + q.getOrDefault("deviceid", "") + q.getOrDefault("msaoaid", "") + q.getOrDefault("androidosv", "")
                + q.getOrDefault("ptype", "") + q.getOrDefault("appsign", "") + data.get("appsecret").getAsString();
        byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        String sign = String.format("%032x", new BigInteger(1, md5));
        if (!appId.equals(q.get("appid")) || !sign.equals(q.get("keycode"))) {
            return Map.of("status", "1", "msg", "签名错误");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "0");
        answer.add("list", q.getOrDefault("page", "1").equals("1") ? data.get("list") : new JsonArray());
        return answer;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int i = pair.indexOf('=');
            q.put(java.net.URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : java.net.URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    /** The lines of a request head, up to the empty line. */
    private static String[] head(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int last4 = 0;
        for (int c; last4 != 0x0d0a0d0a && (c = in.read()) != -1; ) {
            buf.write(c);
            last4 = (last4 << 8) | c;
        }
        return new String(buf.toByteArray(), StandardCharsets.ISO_8859_1).split("\r\n");
    }
}
