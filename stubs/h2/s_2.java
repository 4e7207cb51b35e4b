// Stand-in for the serializer library's big number serializer (outside code that can't be had here).
package h2;

public class s_2 extends r1.q_2 {
    public final Class type;

    public s_2(Class type) {
        this.type = type;
    }
}
