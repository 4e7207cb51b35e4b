// Stand-in for the serializer library's expected format value (outside code that can't be had here).
package g1;

public class a0_2 {
}
