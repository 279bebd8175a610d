/*
 * Keeps a bounded set of ads in insertion order. When a new batch would reach maxCachedSize, the
 * oldest entries are trimmed first. Details are only looked up and cleared.
 */
package com.alberio.ad.repo

import com.alberio.ad.Ad
import com.alberio.ad.dto.AdDetail

class AdListCache(private val maxCachedSize: Int = 400) {
    private var cachedAdsOlds: Set<Ad> = mutableSetOf()
    private var cachedAdDetails: Set<AdDetail> = mutableSetOf()

    fun addOld(adList: List<Ad>) {
        val currentSize = cachedAdsOlds.size
        if (currentSize + adList.size >= maxCachedSize) {
            // A batch at least as large as the limit replaces everything, and the batch itself is
            // not truncated.
            if(adList.size >= maxCachedSize) {
                cachedAdsOlds = adList.toSet()
            }
            else {
                // With a limit of 400, 350 cached and 100 new, the 50 oldest are dropped, which
                // leaves 300 plus 100.
                val itemsToBeDiscarded = (adList.size + currentSize) - maxCachedSize
                cachedAdsOlds = cachedAdsOlds.filterIndexed { index, _ -> index >= itemsToBeDiscarded }.toSet()
                cachedAdsOlds += adList.toSet()
            }
        }
        else {
            cachedAdsOlds += adList.toSet()
        }
    }

    fun clear() {
        cachedAdsOlds = emptySet()
        cachedAdDetails = emptySet()
    }

    fun getAd(adId: String): Ad? = cachedAdsOlds.find { it.id == adId }
    fun getAdDetail(adId: String): AdDetail? = cachedAdDetails.find { it.id == adId }
}
