// Stand-in for the serializer library's key serializer by kind (outside code that can't be had here).
package h2;

public class o0_2 extends s0_2 {
    public final int kind;
    public final Class type;

    public o0_2(int kind, Class type) {
        this.kind = kind;
        this.type = type;
    }
}
