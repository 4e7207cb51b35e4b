// Stand-in for the serializer library's annotation introspector (outside code that can't be had here).
package h1;

import java.util.HashMap;
import java.util.Map;

// Each table maps an annotated element to what its annotation declares.
public class t_2 {
    public final Map<Object, Object> serializers = new HashMap<>();
    public final Map<Object, Object> converters = new HashMap<>();
    public final Map<Object, Object> keySerializers = new HashMap<>();
    public final Map<Object, s1.i_2> typings = new HashMap<>();
    public final Map<Object, c2.g_2> builders = new HashMap<>();

    public Object W(z1.a_2 annotated) {
        return serializers.get(annotated);
    }

    public Object S(z1.a_2 annotated) {
        return converters.get(annotated);
    }

    public Object t(z1.c_2 annotated) {
        return keySerializers.get(annotated);
    }

    public s1.i_2 V(z1.c_2 annotated) {
        return typings.get(annotated);
    }

    public c2.g_2 a0(r1.h_2 type, r1.d0_2 config, z1.c_2 annotated) {
        return builders.get(annotated);
    }
}
