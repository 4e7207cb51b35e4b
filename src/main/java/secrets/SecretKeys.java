package secrets;

import java.util.Base64;

/**
 * The AES-256 key of the encrypted domain record; the backend encrypts the record with the same key.
 */
public final class SecretKeys {
    /**
     * Base64 text of the key; it must decode to 32 bytes for AES-256.
     */
    private static final String AES_KEY = "xCyByuIjQVBQyEZREUlXIDLs3PNiyvDVq7AtKR8qh9E=";

    private SecretKeys() {
    }

    public static byte[] aesKey(Base64.Decoder decoder) {
        return decoder.decode(AES_KEY);
    }
}
