// Stand-in for the serializer library's serializer for self-serializing types (outside code that can't be had here).
package h2;

public class a0_2 {
    public static final s0_2 k = new s0_2() {
    };
}
