/*
 * Holds up to ten ad details in an LRU map, each timestamped when it is put, and returns a detail
 * only while it is no older than MAX_TIME_CACHED. It subscribes at construction to lifecycle
 * events and evicts the detail for any removed, renewed or edited ad. An expired detail is removed
 * when a get finds it, not in the background.
 */
package com.alberio.ad.repo

import android.annotation.SuppressLint
import androidx.collection.LruCache
import com.alberio.ad.dto.AdDetail
import com.alberio.core.dates.Time
import io.reactivex.rxjava3.kotlin.subscribeBy

class AdDetailCache(private val time: Time, private val adLifecycleEventsRepository: AdLifecycleEventsRepository) {
    companion object {
        private const val MAX_TIME_CACHED = 120_000
        private const val CACHE_SIZE = 10
    }

    private val lruCache = LruCache<String, CachedAd>(CACHE_SIZE)

    init {
        listenForAdLifecycleUpdates()
    }

    @SuppressLint("RxSubscribeOnError, RxLeakedSubscription", "CheckResult")
    private fun listenForAdLifecycleUpdates() {
        adLifecycleEventsRepository.listenForAdUpdates()
            .subscribeBy(
                onNext = {
                    when (it) {
                        is AdRemovedEvent -> remove(it.adId)
                        is AdRenewedEvent -> remove(it.adId)
                        is AdEditedEvent -> remove(it.adId)
                    }
                }
            )
    }

    fun get(adId: String): AdDetail? {
        return lruCache.get(adId)?.run {
            // The strict greater-than keeps an entry whose age equals exactly 120_000.
            if (time.now() - this.cachedAt > MAX_TIME_CACHED) {
                lruCache.remove(adId)
                return null
            }

            return adDetail
        }
    }

    fun put(adDetail: AdDetail) {
        lruCache.put(adDetail.id, CachedAd(time.now(), adDetail))
    }

    fun remove(adId: String) {
        lruCache.remove(adId)
    }
}
