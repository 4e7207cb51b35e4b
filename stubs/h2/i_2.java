// Stand-in for the serializer library's Class serializer (outside code that can't be had here).
package h2;

public class i_2 extends r1.q_2 {
}
