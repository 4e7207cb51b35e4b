// Stand-in for the serializer library's to-string serializer (outside code that can't be had here).
package h2;

public class t0_2 extends r1.q_2 {
    public static final t0_2 l = new t0_2(Object.class);
    public final Class type;

    public t0_2() {
        this(Object.class);
    }

    public t0_2(Class type) {
        this.type = type;
    }
}
