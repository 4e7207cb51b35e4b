// Stand-in for the serializer library's calendar serializer (outside code that can't be had here).
package h2;

public class h_2 extends r1.q_2 {
    public static final h_2 o = new h_2();
}
