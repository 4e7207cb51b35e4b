// Stand-in for the serializer library's serialization config (outside code that can't be had here).
package r1;

import java.util.Map;
import java.util.Set;

public class d0_2 extends t1.o_2 {
    public final J j;
    public final d2.m_2 l = new d2.m_2();
    private final h1.t_2 introspector;
    private final Map<Class, z1.t_2> descriptions;
    private final Set<t_2> features;
    private final boolean fixAccess;

    public d0_2(g1.a0_2 format, h1.t_2 introspector, Map<Class, z1.t_2> descriptions, Set<t_2> features,
            boolean fixAccess, c2.g_2 defaultBuilder) {
        super(format);
        this.introspector = introspector;
        this.descriptions = descriptions;
        this.features = features;
        this.fixAccess = fixAccess;
        this.j = new J(defaultBuilder);
    }

    public z1.t_2 q(h_2 type) {
        return j(type.i);
    }

    public z1.t_2 j(Class cls) {
        z1.t_2 d = descriptions.get(cls);
        return d != null ? d : new z1.t_2(new z1.c_2(cls), null, null, null);
    }

    public h1.t_2 e() {
        return introspector;
    }

    public boolean l(t_2 feature) {
        return features.contains(feature);
    }

    public boolean b() {
        return fixAccess;
    }

    public static class J {
        public final c2.g_2 m;

        J(c2.g_2 m) {
            this.m = m;
        }
    }
}
