// Stand-in for the serializer library's value-member serializer (outside code that can't be had here).
package h2;

public class o_2 extends s0_2 {
    public final z1.i_2 member;
    public final c2.h_2 typeSerializer;
    public final r1.q_2 serializer;

    public o_2(z1.i_2 member, c2.h_2 typeSerializer, r1.q_2 serializer) {
        this.member = member;
        this.typeSerializer = typeSerializer;
        this.serializer = serializer;
    }
}
