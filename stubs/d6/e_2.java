// Stand-in for Kotlin's mapOf under its shortened name (outside code under a name no registry serves).
package d6;

import java.util.LinkedHashMap;
import java.util.Map;

import n5.b_2;

public final class e_2 {
    private e_2() {
    }

    /** mapOf: the pairs in their order. */
    public static Map<Object, Object> Q(b_2... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (b_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
