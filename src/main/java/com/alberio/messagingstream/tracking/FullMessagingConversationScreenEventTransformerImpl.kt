/*
 * Turns a MessagingConversationScreen into a FullMessagingConversationScreen. It fetches the ad
 * detail for the screen's adId, converts it to ad tracking data and keeps the original contact
 * screen context. Callers check appliesTo before apply, because apply casts without checking.
 */
package com.alberio.messagingstream.tracking

import com.alberio.ad.repo.AdRepository
import com.alberio.core.rx.applySchedulers
import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.screens.FullMessagingConversationScreen
import com.alberio.tracking.screens.MessagingConversationScreen

import io.reactivex.rxjava3.core.Single

internal class FullMessagingConversationScreenEventTransformerImpl(
    private val adRepository: AdRepository
) : FullMessagingConversationScreenEventTransformer {

    override fun appliesTo(trackingScreen: TrackingScreen): Boolean {
        return trackingScreen is MessagingConversationScreen
    }

    /**
     * The cast throws ClassCastException for any other screen type. A failed ad lookup fails the
     * returned Single, because no fallback is applied here.
     */
    override fun apply(trackingScreen: TrackingScreen): Single<TrackingScreen> = (trackingScreen as MessagingConversationScreen)
        .let {
            adRepository.getAdDetail(trackingScreen.adId)
                .applySchedulers()
                .map { ad ->
                    FullMessagingConversationScreen(
                        adTrackingData = ad.toAdTrackingData(),
                        contactScreenContext = it.contactScreenContext
                    )
                }
        }
}
