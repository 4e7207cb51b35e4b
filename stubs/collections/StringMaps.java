// Stand-in for Kotlin's toMap on a list of pairs (outside code under a name no registry serves).
package collections;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import base.StringPair;

public final class StringMaps {
    private StringMaps() {
    }

    /** The pairs as a map in their order; a later pair of the same key wins. */
    public static Map<Object, Object> toMap(List<StringPair> pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (StringPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
