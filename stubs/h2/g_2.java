// Stand-in for the serializer library's string serializer (outside code that can't be had here).
package h2;

public class g_2 extends r1.q_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
