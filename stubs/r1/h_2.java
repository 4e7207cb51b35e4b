// Stand-in for the serializer library's resolved type (outside code that can't be had here).
package r1;

public class h_2 {
    public final Class i;
    public final Object k;
    public final Object l;

    public h_2(Class i, Object k, Object l) {
        this.i = i;
        this.k = k;
        this.l = l;
    }
}
