/*
 * `ObjectPool` whose acquire and release both lock on one shared object, so several threads can
 * take and return instances without racing on the pool's storage. The constructor passes fixed
 * sizing arguments to the base pool.
 */
package app.util;

import pool.ObjectPool;

import kotlin.jvm.internal.Intrinsics;

/**
 * Object pool whose acquire and release are guarded by a lock.
 */
public final class SynchronizedPool extends ObjectPool {
    /**
     * A dedicated lock instead of `this`, so outside code locking on the pool does not contend
     * with these calls.
     */
    public final Object lock = new Object();

    public SynchronizedPool() {
        super(12, 1);
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object instance) {
        // A null is rejected before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
