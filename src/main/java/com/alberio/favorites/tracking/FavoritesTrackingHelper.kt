/*
 * Translates favorites screen actions into calls on the tracking dispatcher. Most methods send one
 * event at once. Impressions are first shaped by FavoritesMerchanTrackingDataBuilder. Statistics
 * clicks first load the ad from the repository, using the schedulers set by applySchedulers, and
 * only then dispatch. The screen itself is tracked with trackScreen in onStart, not as an event.
 */
package com.alberio.favorites.tracking

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.toAdTrackingData
import com.alberio.adList.AdsCellType
import com.alberio.adList.responses.AdsListResponse
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.ad.repo.AdRepository
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.ignoreDisposable
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.adList.AdStatisticsEvent
import com.alberio.tracking.events.adList.ListViewTypeChange
import com.alberio.tracking.events.contact.ContactButtonClick
import com.alberio.tracking.screens.MyFavoritesTrackingScreen
import io.reactivex.rxjava3.kotlin.subscribeBy

class FavoritesTrackingHelper(
    private val trackingDispatcher: TrackingDispatcher,
    private val adRepository: AdRepository
) {

    /**
     * Passed as the screen context of statistics events.
     */
    private val trackingScreenContext = TrackingScreenContext.FAVORITES

    fun onCallClicked() {
        trackingDispatcher.trackEvent(ContactButtonClick.CallButtonClick)
    }

    /**
     * toTracking converts the chosen cell layout into the value that ListViewTypeChange carries.
     */
    fun onCellTypeChanged(adsCellType: AdsCellType) {
        trackingDispatcher.trackEvent(ListViewTypeChange(adsCellType.toTracking()))
    }

    /**
     * One event covers the whole batch and is sent even when no row in it is an ad.
     */
    fun onImpressionsCollected(impressions: List<ItemImpression<AdListRow>>) {
        trackingDispatcher.trackEvent(
            FavoritesMerchanTrackingDataBuilder.build(impressions)
        )
    }

    fun onStart() {
        trackingDispatcher.trackScreen(MyFavoritesTrackingScreen)
    }

    fun trackAdListLoad(nAd: Int, response: AdsListResponse) {
        if (response.ads.isEmpty() && nAd > 1) {
            return
        }
    }

    /**
     * Fetches the full ad only to build the tracking data; the subscription is not kept, so it
     * cannot be cancelled, and fetch errors are ignored.
     */
    fun trackStatisticsClick(adId: String) {
        // The event is dispatched inside map, so it is sent only if the ad arrives; if the fetch
        // fails, nothing is tracked.
        adRepository
            .getAd(adId)
            .applySchedulers()
            .map { ad ->
                trackingDispatcher.trackEvent(
                    AdStatisticsEvent(
                        ad.toAdTrackingData(),
                        AdActionScreenContext.AdList,
                        trackingScreenContext,
                        false
                    )
                )
            }
            .subscribeBy(onError = {})
            .ignoreDisposable()
    }
}
