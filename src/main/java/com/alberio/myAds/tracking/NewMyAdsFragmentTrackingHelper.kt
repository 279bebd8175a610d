/*
 * Turns user actions on the my-ads screen into screen views and tracking events sent through the
 * tracking dispatcher, and tags every event that takes a screen context with the my-ads one.
 * Actions tied to one ad suspend: they fetch that ad's detail from the ad repository, convert it
 * to tracking data and only then dispatch, and any failure is logged instead of thrown. Actions
 * that need no ad data, or get it from the caller, dispatch at once without suspending. Pay-per-ad
 * events carry a category tree resolved locally from a category id, and two actions only write
 * debug log lines.
 */
package com.alberio.myAds.tracking

import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.repo.AdRepository
import com.alberio.core.errors.Logger
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.adList.AdStatisticsEvent
import com.alberio.tracking.events.adList.ShareAdEvent
import com.alberio.tracking.events.auctions.AuctionButtonClicked
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.myAds.AdDeleteClickTrackingEvent
import com.alberio.tracking.events.myAds.AdEditClickTrackingEvent
import com.alberio.tracking.events.myAds.AdRenewClickTrackingEvent
import com.alberio.tracking.events.myAds.NavigateToAdHighlightClickTrackingEvent
import com.alberio.tracking.events.myAds.RechargeCreditsEvent
import com.alberio.tracking.events.reserve.ActiveAdStatusButtonClickedEvent
import com.alberio.tracking.events.reserve.ReservedAdStatusButtonClickedEvent
import com.alberio.tracking.screens.MyAdsTrackingScreen
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.tracking.events.payPerAd.PayPerAdEvents
import com.alberio.tracking.events.payPerAd.PayPerAdScreenEvents
import com.alberio.tracking.events.reserve.MarkAsSoldAdStatusButtonClickedEvent
import com.alberio.tracking.events.reserve.PausedAdStatusButtonClickedEvent
import com.alberio.tracking.events.sellCarToProfessionalDealer.C2BMotorButtonHitOrigin
import com.alberio.tracking.events.sellCarToProfessionalDealer.SellCarToProfessionalDealerEvent
import kotlinx.coroutines.rx3.await

