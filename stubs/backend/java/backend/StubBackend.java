// Stand-in for the app's backend (a server that can't be had here): HTTPS on this machine's loopback
// port 443 for every host of stubs/backend/hosts, doing the work from the data files in stubs/backend/data.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.UnaryOperator;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

import secrets.SecretKeys;

public final class StubBackend {
    private static HttpsServer server;

    /** "json" for the {nonce, ct, tag} record, "txt" for the "v=..;enc=..;n=..;t=..;ct=.." one. */
    public static volatile String recordForm;
    /** Changes the encrypted record before it is served (to break it). */
    public static volatile UnaryOperator<String> tamper;
    /** The plain domain record that is encrypted for each request. */
    public static volatile String domains;
    /** The current version and APK url the update check gets. */
    public static volatile String version;
    /** How many of the next texts requests fail with 500. */
    public static volatile int translateFailures;
    /** The status of the APK download, and of HEAD on the site (with Server: cloudflare when set). */
    public static volatile int apkStatus;
    public static volatile int headStatus;
    public static volatile boolean cloudflare;
    /** Each push token body received. */
    public static final List<JSONObject> pushTokens = new ArrayList<>();

    private StubBackend() {
    }

    /** Starts the backend once for this JVM and sets it to its data files. */
    public static synchronized void start() throws Exception {
        reset();
        if (server != null) {
            return;
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", StubBackend::handle);
        server.start();
    }

    public static synchronized void reset() throws IOException {
        recordForm = "json";
        tamper = UnaryOperator.identity();
        domains = read("domains.json");
        version = read("version.json");
        translateFailures = 0;
        apkStatus = 200;
        headStatus = 200;
        cloudflare = false;
        synchronized (pushTokens) {
            pushTokens.clear();
        }
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(data(name)), StandardCharsets.UTF_8);
    }

    private static Path data(String name) {
        return Paths.get(System.getProperty("backend.data"), name);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (exchange.getRequestMethod().equals("HEAD")) {
                if (cloudflare) {
                    exchange.getResponseHeaders().add("Server", "cloudflare");
                }
                exchange.sendResponseHeaders(headStatus, -1);
            } else if (path.equals("/v3/default/domains")) {
                send(exchange, 200, tamper.apply(record()));
            } else if (path.equals("/v3/default/translate")) {
                boolean fail;
                synchronized (StubBackend.class) {
                    fail = translateFailures > 0;
                    translateFailures--;
                }
                send(exchange, fail ? 500 : 200, fail ? "{}" : read("translations.json"));
            } else if (path.equals("/v3/default/version")) {
                send(exchange, 200, version);
            } else if (path.equals("/update.apk")) {
                byte[] apk = apkStatus == 200 ? Files.readAllBytes(data("update.apk")) : new byte[0];
                exchange.sendResponseHeaders(apkStatus, apk.length == 0 ? -1 : apk.length);
                exchange.getResponseBody().write(apk);
            } else if (path.equals("/v3/default/push-token") && exchange.getRequestMethod().equals("POST")) {
                JSONObject body;
                try (InputStream in = exchange.getRequestBody()) {
                    body = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
                synchronized (pushTokens) {
                    pushTokens.add(body);
                }
                send(exchange, 200, "{\"ok\":true}");
            } else {
                send(exchange, 404, "{}");
            }
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The domain record, encrypted with the protocol's AES-256-GCM key and a new nonce. */
    private static String record() throws Exception {
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(SecretKeys.aesKey(Base64.getDecoder()), "AES"), new GCMParameterSpec(128, nonce));
        byte[] sealed = cipher.doFinal(domains.getBytes(StandardCharsets.UTF_8));
        Base64.Encoder b64 = Base64.getEncoder();
        String n = b64.encodeToString(nonce);
        String ct = b64.encodeToString(Arrays.copyOf(sealed, sealed.length - 16));
        String t = b64.encodeToString(Arrays.copyOfRange(sealed, sealed.length - 16, sealed.length));
        if (recordForm.equals("txt")) {
            return "v=1;enc=aes-256-gcm;n=" + n + ";t=" + t + ";ct=" + ct;
        }
        return new JSONObject().put("nonce", n).put("ct", ct).put("tag", t).toString();
    }
}
