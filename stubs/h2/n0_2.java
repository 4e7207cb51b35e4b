// Stand-in for the serializer library's AtomicLong serializer (outside code that can't be had here).
package h2;

public class n0_2 extends r1.q_2 {
}
