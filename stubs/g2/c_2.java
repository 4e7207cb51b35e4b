// Stand-in for the serializer library's key serializer for enums (outside code that can't be had here).
package g2;

import java.util.List;

public class c_2 extends r1.q_2 {
    public final Class type;
    public final List<String> names;

    public c_2(Class type, List<String> names) {
        this.type = type;
        this.names = names;
    }
}
