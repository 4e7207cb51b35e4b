package app.rpc.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A fingerprint of the device: the same on every call and start, from values that stay with the device.
 */
public final class DeviceFingerprint {
    /**
     * Private so the class is only used through its static method.
     */
    private DeviceFingerprint() {
    }

    /**
     * @return the SHA-256 hex digest of the device's Android id, maker, brand and model
     */
    public static String getStableFingerprint(Context context) throws NoSuchAlgorithmException {
        // ANDROID_ID can be null; string concatenation then writes "null", so a digest is still
        // produced.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = androidId + "|" + Build.MANUFACTURER + "|" + Build.BRAND + "|" + Build.MODEL;
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // %02x keeps leading zeros, for example byte 0x0a gives "0a", so the result is always
            // 64 lowercase hex characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
