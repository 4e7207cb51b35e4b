// Stand-in for the compiled lambda of the error page (outside code under a name no registry serves): a
// placeholder and its value become the script's call that fills it in.
package androidx.lifecycle;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class h0_2 {
    public static final Function1<Map.Entry<?, ?>, CharSequence> l =
            entry -> ".replaceAll('$' + '" + entry.getKey() + "', '" + entry.getValue() + "')";

    private h0_2() {
    }
}
