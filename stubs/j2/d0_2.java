// Stand-in for the serializer library's value type that has its own serializer class in k (outside code that can't be had here).
package j2;

public class d0_2 {
}
