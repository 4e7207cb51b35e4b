// Stand-in for the desugaring library's copy of java.util.Objects (outside code under a name no registry serves).
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
