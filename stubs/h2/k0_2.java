// Stand-in for the serializer library's converting serializer (outside code that can't be had here).
package h2;

public class k0_2 extends r1.q_2 {
    public final j2.k_2 converter;
    public final r1.h_2 type;
    public final r1.q_2 serializer;

    public k0_2(j2.k_2 converter, r1.h_2 type, r1.q_2 serializer) {
        this.converter = converter;
        this.type = type;
        this.serializer = serializer;
    }
}
