// Stand-in for the serializer library's self-serializing type (outside code that can't be had here).
package r1;

public interface o_2 {
}
