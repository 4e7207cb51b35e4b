// Stand-in for Kotlin's Pair under its shortened name (outside code under a name no registry serves).
package n5;

public final class b_2 {
    public final Object a;
    public final Object b;

    public b_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
