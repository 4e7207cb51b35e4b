// Stand-in for the serializer library's subtype resolver (outside code that can't be had here).
package d2;

import java.util.HashMap;

public class m_2 {
    // Collects the named types found from the start type, keyed by class; here the start type itself.
    public static void d(z1.c_2 annotated, c2.c_2 start, r1.d0_2 config, h1.t_2 introspector,
            HashMap collected) {
        collected.put(start.type, start);
    }
}
