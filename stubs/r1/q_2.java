// Stand-in for the serializer library's serializer base (outside code that can't be had here).
package r1;

public abstract class q_2 {
}
