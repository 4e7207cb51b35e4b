// Stand-in for the serializer library's null serializer (outside code that can't be had here).
package h2;

public class q_2 extends r1.q_2 {
    public static final q_2 k = new q_2();
}
