// Stand-in for the serializer library's bean description (outside code that can't be had here).
package z1;

public class t_2 {
    public final c_2 f;
    public final g0_2 c;
    private final i_2 value;
    private final g1.a0_2 format;

    public t_2(c_2 f, g0_2 c, i_2 value, g1.a0_2 format) {
        this.f = f;
        this.c = c;
        this.value = value;
        this.format = format;
    }

    public i_2 w() {
        return value;
    }

    public g1.a0_2 z(g1.a0_2 defaultFormat) {
        return format != null ? format : defaultFormat;
    }
}
