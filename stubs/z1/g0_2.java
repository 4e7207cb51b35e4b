// Stand-in for the serializer library's property collector (outside code that can't be had here).
package z1;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class g0_2 {
    public boolean i;
    public LinkedList p;
    private final List<i_2> asKey;

    public g0_2(List<i_2> asKey) {
        this.asKey = asKey;
    }

    public void g() {
        if (!asKey.isEmpty()) {
            p = new LinkedList(asKey);
        }
        i = true;
    }

    // Several entries are fine only when they are all the same member.
    public static boolean f(LinkedList entries) {
        return new HashSet(entries).size() == 1;
    }

    public void h(String message, Object... args) {
        throw new IllegalArgumentException(String.format(message, args));
    }
}
