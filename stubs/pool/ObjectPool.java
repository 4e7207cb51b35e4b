// Stand-in for AndroidX's simple object pool (outside code that can't be had here).
package pool;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool {
    private final int maxPoolSize;
    private final List<Object> pool;

    /** A pool that keeps at most maxPoolSize released instances, its store sized initialCapacity at first. */
    public ObjectPool(int maxPoolSize, int initialCapacity) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.maxPoolSize = maxPoolSize;
        this.pool = new ArrayList<>(initialCapacity);
    }

    /** The last released instance, or null when the pool is empty. */
    public Object acquire() {
        return pool.isEmpty() ? null : pool.remove(pool.size() - 1);
    }

    /** Keeps instance for the next acquire; false when the pool is full. */
    public boolean release(Object instance) {
        for (Object pooled : pool) {
            if (pooled == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (pool.size() >= maxPoolSize) {
            return false;
        }
        pool.add(instance);
        return true;
    }
}
