// Stand-in for the serializer library's number serializer by kind (outside code that can't be had here).
package h2;

public class u_2 extends r1.q_2 {
    public final int kind;
    public final Class type;

    public u_2(int kind, Class type) {
        this.kind = kind;
        this.type = type;
    }
}
