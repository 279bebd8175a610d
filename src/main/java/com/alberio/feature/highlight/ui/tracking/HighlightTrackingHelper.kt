/*
 * Sends analytics for the highlight screen through TrackingDispatcher: a screen view, the
 * recharge-credits and highlight-button clicks, and highlight configuration changes. The methods
 * are independent calls that share only the fixed screen context. The configuration-change event
 * first loads the ad from AdRepository so that the event can carry the ad's tracking data.
 */
package com.alberio.feature.highlight.ui.tracking

import com.alberio.ad.repo.AdRepository
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.ignoreDisposable
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.myAds.AdHighlightConfigurationUpdatedEvent
import com.alberio.tracking.events.myAds.AdHighlightScreen
import com.alberio.tracking.events.myAds.HighlightAdButtonClicked
import com.alberio.tracking.events.myAds.RechargeCreditsEvent

class HighlightTrackingHelper(
    private val adRepository: AdRepository,
    private val trackingDispatcher: TrackingDispatcher
) {
    /**
     * Fixed screen context passed into the recharge-credits event so that the event is attributed
     * to the highlight screen.
     */
    private val trackingScreenContext = TrackingScreenContext.HIGHLIGHT

    fun onScreenView() {
        trackingDispatcher.trackScreen(AdHighlightScreen)
    }

    fun onBuyCreditsClick() {
        trackingDispatcher.trackEvent(
            RechargeCreditsEvent(trackingScreenContext)
        )
    }

    fun onHighlightButtonClick() {
        trackingDispatcher.trackEvent(HighlightAdButtonClicked)
    }

    fun onHighlightConfigurationChanged(adId: String, selectedFrequency: String) {
        // The event is built inside the subscriber, so it is sent only after getAdDetail emits the
        // ad; selectedFrequency is passed through unchanged next to the ad's tracking data.
        adRepository.getAdDetail(adId)
            .applySchedulers()
            .subscribeByIgnoringErrors { adDetail ->
                trackingDispatcher.trackEvent(
                    AdHighlightConfigurationUpdatedEvent(adDetail.toAdTrackingData(), selectedFrequency)
                )
            }
            .ignoreDisposable()
    }
}
