/*
 * Startup work is only the worker's cache clear, which runs if a clear was requested.
 */
package com.alberio.scheduled

import com.alberio.caches.CacheClearWorker
import io.reactivex.rxjava3.core.Completable

class DoOnApplicationStartWorkManager(
    private val cacheClearer: CacheClearWorker
) {
    fun run(): Completable = cacheClearer.clearAllCachesIfRequested()
}
