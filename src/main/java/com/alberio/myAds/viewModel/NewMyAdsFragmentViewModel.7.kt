/*
 * Backs the screen listing the user's own ads. Each UI action launches a coroutine in
 * viewModelScope that calls a reservation, resume, activation or navigation dependency. It then
 * replaces currentState with a derived copy, and for some outcomes it sends a one-off MyAdsEvent
 * through eventChannel. State is reassigned rather than changed in place, so each step builds on
 * the latest currentState.
 */
package com.alberio.myAds.viewModel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.domain.products.ads.ResumeAdUseCase
import com.alberio.domain.products.reserve.repository.ReservationRepository
import com.alberio.myAds.tracking.NewMyAdsFragmentTrackingHelper
import com.alberio.myAds.ui.MyAdsUiInteractions
import com.alberio.myAds.ui.composables.MyAdCardModel
import com.alberio.payperad.GetActivationRequirementsUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class NewMyAdsFragmentViewModel
@Suppress("LONG_PARAMETER_LIST")
constructor(
    private val resumeAdUseCase: ResumeAdUseCase,
    private val reservationRepository: ReservationRepository,
    private val appNavigator: AppNavigator,
    private val createReservationUseCase: CreateReservationUseCase,
    private val trackingHelper: NewMyAdsFragmentTrackingHelper,
    private val getActivationRequirementsUseCase: GetActivationRequirementsUseCase,
) : ViewModel(), MyAdsUiInteractions, DefaultLifecycleObserver {

    // Created without a capacity, so it is a rendezvous channel: each send suspends the launching
    // coroutine until a collector receives the event.
    private val eventChannel: Channel<MyAdsEvent> = Channel()

    @VisibleForTesting
    override fun actionPaywallMore(categoryId: String) {
        viewModelScope.launch {
            appNavigator.navigateToPaywall(this@NewMyAdsFragmentViewModel, categoryId)
        }
        // Runs at once, outside the coroutine, so the paywall is hidden without waiting for
        // navigation to start.
        hidePaywall()
    }

    @VisibleForTesting
    override fun actionRecharge() {
       trackingRecharge()
        viewModelScope.launch {
            navigateToRecharge()
        }
    }


    @VisibleForTesting
    override fun actionRefresh() {
        viewModelScope.launch {
            // The pull-refresh flag is set before the full reload and cleared after it, so the
            // indicator covers the whole reload.
            currentState = currentState.loadingPullRefresh(true)
            executeListAllInit()
            currentState = currentState.loadingPullRefresh(false)
        }
    }


    fun actionReleaseStatus(adId: String, myAdCardModel: MyAdCardModel) {
        viewModelScope.launch {
            // await suspends until the Rx release completes. If it signals an error, the coroutine
            // fails before the card is marked unreserved or the success event is sent.
            reservationRepository.release(adId).await()
            currentState = currentState.updateAd(myAdCardModel.copy(isReserved = false))
            eventChannel.send(MyAdsEvent.ReleaseStatusSuccess)
        }
    }


    @VisibleForTesting
    override fun actionReservedStatus(adId: String) {
        viewModelScope.launch {
            trackingReservedStatus(adId)
            dismissAdStatusMenu()
            // The menu is dismissed before this step whatever the outcome. Creation, refresh and
            // the state update run inside tryAction, with ReservedStatusError as the failure
            // event.
            tryAction(MyAdsEvent.MyAdsError.ReservedStatusError, false) {
                createReservationUseCase.create(adId)
                reservationRepository.refresh()
                currentState = currentState.reservedStatus(adId)
            }
        }
    }
    fun actionResumeStatus(adId: String, myAdCardModel: MyAdCardModel) {
        viewModelScope.launch {
            // There are three outcomes. With no requirements, the ad resumes at once. With paid
            // requirements, it resumes and also shows the already-paid landing. With unpaid
            // requirements, nothing resumes: the landing view is tracked and the pay-to-resume
            // landing is shown.
            val getActivationReq= getActivationRequirementsUseCase.invoke(adId)
            if (getActivationReq == null) {
                resumeAdUseCase(adId)
                val updatedState = currentState.resumePausedAd(myAdCardModel)
                currentState = updatedState
                eventChannel.send(MyAdsEvent.ResumeStatusSuccess)
            } else {
                if (getActivationReq.paid) {
                    resumeAdUseCase(adId)
                    val updatedState = currentState.resumePausedAd(myAdCardModel)
                        .showAlreadyPaidLanding()
                    currentState = updatedState
                    eventChannel.send(MyAdsEvent.ResumeStatusSuccess)
                } else {
                    trackingHelper.onActivationLandingViewed(myAdCardModel.categoryId)
                    currentState = currentState.showPayToResumeLanding(
                        adId,
                        getActivationReq,
                    )
                }
            }
        }
    }

    @VisibleForTesting
    override fun actionRetry() {
        // Reloads the list without touching the pull-refresh flag, unlike actionRefresh.
        viewModelScope.launch {
            executeListAllInit()
        }
    }

}
