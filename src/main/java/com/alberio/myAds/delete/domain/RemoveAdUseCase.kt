/*
 * Deletes a user's ad and records a tracking event for it. invoke fetches the ad, deletes it with
 * the soldOnSite flag, then dispatches an event built from the fetched ad and the screen context.
 */
package com.alberio.myAds.delete.domain

import com.alberio.ad.Ad
import com.alberio.ad.repo.AdRepository
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.domain.products.ads.MyAdsRepository
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.myAds.AdRateDeletedTrackingEvent
import kotlinx.coroutines.rx3.await

class RemoveAdUseCase(
    private val adRepository: AdRepository,
    private val myAdsRepository: MyAdsRepository,
    private val trackingDispatcher: TrackingDispatcher,
) {

    private fun trackEvent(ad: Ad, screenContext: AdActionScreenContext) {
        trackingDispatcher.trackEvent(
            AdRateDeletedTrackingEvent(
                ad.toAdTrackingData(),
                screenContext
            )
        )
    }

    suspend operator fun invoke(
        adId: String,
        soldOnSite: Boolean,
        screenContext: AdActionScreenContext
    ) {
        // The ad is loaded before the delete so it is at hand for the event. If the lookup throws,
        // nothing is deleted.
        val ad = adRepository.getAd(adId).await()
        myAdsRepository.delete(adId, soldOnSite)
        // Reached only when the delete returns without throwing.
        trackEvent(ad, screenContext)
    }
}
