/*
 * Turns user actions on the My Ads list into analytics calls on the tracking dispatcher. Most
 * methods send one event at once, tagged with the MY_ADS screen and the AdList action context. The
 * auction and statistics methods first fetch the ad detail from the repository through Rx with
 * shared schedulers, and send their event only when that fetch succeeds, because fetch errors are
 * dropped. The error method only logs through Timber and sends nothing to the dispatcher.
 */
package com.alberio.myAds.tracking

import com.alberio.ad.repo.AdRepository
import com.alberio.adList.AdsCellType
import com.alberio.adList.responses.AdsListResponse
import com.alberio.auctions.data.MyAdsAuction
import com.alberio.auctions.data.toAuctionTrackingData
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.ignoreDisposable
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.adList.AdStatisticsEvent
import com.alberio.tracking.events.adList.ListViewTypeChange
import com.alberio.tracking.events.adList.ShareAdEvent
import com.alberio.tracking.events.auctions.MyAdsAuctionRowCallToActionClicked
import com.alberio.tracking.events.common.PublishAdFloatingButtonClickTrackingEvent
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.myAds.AdDeleteClickTrackingEvent
import com.alberio.tracking.events.myAds.AdEditClickTrackingEvent
import com.alberio.tracking.events.myAds.AdRenewClickTrackingEvent
import com.alberio.tracking.events.myAds.NavigateToAdHighlightClickTrackingEvent
import com.alberio.tracking.events.myAds.SmokeTestBannerClickedEvent
import com.alberio.tracking.events.myAds.SmokeTestBannerViewedEvent
import com.alberio.tracking.events.myAds.SmokeTestImportAdsAlertClickedEvent
import com.alberio.tracking.screens.MyAdsTrackingScreen

import timber.log.Timber

internal class MyAdListTrackingHelper(
    private val adRepository: AdRepository,
    private val trackingDispatcher: TrackingDispatcher,
) {
    /**
     * This fixed screen context is passed as the screen to every event here that takes one.
     */
    private val trackingScreenContext = TrackingScreenContext.MY_ADS

    fun onStart() {
        trackingDispatcher.trackScreen(MyAdsTrackingScreen)
    }

    fun onEditClick(adId: String) {
        trackingDispatcher.trackEvent(AdEditClickTrackingEvent(AdActionScreenContext.AdList, trackingScreenContext))
    }

    fun onDeleteAdClick() {
        trackingDispatcher.trackEvent(
            AdDeleteClickTrackingEvent(
                screenContext = AdActionScreenContext.AdList,
                screen = trackingScreenContext,
            ),
        )
    }

    fun onAdRenewClicked() {
        trackingDispatcher.trackEvent(AdRenewClickTrackingEvent(AdActionScreenContext.AdList, trackingScreenContext))
    }

    /**
     * When the auction is null, the ad id is logged as a Timber.wtf error and no event is sent.
     * Otherwise the ad detail is fetched, and its tracking data is combined with the auction's
     * tracking data in one event.
     */
    fun onAuctionActionClicked(adId: String, adAuction: MyAdsAuction?) {
        if (adAuction == null) {
            Timber.wtf(IllegalStateException("onAuctionActionClicked but no auction found for ad with id $adId"))
        } else {
            adRepository.getAdDetail(adId)
                .applySchedulers()
                .subscribeByIgnoringErrors { adDetail ->
                    trackingDispatcher.trackEvent(
                        MyAdsAuctionRowCallToActionClicked(
                            auctionTracking = adAuction.toAuctionTrackingData(),
                            adTracking = adDetail.toAdTrackingData(),
                        ),
                    )
                }
        }
    }

    fun onCellTypeChanged(adsCellType: AdsCellType) {
        trackingDispatcher.trackEvent(ListViewTypeChange(adsCellType.toTracking()))
    }

    fun onHighlightActionClicked() {
        trackingDispatcher.trackEvent(NavigateToAdHighlightClickTrackingEvent())
    }

    fun trackAdInsertionClicked() {
        trackingDispatcher.trackEvent(PublishAdFloatingButtonClickTrackingEvent(trackingScreenContext))
    }

    fun trackAdListLoad(page: Int, response: AdsListResponse) {
        response.ads.isEmpty()
    }

    /**
     * The log text falls back step by step: the throwable's message, then its class's simple name,
     * then "Unknown error". An anonymous exception with no message has no simple name, so it is
     * logged as "Unknown error".
     */
    fun trackMyAdsError(throwable: Throwable) {
        Timber.wtf("MAMyAdsExtraLogging - ${throwable.message ?: throwable::class.simpleName ?: "Unknown error"}")
    }

    /**
     * The event needs full ad tracking data, which only the fetched detail provides. If the detail
     * request fails, no statistics event is recorded.
     */
    fun trackStatisticsClicked(adId: String) {
        adRepository.getAdDetail(adId)
            .applySchedulers()
            .subscribeByIgnoringErrors { adDetail ->
                trackingDispatcher.trackEvent(
                    AdStatisticsEvent(
                        adTrackingData = adDetail.toAdTrackingData(),
                        screenContext = AdActionScreenContext.AdList,
                        screen = trackingScreenContext,
                        shareSource = true,
                    ),
                )
            }.ignoreDisposable()
    }

    /**
     * The caller already holds the ad and merchandising tracking data, so this sends the event at
     * once, with no repository call.
     */
    fun trackShareClicked(adTrackingData: AdTrackingData, merchanTrackingData: MerchanTrackingData.AdAction) {
        trackingDispatcher.trackEvent(
            ShareAdEvent(
                adTrackingData = adTrackingData,
                screenContext = AdActionScreenContext.AdList,
                screen = trackingScreenContext,
                shareSource = true,
                merchanTrackingData = merchanTrackingData,
            ),
        )
    }

    /**
     * The smoke-test events are sent as singleton objects with no per-ad data or screen context.
     */
    fun trackSmokeTestViewed() {
        trackingDispatcher.trackEvent(SmokeTestBannerViewedEvent)
    }

    fun trackSmokeTestShowMoreClicked() {
        trackingDispatcher.trackEvent(SmokeTestBannerClickedEvent)
    }

    fun trackSmokeTestImportAdsAlertClicked() {
        trackingDispatcher.trackEvent(SmokeTestImportAdsAlertClickedEvent)
    }
}
