// Stand-in for the serializer library's annotated element (outside code that can't be had here).
package z1;

public abstract class a_2 {
}
