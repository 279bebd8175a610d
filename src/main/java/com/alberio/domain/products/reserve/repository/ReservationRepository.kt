/*
 * Sends reserve and release requests for an ad through the service. When either call completes,
 * it also removes that ad's entry from the detail cache.
 */
package com.alberio.domain.products.reserve.repository

import com.alberio.ad.repo.AdDetailCache

import io.reactivex.rxjava3.core.Completable

class ReservationRepository(
    private val reservationService: ReservationService,
    private val adCache: AdDetailCache
) {
    fun release(adId: String): Completable {
        return reservationService.release(adId)
            .doOnComplete { adCache.remove(adId) }
    }

    fun reserve(adId: String): Completable {
        return reservationService.reserve(adId)
            .doOnComplete { adCache.remove(adId) }
    }
}
