/*
 * Defines the fixed, ordered list of reasons a user can pick when deleting an ad.
 */
package com.alberio.myAds.delete.ui

import com.alberio.ads.R
import com.alberio.myAds.delete.domain.DeleteAdReason
import com.alberio.myAds.delete.domain.DeleteAdReasonUiModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.repo.AdRepository
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.myAds.delete.domain.RemoveAdUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.myAds.AdDeletedTrackingEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * Order matters to callers that index it, such as the preview reading entry 0.
 */
val deleteAdReasonUiModels = listOf(
    DeleteAdReasonUiModel(DeleteAdReason.DONT_WANT_TO_SELL, value = R.string.delete_reason_1),
    DeleteAdReasonUiModel(DeleteAdReason.CANT_SELL, value = R.string.delete_reason_2),
    DeleteAdReasonUiModel(DeleteAdReason.SOLD_IN_ALBERIO, value = R.string.delete_reason_3),
    DeleteAdReasonUiModel(DeleteAdReason.SOLD_OUTSIDE_ALBERIO, value = R.string.delete_reason_4),
    DeleteAdReasonUiModel(DeleteAdReason.OTHER, value = R.string.delete_reason_5),
)

/*
 * Runs a delete-ad screen: on creation it loads the ad detail into state, then the user picks a
 * reason and continues. All screen data sits in one State held in a StateFlow, and each change
 * replaces it with a copy. One-off navigation goes out through a SharedFlow. onSelectReason must
 * come before onContinue. A sold reason first asks for a buyer, and buyerPicked or buyerNotInList
 * then remove the ad. Any other reason removes it at once. Failures are logged and clear the
 * loading flag.
 */
/**
 * adId names the ad that is both loaded and removed, and screenContext is passed both to the
 * removal and to the tracking event.
 */
class DeleteAdViewModel(
    private val adId: String,
    private val screenContext: AdActionScreenContext,
    private val removeAdUseCase: RemoveAdUseCase,
    private val adRepository: AdRepository,
    private val trackingDispatcher: TrackingDispatcher
) : ViewModel(), DeleteAdReasonInteractions {

    /**
     * Starts loading, so the screen waits until the detail load in init ends or fails.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Shorthand that lets each update read as stateValue = stateValue.copy(...).
     */
    private var stateValue: State
        get() = state.value
        set(value) {
            _state.value = value
        }

    /**
     * With no replay, an event emitted while nobody collects is lost.
     */
    private val _navigationFlow = MutableSharedFlow<Navigation>()
    val navigationFlow: SharedFlow<Navigation> = _navigationFlow.asSharedFlow()

    private val _errorFlow = MutableSharedFlow<Throwable>()
    private val errorFlow: SharedFlow<Throwable> = _errorFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            try {
                // Suspends until the Rx source from the repository delivers the detail.
                val adDetail = adRepository.getAdDetail(adId).await()

                // The whole detail is kept because trackDeleteAd needs it after removal.
                stateValue = stateValue.copy(
                    productName = adDetail.title,
                    adDetail = adDetail,
                    isLoading = false
                )
            } catch (error: Throwable) {
                onError(error)
            }
        }
    }

    /**
     * Returns whether the ad was removed, so callers navigate on only after a removal.
     */
    private suspend fun deleteAd(): Boolean {
        try {
            setLoadingState(true)

            // With no selected reason this is false, so the ad is removed as not sold.
            val isSoldInAlberio = stateValue.selectedReason?.reason?.isSoldInAlberio() == true
            removeAdUseCase.invoke(
                adId,
                isSoldInAlberio,
                screenContext
            )

            // Reached only if removal did not throw, so a failed removal is never tracked.
            trackDeleteAd()

            setLoadingState(false)
            return true
        } catch (error: Throwable) {
            onError(error)
            return false
        }
    }

    /**
     * Clears loading so the screen does not stay stuck on its spinner after a failure.
     */
    private suspend fun onError(error: Throwable) {
        Timber.e(error)
        setLoadingState(false)
        _errorFlow.emit(error)
    }

    private fun setLoadingState(isLoading: Boolean) {
        stateValue = stateValue.copy(isLoading = isLoading)
    }

    private fun trackDeleteAd() {
        // Tracking is skipped silently if no reason was picked or the detail never loaded.
        val reason = stateValue.selectedReason ?: return
        val adDetail = stateValue.adDetail ?: return

        trackingDispatcher.trackEvent(
            AdDeletedTrackingEvent(
                adDetail.toAdTrackingData(),
                reason.reason.getId(),
                screenContext
            )
        )
    }

    /**
     * Removal finishes before the event is emitted, so collectors see loading already cleared.
     */
    fun buyerNotInList() {
        viewModelScope.launch {
            if (!deleteAd()) return@launch

            _navigationFlow.emit(Navigation.BuyerPicked(reasonId = stateValue.selectedReason?.reason?.getId().orEmpty(), buyerId = null))
        }
    }

    fun buyerPicked(buyerId: String) {
        viewModelScope.launch {
            if (!deleteAd()) return@launch

            _navigationFlow.emit(Navigation.BuyerPicked(reasonId = stateValue.selectedReason?.reason?.getId().orEmpty(), buyerId = buyerId))
        }
    }

    override fun onContinue() {
        viewModelScope.launch {
            val reason = stateValue.selectedReason ?: return@launch

            // Sold reasons delay removal until a buyer is chosen.
            if (reason.reason.isSoldInAlberio()) {
                _navigationFlow.emit(Navigation.PickBuyer)
            } else {
                if (!deleteAd()) return@launch
                _navigationFlow.emit(Navigation.ReasonPicked(reasonId = reason.reason.getId()))
            }
        }
    }

    /**
     * Only records the choice, and nothing is removed until onContinue.
     */
    override fun onSelectReason(reason: DeleteAdReasonUiModel) {
        stateValue = stateValue.copy(selectedReason = reason)
    }

    sealed class Navigation {
        data class ReasonPicked(val reasonId: String, val buyerId: String? = null) : Navigation()

        data object PickBuyer : Navigation()

        data class BuyerPicked(val reasonId: String, val buyerId: String?) : Navigation()
    }

    /**
     * copy keeps the existing reasons list, so it is built only when a State is made with
     * defaults.
     */
    data class State(
        val productName: String? = null,
        val reasons: List<DeleteAdReasonUiModel> = deleteAdReasonUiModels,
        val selectedReason: DeleteAdReasonUiModel? = null,
        val adDetail: AdDetail? = null,
        val isLoading: Boolean = true
    )
}
