// Stand-in for the serializer library's date serializer (outside code that can't be had here).
package h2;

public class j_2 extends r1.q_2 {
    public static final j_2 o = new j_2();
}
