/*
 * Keeps the exchange and app domains in the private "resolver" preferences file and refreshes them
 * from a remote, AES-GCM encrypted record. `fetchAndUpdateDomains` builds its URL from the stored
 * exchange domain (or a fallback) and fetches the record with a blocking call, so it must run off
 * the main thread. By the record's first character it picks `decryptPayload` (JSON) or
 * `parseDomains` (semicolon text), then hands any non-null result to `saveDomains`. Both decrypt
 * paths use the key from `SecretKeys` and a 128-bit GCM tag. `apiHost` and `mobileHost` derive
 * hostnames from whatever app domain is stored.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import secrets.SecretKeys;

/**
 * Resolves and stores the exchange and app domains, decrypting AES-GCM payloads.
 */
public final class DomainResolver {
    /**
     * Used only to open the "resolver" preferences.
     */
    public final Context context;

    public DomainResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // One client is built per resolver and reused for every fetch.
        this.httpClient = new OkHttpClient(new OkHttpClient.Builder());
        this.jsonMapper = new ObjectMapper();
    }

    /**
     * Returns the stored exchange domain.
     *
     * @return the saved domain, or {@code null} if none was saved
     */
    public final String getExchangeDomain() {
        // The file name and key must match those written in `saveDomains`.
        return context.getSharedPreferences("resolver", Context.MODE_PRIVATE).getString("exchange_domain", null);
    }

    /**
     * Returns the stored app domain.
     *
     * @return the saved domain, or {@code null} if none was saved
     */
    public final String getAppDomain() {
        return context.getSharedPreferences("resolver", Context.MODE_PRIVATE).getString("app_domain", null);
    }

    /**
     * Host for the App API.
     *
     * @return "api." followed by the app domain, or by the default domain if none was saved
     */
    public final String apiHost() {
        // For example, a stored "x.example" yields "api.x.example".
        String appDomain = getAppDomain();
        if (appDomain == null) {
            appDomain = "default-domain.example";
        }
        return "api." + appDomain;
    }

    /**
     * Parses a "key=value;..." record and decrypts its AES-GCM payload into domains.
     *
     * @return the exchange and app domains of the decrypted payload
     */
    public static Domains parseDomains(String composed) throws Exception {
        // Each segment is split on the first "=" only (limit 2), so Base64 padding stays in the
        // value: "n=AB==" becomes ("n", "AB=="). A segment with no "=" gives one part and is
        // dropped.
        List pairs = StringsKt.split(composed, new String[]{";"}, false, 0);
        ArrayList arrayList = new ArrayList<>();
        for (Object item : pairs) {
            List parts = StringsKt.split((String) item, new String[]{"="}, false, 2);
            Pair pair;
            if (parts.size() == 2) {
                pair = new Pair(parts.get(0), parts.get(1));
            } else {
                pair = null;
            }

            if (pair != null) {
                arrayList.add(pair);
            }
        }

        // If a key appears twice, the later pair overwrites the earlier one in the map.
        Map fields = MapsKt.toMap(arrayList);
        // All five fields must be present. Only "n", "t" and "ct" are used past this point.
        String v = (String) fields.get("v");
        if (v == null) {
            throw new Exception("Missing v");
        }

        String enc = (String) fields.get("enc");
        if (enc == null) {
            throw new Exception("Missing enc");
        }
        String n = (String) fields.get("n");
        if (n == null) {
            throw new Exception("Missing n");
        }
        String t = (String) fields.get("t");
        if (t == null) {
            throw new Exception("Missing t");
        }
        String ct = (String) fields.get("ct");
        if (ct == null) {
            throw new Exception("Missing ct");
        }
        byte[] key = SecretKeys.aesKey(Base64.getDecoder());

        byte[] nonce = Base64.getDecoder().decode(n);
        byte[] tag = Base64.getDecoder().decode(t);
        byte[] ciphertext = Base64.getDecoder().decode(ct);
        // Java's GCM decryption expects the tag appended after the ciphertext in one buffer. For
        // example, a 20-byte ciphertext and a 16-byte tag give a 36-byte input.
        byte[] combined = new byte[ciphertext.length + tag.length];
        System.arraycopy(ciphertext, 0, combined, 0, ciphertext.length);
        System.arraycopy(tag, 0, combined, ciphertext.length, tag.length);

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        // `doFinal` checks the tag first and throws if it does not match, so no plaintext is
        // returned for a tampered or wrongly keyed record.
        byte[] part = cipher.doFinal(combined);
        Intrinsics.checkNotNull(part);

        String json = new String(part, Charsets.UTF_8);
        JsonNode tree = (new ObjectMapper()).readTree(json);
        // A missing "exchange" or "app" field becomes null in `Domains`, and `saveDomains` then
        // keeps the stored value.
        JsonNode exchangeNode = tree.get("exchange");
        String exchange = exchangeNode != null ? exchangeNode.asText() : null;
        JsonNode appNode = tree.get("app");
        String app = (appNode != null) ? appNode.asText() : null;
        return new Domains(exchange, app);
    }

    /**
     * A helper function, logs a message.
     *
     * @return the return value of {@link Log#d(String, String)}
     */
    public static int log(String message, String data) {
        // Every entry uses the tag "DomainResolver" and the form "message: data".
        return Log.d("DomainResolver", message + ": " + data);
    }

    // ----------------------------
    // Helpers
    // ----------------------------
    public final OkHttpClient httpClient;
    /**
     * Shared by `decryptPayload` to parse the decrypted text.
     */
    public final ObjectMapper jsonMapper;

    /**
     * Reads the Base64 fields "nonce", "ct" and "tag" from a JSON record and decrypts them with
     * the same GCM scheme as `parseDomains`. It then parses the plaintext as JSON with the
     * resolver's mapper. A missing field, bad Base64 or a failed tag check throws.
     */
    public static final JsonNode decryptPayload(DomainResolver resolver, JsonNode obj) throws Exception {
        byte[] key = SecretKeys.aesKey(Base64.getDecoder());
        JsonNode nonceNode = obj.get("nonce");
        String nonceStr = null;

        if (nonceNode != null) {
            nonceStr = nonceNode.asText();
        }


        if (nonceStr == null) {
            throw new Exception("Missing nonce");
        }

        JsonNode ctNode = obj.get("ct");
        String ctB64 = null;

        if (ctNode != null) {
            ctB64 = ctNode.asText();
        }


        if (ctB64 == null) {
            throw new Exception("Missing ct");
        }

        JsonNode tagNode = obj.get("tag");
        String tagB64 = null;

        if (tagNode != null) {
            tagB64 = tagNode.asText();
        }


        if (tagB64 == null) {
            throw new Exception("Missing tag");
        }

        byte[] nonce = Base64.getDecoder().decode(nonceStr);
        byte[] ciphertext = Base64.getDecoder().decode(ctB64);
        byte[] tag = Base64.getDecoder().decode(tagB64);

        byte[] combined = new byte[ciphertext.length + tag.length];
        System.arraycopy(ciphertext, 0, combined, 0, ciphertext.length);
        System.arraycopy(tag, 0, combined, ciphertext.length, tag.length);

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, spec);

        StringBuilder sb = new StringBuilder();
        // Only byte lengths are logged, never the contents.
        sb.append("nonce=").append(nonce.length).append(" ");
        sb.append("ct=").append(ciphertext.length).append(" ");
        sb.append("tag=").append(tag.length);
        log("decrypt", sb.toString());
        // If the tag check throws here, the "decrypt ok" line is never logged.
        byte[] part = cipher.doFinal(combined);
        Intrinsics.checkNotNull(part);
        String plain = new String(part, StandardCharsets.UTF_8);
        log("decrypt ok", "length=" + plain.length());

        JsonNode treeNode = resolver.jsonMapper.readTree(plain);
        Intrinsics.checkNotNullExpressionValue(treeNode, "readTree(...)");
        return treeNode;
    }

    /**
     * Saves the given domains to preferences, skipping those that are {@code null}.
     */
    public static final void saveDomains(DomainResolver resolver, String exchange, String app) {
        // `apply` writes in the background. A null argument leaves its key untouched, so a record
        // carrying only one domain updates only that one.
        SharedPreferences.Editor editor = resolver.context.getSharedPreferences("resolver", Context.MODE_PRIVATE).edit();
        if (exchange != null) {
            editor.putString("exchange_domain", exchange);
        }

        if (app != null) {
            editor.putString("app_domain", app);
        }

        editor.apply();
    }

    /**
     * Fetches the encrypted domain record from the exchange host and saves its domains. The record
     * is either JSON (nonce, ct, tag) or "v=..;enc=..;n=..;t=..;ct=.." text. A failure is logged
     * and leaves the saved domains as they were.
     */
    public final void fetchAndUpdateDomains() {
        String exchangeDomain = getExchangeDomain();
        if (exchangeDomain == null) {
            // Used when no exchange domain has been saved yet, such as on first run.
            exchangeDomain = "appsample.example";
        }
        String url = "https://api." + exchangeDomain + "/v3/default/domains";
        // Try-with-resources closes the response on success, on the HTTP error thrown below, and
        // on any parse or decrypt failure.
        try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new Exception("HTTP " + response.code());
            }
            // Trimming keeps leading whitespace from hiding the "{" that selects the JSON path.
            String record = response.body().string().trim();
            Domains domains;
            if (record.startsWith("{")) {
                JsonNode plain = decryptPayload(this, jsonMapper.readTree(record));
                JsonNode exchangeNode = plain.get("exchange");
                JsonNode appNode = plain.get("app");
                domains = new Domains(exchangeNode != null ? exchangeNode.asText() : null, appNode != null ? appNode.asText() : null);
            } else {
                domains = parseDomains(record);
            }
            // Saving happens only after decryption and parsing both succeed. Any exception jumps
            // to the catch, and nothing is written.
            saveDomains(this, domains.exchange, domains.app);
            log("domains", domains.toString());
        } catch (Exception e) {
            // Every failure, including a non-2xx status, is swallowed here, so callers cannot tell
            // success from failure.
            log("domains failed", url + " " + e);
        }
    }

    /**
     * Host for the mobile site.
     *
     * @return "m." followed by the app domain, or by the default domain if none was saved
     */
    public final String mobileHost() {
        // For example, a stored "x.example" yields "m.x.example".
        String appDomain = getAppDomain();
        if (appDomain == null) {
            appDomain = "default-domain.example";
        }
        return "m." + appDomain;
    }

}
