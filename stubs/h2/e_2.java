// Stand-in for the serializer library's boolean serializer (outside code that can't be had here).
package h2;

public class e_2 extends r1.q_2 {
    public final int kind;
    public final boolean primitive;

    public e_2(int kind, boolean primitive) {
        this.kind = kind;
        this.primitive = primitive;
    }
}
