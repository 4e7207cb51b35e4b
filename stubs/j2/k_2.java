// Stand-in for the serializer library's converter interface (outside code that can't be had here).
package j2;

public interface k_2 {
}
