/*
 * The tracker that keeps, on the device, the counts and dates the pop-up displayers read: app
 * starts, published ads, leads, the app rating dialog and the login/sign-up launcher. Other events
 * and screens are ignored. Writes are fire-and-forget; a failure is only logged.
 */
package com.alberio.local_tracker

import com.alberio.core.dates.Time
import com.alberio.core.rx.subscribeAndForget
import com.alberio.localtracker.LocalTrackerRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.events.ApplicationCreated
import com.alberio.tracking.events.appRating.AppRatingDialogRate
import com.alberio.tracking.events.appRating.AppRatingDialogScreen
import com.alberio.tracking.events.contact.LeadTrackingEvent
import com.alberio.tracking.events.publish.AdInsertionEvent
import com.alberio.tracking.screens.SignUpLoginLauncherScreen
import com.alberio.tracking.trackers.BaseTracker

class LocalTracker(
    private val localTrackerRepository: LocalTrackerRepository,
    private val time: Time,
) : BaseTracker() {

    override fun trackEvent(trackingEvent: TrackingEvent) {
        when (trackingEvent) {
            is ApplicationCreated -> localTrackerRepository.onAppCreated()
            is AdInsertionEvent -> localTrackerRepository.onAdPublished(time.now())
            is LeadTrackingEvent -> localTrackerRepository.onLead(time.now())
            is AppRatingDialogRate -> localTrackerRepository.onAppRated()
            else -> null
        }?.subscribeAndForget()
    }

    override fun trackScreen(trackingScreen: TrackingScreen) {
        when (trackingScreen) {
            is AppRatingDialogScreen -> localTrackerRepository.onAppRatingDialogShown(time.now())
            is SignUpLoginLauncherScreen -> localTrackerRepository.onLoginSignUpLauncherShown()
            else -> null
        }?.subscribeAndForget()
    }
}
