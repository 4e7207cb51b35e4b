// Stand-in for the serializer library's dynamic key serializer (outside code that can't be had here).
package h2;

public class p0_2 extends s0_2 {
}
