package com.fenlelia.messaging.core.common.data.utils

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Deferred

/**
 * A pool of pending [Deferred] results reachable by a unique key.
 */
class SubscriptionPool<T>(private val deferredResults: MutableMap<String, Deferred<T>> = ConcurrentHashMap()) {

    /**
     * Store the given [Deferred] in the pool; it is removed again once it completes.
     *
     * @param key unique key.
     * @param observable deferred result to be stored.
     * @return the given [Deferred].
     */
    fun addAsync(key: String, observable: Deferred<T>): Deferred<T> {
        // A second add under the same key replaces the earlier entry, and only the newer Deferred
        // is then returned by getAsync.
        deferredResults[key] = observable

        // Runs on completion, cancellation or failure alike; if the Deferred is already done, the
        // entry is removed at once.
        observable.invokeOnCompletion {
            // Removal matches both key and Deferred, so a finished older Deferred leaves a newer one
            // stored under the same key in place.
            deferredResults.remove(key, observable)
        }

        return observable
    }

    /**
     * Retrieve a pending result reachable by a unique key.
     *
     * @param url unique key
     * @return the stored [Deferred] object, or null if there is none.
     */
    fun getAsync(url: String): Deferred<T>? = deferredResults[url]

    /**
     * Clear the pool.
     */
    fun clear() = deferredResults.clear()
}
