// Stand-in for the serializer library's short serializer (outside code that can't be had here).
package h2;

public class x_2 extends r1.q_2 {
    public static final x_2 l = new x_2();
}
