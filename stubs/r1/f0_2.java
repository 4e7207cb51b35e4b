// Stand-in for the serializer library's serializer provider (outside code that can't be had here).
package r1;

public class f0_2 {
    public final d0_2 i;

    public f0_2(d0_2 i) {
        this.i = i;
    }

    public h1.t_2 B() {
        return i.e();
    }

    public q_2 M(z1.a_2 annotated, Object definition) {
        definition = instance(definition);
        return definition instanceof q_2 ? (q_2) definition : null;
    }

    public j2.k_2 d(Object definition) {
        definition = instance(definition);
        return definition instanceof j2.k_2 ? (j2.k_2) definition : null;
    }

    private static Object instance(Object definition) {
        if (!(definition instanceof Class)) {
            return definition;
        }
        try {
            java.lang.reflect.Constructor constructor = ((Class) definition).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make an instance of " + definition, e);
        }
    }

    public void f() {
    }
}
