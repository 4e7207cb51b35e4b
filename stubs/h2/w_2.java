// Stand-in for the serializer library's byte serializer (outside code that can't be had here).
package h2;

public class w_2 extends r1.q_2 {
    public static final w_2 l = new w_2();
}
