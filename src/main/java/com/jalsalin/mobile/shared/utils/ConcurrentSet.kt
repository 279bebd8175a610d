/*
 * A mutable set guarded by a coroutine Mutex so that suspending callers touch it one at a time.
 */
package com.jalsalin.mobile.shared.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ConcurrentSet<T> {

    private val set: MutableSet<T> = mutableSetOf()
    private val mutex: Mutex = Mutex()

    suspend fun add(item: T): Boolean = mutex.withLock { set.add(item) }

    suspend fun clear() = mutex.withLock { set.clear() }

    suspend fun remove(item: T): Boolean = mutex.withLock { set.remove(item) }

    /**
     * Copies the contents under the lock, so callers can iterate the result without holding the
     * mutex or racing later changes.
     */
    suspend fun snapshot(): List<T> = mutex.withLock { set.toList() }
}
