// Stand-in for the serializer library's key serializer for strings (outside code that can't be had here).
package h2;

public class f_2 extends s0_2 {
}
