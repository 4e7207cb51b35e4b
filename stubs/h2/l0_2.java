// Stand-in for the serializer library's AtomicBoolean serializer (outside code that can't be had here).
package h2;

public class l0_2 extends r1.q_2 {
}
