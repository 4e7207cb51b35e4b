// Stand-in for AndroidX's ContextCompat lock under a shortened name (outside code that can't be had here).
package v;

public final class d_2 {
    public static final Object a = new Object();

    private d_2() {
    }
}