class NewMyAdsFragmentTrackingHelper(
    private val trackingDispatcher: TrackingDispatcher,
    private val adRepository: AdRepository,
    private val logger: Logger,
    private val localCategoryRepository: LocalCategoryRepository
) {
    /**
     * Shared by every event built here that takes a screen context, so they all report the same
     * screen.
     */
    private val trackingScreenContext = TrackingScreenContext.MY_ADS

    // Loads the ad's tracking data and runs block with it; any failure is logged and yields Unit.
    private suspend fun <T> tryGetAdTrackingData(adId: String, block: suspend (AdTrackingData) -> T): Any? {
        // The result is either the block's value or Unit on failure. Every caller here ignores it,
        // so the declared Any? type has no effect on them.
        return try {
            // Each call fetches the ad again and keeps nothing between calls. Await suspends until
            // the repository's Rx source emits, and an error from it lands in the catch below. If
            // the fetch or the conversion throws, the block never runs, so no event is sent for
            // that click.
            val adTrackingData = getAdDetail(adId).toAdTrackingData()
            block(adTrackingData)
        } catch (e: Exception) {
            logger.e(e)
            Unit
        }
    }

    private suspend fun getAdDetail(adId: String): AdDetail =
        adRepository.getAdDetail(adId).await()

    suspend fun activeStatus(adId: String) {
        tryGetAdTrackingData(adId) {
            trackingDispatcher.trackEvent(
                ActiveAdStatusButtonClickedEvent(it, trackingScreenContext)
            )
        }
    }

    /**
     * Both auction entry points share one private overload and differ only in the hit string sent
     * with the event, AUCTION here and AUCTIONED below.
     */
    suspend fun auctionVisibility(adId: String) =
        auctionVisibility(adId, AUCTION)

    suspend fun auctionedVisibility(adId: String) =
        auctionVisibility(adId, AUCTIONED)

    /**
     * Sends the same HIGHLIGHTED hit as highlightedVisibility, so the two clicks yield identical
     * events.
     */
    suspend fun autoRenewVisibility(adId: String) =
        highlightVisibility(adId, HIGHLIGHTED)

    /**
     * Delete, edit and renew carry no ad data, so they dispatch right away on the calling thread
     * with no repository lookup.
     */
    fun delete() {
        trackingDispatcher.trackEvent(
            AdDeleteClickTrackingEvent(AdActionScreenContext.AdList, trackingScreenContext)
        )
    }

    fun edit() {
        trackingDispatcher.trackEvent(
            AdEditClickTrackingEvent(AdActionScreenContext.AdList, trackingScreenContext)
        )
    }

    suspend fun highlightVisibility(adId: String) =
        highlightVisibility(adId, HIGHLIGHT)

    suspend fun highlightedVisibility(adId: String) =
        highlightVisibility(adId, HIGHLIGHTED)

    /**
     * Tracking data comes from the caller's AdDefinition rather than a repository fetch, so this
     * needs no suspension. The adId goes only into the merchandising data.
     */
    fun navigateToShare(adId: String, adDefinition: AdDefinition) {
        trackingDispatcher.trackEvent(
            ShareAdEvent(
                adDefinition.toAdTrackingData(),
                AdActionScreenContext.AdList,
                trackingScreenContext,
                true,
                MerchanTrackingData.AdAction(adId)
            )
        )
    }

    /**
     * Records a screen view rather than an event, once for each call.
     */
    fun onStart() {
        trackingDispatcher.trackScreen(MyAdsTrackingScreen)
    }

    fun recharge() {
        trackingDispatcher.trackEvent(RechargeCreditsEvent(trackingScreenContext))
    }

    fun renew() {
        trackingDispatcher.trackEvent(
            AdRenewClickTrackingEvent(AdActionScreenContext.AdList, trackingScreenContext)
        )
    }

    suspend fun reservedStatus(adId: String) {
        tryGetAdTrackingData(adId) {
            trackingDispatcher.trackEvent(
                ReservedAdStatusButtonClickedEvent(it, trackingScreenContext)
            )
        }
    }

    suspend fun stats(adId: String) {
        tryGetAdTrackingData(adId) {
            trackingDispatcher.trackEvent(
                AdStatisticsEvent(it, AdActionScreenContext.AdList, trackingScreenContext, true)
            )
        }
    }

    suspend fun pausedStatus(adId: String) {
        tryGetAdTrackingData(adId) {
            trackingDispatcher.trackEvent(PausedAdStatusButtonClickedEvent(it, trackingScreenContext))
        }
    }

    suspend fun markAsSold(adId: String) {
        tryGetAdTrackingData(adId) {
            trackingDispatcher.trackEvent(MarkAsSoldAdStatusButtonClickedEvent(it, trackingScreenContext))
        }
    }

    fun onC2BMotorButtonViewed(adId: String) {
        trackingDispatcher.trackEvent(SellCarToProfessionalDealerEvent.C2BMotorButtonViewedOnMyAds(adId))
    }

    fun onC2BMotorButtonClicked() {
        trackingDispatcher.trackEvent(SellCarToProfessionalDealerEvent.C2BMotorButtonClicked(C2BMotorButtonHitOrigin.MY_ADS))
    }

    /**
     * Reports a screen view, while the two actions below report events, all built from the same
     * category lookup. None of them catch errors, so an exception from the lookup reaches the
     * caller.
     */
    fun onActivationLandingViewed(categoryId: String) {
        trackingDispatcher.trackScreen(PayPerAdScreenEvents.MyAdsLandingViewed(categoryTree(categoryId)))
    }

    fun onActivationConfirmClicked(categoryId: String) {
        trackingDispatcher.trackEvent(PayPerAdEvents.MyAdsActivateNowClicked(categoryTree(categoryId)))
    }

    fun onActivateAdLaterClicked(categoryId: String) {
        trackingDispatcher.trackEvent(PayPerAdEvents.MyAdsActivateLaterClicked(categoryTree(categoryId)))
    }

    /**
     * The tracking events hold no event for these two clicks, so they are only logged.
     */
    fun adQualitySummaryOpen() {
        logger.d("my ads: ad quality summary opened")
    }

    fun emptyListCTA() {
        logger.d("my ads: empty list publish button clicked")
    }

    /**
     * Runs the local category repository lookup synchronously and converts the result into the
     * tree shape the pay-per-ad tracking classes take.
     */
    private fun categoryTree(categoryId: String) =
        localCategoryRepository.getCategoryTree(categoryId).toTrackingCategoryTree()

    /**
     * Private overload behind auctionVisibility and auctionedVisibility. The hit string goes into
     * the event as given.
     */
    private suspend fun auctionVisibility(adId: String, hitInformation: String) {
        tryGetAdTrackingData(adId) {
            trackingDispatcher.trackEvent(
                AuctionButtonClicked(it, trackingScreenContext, hitInformation)
            )
        }
    }

    /**
     * Private overload behind the three highlight-related entry points. It passes the screen
     * context and hit by name to the event constructor.
     */
    private suspend fun highlightVisibility(adId: String, hitInformation: String) {
        tryGetAdTrackingData(adId) {
            trackingDispatcher.trackEvent(
                NavigateToAdHighlightClickTrackingEvent(
                    it,
                    trackingScreenContext = trackingScreenContext,
                    hit = hitInformation
                )
            )
        }
    }

    /**
     * Hit values sent with auction and highlight events. They are public, so other code can
     * compare against them.
     */
    companion object {
        const val AUCTION = "Pujar"
        const val AUCTIONED = "Pujado"
        const val HIGHLIGHT = "Destacar"
        const val HIGHLIGHTED = "Destacado"
    }
}
