/*
 * Routes ad events to two services: detail-screen views go to the v3 interactions endpoint, and
 * shares and contact views go to AdStatsService form posts, each returning its Completable
 * unchanged.
 */
package com.alberio.statstracker.repository

import io.reactivex.rxjava3.core.Completable

class AdStatsRepository(
    private val adStatsService: AdStatsService,
    private val adInteractionsService: AdInteractionsService
) {

    fun postAdDetailScreen(adId: String): Completable {
        return adInteractionsService.adDetailScreenEvent(adId)
    }

    fun postAdShared(adId: String): Completable {
        return adStatsService.notifySharedAd(adId)
    }

    fun trackAdContactView(adId: String) = adStatsService.notifyContactAdView(adId)
}
