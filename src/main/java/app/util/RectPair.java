package app.util;

import android.graphics.Rect;

import java.util.Objects;

/**
 * Pair of two rectangles with value-based equality.
 */
public final class RectPair {
    /**
     * The fields are typed Object, but the constructor only accepts Rect, so equality and hashing
     * use Rect's equals and hashCode.
     */
    public final Object first;

    public final Object second;

    public RectPair(Rect first, Rect second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Checks the two objects for equality by delegating to their respective {@link
     * Object#equals(Object)} methods.
     *
     * @param o the object to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered equal
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof RectPair)) {
            return false;
        }
        RectPair p = (RectPair) o;
        return Objects.equals(p.first, first)
                && Objects.equals(p.second, second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Pair
     */
    @Override
    public final int hashCode() {
        // XOR gives swapped pairs the same hash. That is allowed, since equals still tells them
        // apart.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
