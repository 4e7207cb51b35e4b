// Stand-in for Kotlin's joinToString under its shortened name (outside code under a name no registry serves).
package o5;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n {
    private n() {
    }

    /** joinToString; a null prefix or postfix is left out, defaults is the default-argument mask. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String g0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
