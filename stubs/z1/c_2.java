// Stand-in for the serializer library's annotated class (outside code that can't be had here).
package z1;

public class c_2 extends a_2 {
    public final Class j;

    public c_2(Class j) {
        this.j = j;
    }
}
