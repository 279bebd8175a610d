/*
 * Passes selected tracking screens and events on to stats backends as fire-and-forget requests.
 * trackScreen and trackEvent pick a private handler by runtime type and ignore every other screen
 * or event. Ad detail views, contact screen views and shares go through AdStatsRepository on the
 * IO scheduler, where errors are logged and swallowed so that tracking never fails the caller.
 * Call leads go through ContactTrackingRepository. No subscription is kept, so none of these
 * requests can be cancelled.
 */
package com.alberio.statstracker

import android.annotation.SuppressLint
import com.alberio.core.rx.subscribeAndForget
import com.alberio.core.session.SessionRepository
import com.alberio.statstracker.contactTracking.ContactTrackingRepository
import com.alberio.statstracker.repository.AdStatsRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.events.adList.ShareAdEvent
import com.alberio.tracking.events.contact.LeadTrackingEvent
import com.alberio.tracking.screens.AdDetailScreen
import com.alberio.tracking.screens.contact.ContactScreen
import com.alberio.tracking.trackers.BaseTracker
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class StatsTracker(
    private val adStatsRepository: AdStatsRepository,
    private val sessionRepository: SessionRepository,
    private val contactTrackingRepository: ContactTrackingRepository,
) : BaseTracker() {

    /**
     * Only the ad detail post is wrapped in sessionRepository.withLoggedUser, so the session
     * decides whether it runs; the contact and share handlers always post.
     */
    @SuppressLint("RxLeakedSubscription", "CheckResult")
    private fun onAdDetailScreen(trackingScreen: AdDetailScreen) {
        sessionRepository.withLoggedUser(
            {
                // After doOnError logs a failure, onErrorComplete turns it into completion,
                // because subscribeBy has no onError here and would otherwise pass the error to
                // RxJava's global handler.
                adStatsRepository.postAdDetailScreen(trackingScreen.adId)
                    .subscribeOn(Schedulers.io())
                    .doOnError(Timber::e)
                    .onErrorComplete()
                    .subscribeBy()
            }
        )
    }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    private fun onContactScreen(trackingScreen: ContactScreen) {
        adStatsRepository.trackAdContactView(trackingScreen.adTrackingData.adId)
            .subscribeOn(Schedulers.io())
            .doOnError(Timber::e)
            .onErrorComplete()
            .subscribeBy()
    }

    /**
     * Call leads use subscribeAndForget instead of the explicit chain above, and the user id is
     * passed on even though the request field accepts null.
     */
    private fun onContactViaCallEvent(trackingEvent: LeadTrackingEvent) {
        contactTrackingRepository
            .trackCallLead(
                adId = trackingEvent.adTrackingData.adId,
                contactingUserId = sessionRepository.getUserId(),
                contactScreenContext = trackingEvent.contactScreenContext
            )
            .subscribeAndForget()
    }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    private fun onShareAdEvent(trackingEvent: ShareAdEvent) {
        adStatsRepository.postAdShared(trackingEvent.adInfo.adId)
            .subscribeOn(Schedulers.io())
            .doOnError(Timber::e)
            .onErrorComplete()
            .subscribeBy()
    }

    /**
     * Only shares and call leads are handled here, while other events, including LeadTrackingEvent
     * subtypes other than Call, fall through the when and are ignored.
     */
    override fun trackEvent(trackingEvent: TrackingEvent) {
        when (trackingEvent) {
            is ShareAdEvent -> onShareAdEvent(trackingEvent)
            is LeadTrackingEvent.Call -> onContactViaCallEvent(trackingEvent)
        }
    }

    /**
     * Only ad detail and contact screens are tracked, and every other screen is ignored.
     */
    override fun trackScreen(trackingScreen: TrackingScreen) {
        when (trackingScreen) {
            is AdDetailScreen -> onAdDetailScreen(trackingScreen)
            is ContactScreen -> onContactScreen(trackingScreen)
        }
    }
}
