// Stand-in for Kotlin's text functions under their shortened names (outside code under a name no registry serves).
package e6;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** contains. */
    public static boolean i0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** replace, every occurrence. */
    public static String y0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
