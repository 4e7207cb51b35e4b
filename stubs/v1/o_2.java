// Stand-in for the serializer library's converter (outside code that can't be had here).
package v1;

public class o_2 implements j2.k_2 {
    public final r1.h_2 a;

    public o_2(r1.h_2 a) {
        this.a = a;
    }
}
