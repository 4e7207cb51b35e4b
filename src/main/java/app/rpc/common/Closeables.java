package app.rpc.common;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes a resource at the end of its use.
 */
public final class Closeables {
    private Closeables() {
    }

    /**
     * Closes closeable; when the use ended with cause, a failure to close is added to it as suppressed.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
