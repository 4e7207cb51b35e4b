// Stand-in for the serializer library's type serializer (outside code that can't be had here).
package c2;

public abstract class h_2 {
}
