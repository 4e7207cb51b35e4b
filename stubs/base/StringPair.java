// Stand-in for Kotlin's Pair as the compiled code builds it (outside code under a name no registry serves).
package base;

public final class StringPair {
    public final Object first;
    public final Object second;

    public StringPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
