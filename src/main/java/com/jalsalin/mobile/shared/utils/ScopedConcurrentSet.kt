/*
 * Wraps a ConcurrentSet so that every operation runs in a coroutine launched on the given scope.
 * Calls return at once, and results arrive only through the optional callbacks.
 */
package com.jalsalin.mobile.shared.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopedConcurrentSet<T>(
    private val scope: CoroutineScope,
) {
    private val set = ConcurrentSet<T>()

    /**
     * ifAdded runs inside the launched coroutine, and only when the item was not already in the
     * set.
     */
    fun add(item: T, ifAdded: (() -> Unit)? = null) {
        scope.launch {
            if (set.add(item)) {
                ifAdded?.invoke()
            }
        }
    }

    fun clear() {
        scope.launch {
            set.clear()
        }
    }

    /**
     * The callback walks a snapshot list, so changes made to the set during the walk don't affect
     * it.
     */
    fun forEach(callback: (value: T) -> Unit) {
        snapshot { it.forEach(callback) }
    }

    /**
     * ifRemoved runs only when the item was actually present.
     */
    fun remove(item: T, ifRemoved: (() -> Unit)? = null) {
        scope.launch {
            if (set.remove(item)) {
                ifRemoved?.invoke()
            }
        }
    }

    fun snapshot(callback: (list: List<T>) -> Unit) {
        scope.launch {
            callback(set.snapshot())
        }
    }
}
