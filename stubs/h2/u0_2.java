// Stand-in for the serializer library's serializer for j2.d0_2 (outside code that can't be had here).
package h2;

public class u0_2 extends r1.q_2 {
}
