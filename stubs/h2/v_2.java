// Stand-in for the serializer library's float serializer (outside code that can't be had here).
package h2;

public class v_2 extends r1.q_2 {
    public static final v_2 l = new v_2();
}
