package pool.sync

import pool.BasePool

/**
 * A synchronized implementation of BasePool that wraps all pool operations with a lock.
 *
 * Use this class when the pool is accessed from multiple threads.
 */
class SyncPool(maxSize: Int) : BasePool(maxSize) {

    /**
     * A private lock object means outside code locking on this pool cannot stall acquire or
     * release.
     */
    private val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }
}
