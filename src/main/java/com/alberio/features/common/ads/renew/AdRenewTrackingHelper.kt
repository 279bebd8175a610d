/*
 * Sends analytics events for renew outcomes. A failure is tracked at once without ad data. A
 * success first loads the ad's details from AdRepository, and the event is sent only from the
 * callback that receives the loaded ad.
 */
package com.alberio.features.common.ads.renew

import com.alberio.ad.repo.AdRepository
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.adRenew.AdRenewFailure
import com.alberio.tracking.events.adRenew.AdRenewSuccessEvent

class AdRenewTrackingHelper(
    private val trackingDispatcher: TrackingDispatcher,
    private val adRepository: AdRepository
) {

    fun onAdRenewFailure() {
        trackingDispatcher.trackEvent(AdRenewFailure(""))
    }

    /**
     * The success event needs the ad's tracking data, which comes from this detail lookup and not
     * from the renew response.
     */
    fun onAdRenewSuccess(adId: String) {
        adRepository.getAdDetail(adId)
            .applySchedulers()
            .subscribeByLoggingErrors { ad ->
                trackingDispatcher.trackEvent(AdRenewSuccessEvent(ad.toAdTrackingData()))
            }
    }
}
