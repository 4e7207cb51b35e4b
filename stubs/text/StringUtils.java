// Stand-in for Kotlin's text functions (outside code under a name no registry serves): hands on to kotlin.text.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** Splits at any of the delimiters into at most limit parts (0: no limit); defaults is the default-argument mask. */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
