// Stand-in for the serializer library's UUID serializer (outside code that can't be had here).
package h2;

public class v0_2 extends r1.q_2 {
    public final Object option;

    public v0_2(Object option) {
        this.option = option;
    }
}
