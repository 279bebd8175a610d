/*
 * Backs the my-ads screen by handling the screen's interaction callbacks. Most actions launch a
 * coroutine in viewModelScope that records tracking, updates the current UI state and then runs a
 * request or navigation step. Fallible work goes through tryAction, which can toggle the main
 * loading flag and turns failures into error events on a shared channel. The class is also a
 * lifecycle observer.
 */
package com.alberio.myAds.viewModel

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.errors.Logger
import com.alberio.features.ptadraft.usecases.BuildPTADraftBannerUiStateUseCase
import com.alberio.features.ptadraft.usecases.PTADraftBannerOrigin
import com.alberio.myAds.ui.MyAdsUiInteractions
import com.alberio.spotlight.SpotlightDisplayer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class NewMyAdsFragmentViewModel(
    private val errorLogger: Logger,
    private val spotlightDisplayer: SpotlightDisplayer,
    private val buildPTADraftBannerUiStateUseCase: BuildPTADraftBannerUiStateUseCase,
) : ViewModel(), MyAdsUiInteractions, DefaultLifecycleObserver {

    /**
     * The channel is unbounded, so sending an error event never suspends for lack of capacity.
     */
    private val eventChannel: Channel<MyAdsEvent> = Channel(UNLIMITED)

    // Runs the block, optionally showing the main loading state; failures are logged and reported as an event.
    private suspend fun <T> tryAction(
        myAdsError: MyAdsEvent.MyAdsError?,
        withLoading: Boolean = true,
        block: suspend () -> T,
    ): Any? {
        // Returns the block's result on success and Unit on any caught failure.
        return try {
            if (withLoading) {
                currentState = currentState.mainLoading(true)
            }
            block()
        } catch (ce: CancellationException) {
            errorLogger.d(ce)
            Unit
        } catch (e: Exception) {
            errorLogger.e(e)
            // A null myAdsError falls back to UnknownError.
            eventChannel.send(myAdsError ?: MyAdsEvent.MyAdsError.UnknownError)
            Unit
        } finally {
            // Runs after success, failure or cancellation, so the loading flag set above is always
            // cleared when this path sets it.
            if (withLoading) {
                currentState = currentState.mainLoading(false)
            }
        }
    }

    /**
     * Any Throwable from the block is logged at debug level and discarded, and nothing reaches the
     * event channel.
     */
    private suspend fun <T> tryIgnoringError(block: suspend () -> T) {
        try {
            block()
        } catch (error: Throwable) {
            errorLogger.d(error)
        }
    }

    private suspend fun updatePTABanner() {
        // The state is read before the suspending use case runs, and the banner is applied to that
        // earlier snapshot.
        val currentState = currentState

        val ptaBannerState = buildPTADraftBannerUiStateUseCase(PTADraftBannerOrigin.MY_ADS)

        this.currentState = currentState.updatePtaBanner(ptaBannerState)
    }

    @VisibleForTesting
    override fun actionActiveStatus(adId: String) {
        viewModelScope.launch {
            trackingActiveStatus(adId)
            dismissAdStatusMenu()
            // Loading is off here, so a failure only emits ActiveStatusError.
            tryAction(myAdsError = MyAdsEvent.MyAdsError.ActiveStatusError, withLoading = false) {
                activeStatusRequest(adId)
            }
        }
    }

    @VisibleForTesting
    override fun actionAdQualitySpotlightDismiss() {
        // blockingAwait blocks the calling thread until the spotlight is hidden, and only then is
        // the ad-quality availability cleared.
        spotlightDisplayer.hideSpotlight("SPOTLIGHT_AD_QUALITY_KEY", true).blockingAwait()
        currentState = currentState.adQualityAvailability(null)
    }

    @VisibleForTesting
    override fun actionAutoRenewVisibility(adId: String) {
        viewModelScope.launch {
            trackingAutoRenewVisibility(adId)
            hideVisibilityProduct()
            navigateToHighlightVisibility(adId)
        }
    }

    @VisibleForTesting
    override fun actionDelete(adId: String) {
        // Tracking and dismissing the actions run synchronously, before the coroutine that
        // navigates.
        trackingDelete()
        dismissAdActions()
        viewModelScope.launch {
            navigateToDelete(adId)
        }
    }

    @VisibleForTesting
    override fun actionDeleteResult(available: Boolean, adId: String?, reason: String?, buyerId: String?) {
        viewModelScope.launch {
            deleteResultRequest(available, adId, reason, buyerId)
        }
    }

    @VisibleForTesting
    override fun actionDismissEvent() {
        hideFeedback()
    }

    @VisibleForTesting
    override fun actionDismissVisibilityStatus() {
        hideVisibilityProduct()
    }
}
