/*
 * Keeps up to ten ads in memory, keyed by ad id, and returns each only while it is at most two
 * minutes old. Building the cache subscribes to the lifecycle event stream, so removed, renewed or
 * edited events evict that ad and the next get misses.
 */
package com.alberio.ad.repo

import android.annotation.SuppressLint

import androidx.collection.LruCache

import com.alberio.ad.Ad
import com.alberio.core.dates.Time

import io.reactivex.rxjava3.kotlin.subscribeBy

class AdCache (private val time: Time, private val adLifecycleEventsRepository: AdLifecycleEventsRepository) {

    private val lruCache: LruCache<String, OldCachedAd> = LruCache(CACHE_SIZE)

    init {
        listenForAdLifecycleUpdates()
    }

    @SuppressLint("RxSubscribeOnError, RxLeakedSubscription", "CheckResult")
    private fun listenForAdLifecycleUpdates() {
        // Each of the three event kinds evicts the entry, and any other subtype is ignored.
        adLifecycleEventsRepository.listenForAdUpdates().subscribeBy(
            onNext = { adLifecycleEvent ->
                when (adLifecycleEvent) {
                    is AdRemovedEvent -> remove(adLifecycleEvent.adId)
                    is AdRenewedEvent -> remove(adLifecycleEvent.adId)
                    is AdEditedEvent -> remove(adLifecycleEvent.adId)
                }
            }
        )
    }

    fun get(adId: String): Ad? =
        lruCache[adId]?.run {
            val ageMillis = time.now() - cachedAt
            // For example, an ad cached at 1000 ms and read at 121001 ms is 120001 ms old, over
            // 120000, so it is dropped and null is returned.
            val isTooOld = ageMillis > CACHE_TTL_MILLIS
            val expired = isTooOld
            if (expired) lruCache.remove(adId)

            ad.takeUnless { expired }
        }

    fun put(ad: Ad) {
        lruCache.put(ad.id, OldCachedAd(cachedAt = time.now(), ad = ad))
    }

    fun remove(adId: String) {
        lruCache.remove(adId)
    }



    companion object {
        private const val CACHE_SIZE = 10

        private const val CACHE_TTL_MILLIS = 2 * 60 * 1000L /* 2 minutes */
    }
}
