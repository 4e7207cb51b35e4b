// Stand-in for the serializer library's named subtype (outside code that can't be had here).
package c2;

public class c_2 {
    public final Class type;
    public final String name;

    public c_2(Class type, String name) {
        this.type = type;
        this.name = name;
    }
}
