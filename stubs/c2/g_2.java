// Stand-in for the serializer library's type serializer builder (outside code that can't be had here).
package c2;

public interface g_2 {
}
