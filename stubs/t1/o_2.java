// Stand-in for the serializer library's base mapper config (outside code that can't be had here).
package t1;

public abstract class o_2 {
    private final g1.a0_2 format;

    protected o_2(g1.a0_2 format) {
        this.format = format;
    }

    public g1.a0_2 n() {
        return format;
    }

    public void f(Class cls) {
    }
}
