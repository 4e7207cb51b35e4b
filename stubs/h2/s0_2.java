// Stand-in for the serializer library's standard serializer base (outside code that can't be had here).
package h2;

public abstract class s0_2 extends r1.q_2 {
}
