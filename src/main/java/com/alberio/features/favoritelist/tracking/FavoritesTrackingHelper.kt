package com.alberio.features.favoritelist.tracking

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.repo.AdRepository
import com.alberio.adList.AdsCellType
import com.alberio.adList.responses.AdsListResponse
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeAndForget
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.adList.AdStatisticsEvent
import com.alberio.tracking.events.adList.ListViewTypeChange
import com.alberio.tracking.events.contact.ContactButtonClick
import com.alberio.tracking.screens.MyFavoritesTrackingScreen

class FavoritesTrackingHelper(
    private val trackingDispatcher: TrackingDispatcher,
    private val adRepository: AdRepository,
) {
    private val trackingScreenContext = TrackingScreenContext.FAVORITES

    fun onStart() {
        trackingDispatcher.trackScreen(MyFavoritesTrackingScreen)
    }

    /**
     * Returns early when the page has no ads; past that check nothing is tracked yet, so a page
     * with ads also sends no event.
     */
    fun trackAdListLoad(page: Int, response: AdsListResponse) {
        if (response.ads.isEmpty()) {
            return
        }


    }

    fun onCallClicked() {
        trackingDispatcher.trackEvent(ContactButtonClick.CallButtonClick)
    }

    fun trackStatisticsClick(adId: String) {
        // Loads the ad detail first because the statistics event needs the full ad tracking data;
        // the click id alone is not enough.
        adRepository.getAdDetail(adId)
            .applySchedulers()
            .map { adDetail ->
                trackingDispatcher.trackEvent(
                    AdStatisticsEvent(
                        adInfo = adDetail.toAdTrackingData(),
                        adActionScreenContext = AdActionScreenContext.AdList,
                        trackingScreenContext = trackingScreenContext,
                        adOwnerIsLoggedUser = false,
                    )
                )
            }
            .ignoreElement().subscribeAndForget()
    }

    fun onCellTypeChanged(adsCellType: AdsCellType) {
        trackingDispatcher.trackEvent(
            ListViewTypeChange(
                adsCellType.toTracking()
            )
        )
    }

    /**
     * Every batch becomes one event, even when no row in it was an ad.
     */
    fun onImpressionsCollected(impressions: List<ItemImpression<AdListRow>>) {
        trackingDispatcher.trackEvent(
            FavoritesMerchanTrackingDataBuilder.build(impressions)
        )
    }

}
