/*
 * Handles the share and dismiss buttons of the share-ad prompt tied to screen captures, with the
 * same flow as the favourite variant but its own disk data source and the SCREEN_SHOT origin.
 * onEvent picks share or dismiss, and each tracks first, then persists the do-not-show-again flag
 * with a blocking wait. Only then does it set the matching flag on the observed StateFlow.
 */
package com.alberio.features.sharead.viewmodels

import androidx.lifecycle.ViewModel
import com.alberio.features.sharead.entities.ShareAdEvent
import com.alberio.features.sharead.entities.ShareAdState
import com.alberio.share.data.datasource.ShareAdAfterScreenCaptureDiskDataSource
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.share.ShareAdButtonClickedEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ShareAdAfterScreenCaptureViewModel(
    private val shareAdAfterScreenCaptureDiskDataSource: ShareAdAfterScreenCaptureDiskDataSource,
    private val trackingDispatcher: TrackingDispatcher,
) : ViewModel() {

    /**
     * Starts from ShareAdState defaults, and events only ever turn isShared or isDismissed to true
     * via copy.
     */
    private val _state = MutableStateFlow(ShareAdState())
    val state: StateFlow<ShareAdState> = _state

    internal fun onEvent(event: ShareAdEvent) {
        when (event) {
            is ShareAdEvent.OnDismiss -> dismiss(event.doNotShowAgain)
            is ShareAdEvent.OnShare -> share(event.doNotShowAgain)
        }
    }

    private fun share(doNotShowAgain: Boolean) {
        trackButtonClickedEvent(doNotShowAgain, true)
        setShareAdAfterScreenCaptureVisibility(doNotShowAgain)
        _state.value = _state.value.copy(
            shouldShare = true
        )
    }

    private fun dismiss(doNotShowAgain: Boolean) {
        trackButtonClickedEvent(doNotShowAgain, false)
        setShareAdAfterScreenCaptureVisibility(doNotShowAgain)
        _state.value = _state.value.copy(shouldDismiss = true)
    }

    private fun setShareAdAfterScreenCaptureVisibility(doNotShowAgain: Boolean) {
        // The blocking wait keeps the state update behind the disk write. If the write fails, the
        // error is thrown from here and neither flag is set.
        shareAdAfterScreenCaptureDiskDataSource.setShareAdAfterScreenCaptureVisibility(doNotShowAgain).blockingAwait()
    }

    // Only tracked when the user asked not to be shown the dialog again
    private fun trackButtonClickedEvent(doNotShowAgain: Boolean, isShared: Boolean) {
        if (doNotShowAgain) {
            trackingDispatcher.trackEvent(getTrackingEventType(isShared))
        }
    }

    /**
     * For example, share with doNotShowAgain true sends Shared(SCREEN_SHOT), while dismiss with
     * false sends nothing because the caller skips tracking.
     */
    private fun getTrackingEventType(isShared: Boolean): ShareAdButtonClickedEvent =
        if (isShared) {
            ShareAdButtonClickedEvent.Shared(ShareAdButtonClickedEvent.Origin.SCREEN_SHOT)
        } else {
            ShareAdButtonClickedEvent.Declined(ShareAdButtonClickedEvent.Origin.SCREEN_SHOT)
        }
}
