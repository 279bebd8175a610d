/*
 * Drives a screen where a seller says who bought an ad. On creation it fetches buyer params, then
 * loads the chat leads and the ad detail in parallel and publishes them as one State. The UI
 * records a choice through onSelectBuyOption, then onContinue picks the buyer or reports an
 * outside sale, tracks it and emits a one-off Navigation event. Every failure is logged and sent
 * to errorFlow, and onRetry uses whether adDetail is loaded to decide which step to repeat.
 */
package com.alberio.features.trust.common.pickabuyer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.trust.feedback.input.domain.models.PickBuyerParams
import com.fenlelia.trust.feedback.input.domain.usecases.PickABuyerUseCase
import com.fenlelia.trust.feedback.input.domain.usecases.PickABuyerUserLeadsUseCase
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.repo.AdRepository
import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.myAds.AdDeletedTrackingEvent
import com.alberio.tracking.events.rating.RatingEvents
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class PickABuyerViewModel(
    val adId: String,
    private val getBuyerParamsUseCase: GetBuyerParamsUseCase,
    val adRepository: AdRepository,
    val leadsUseCase: PickABuyerUserLeadsUseCase,
    private val pickABuyerUseCase: PickABuyerUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val trackAdDeletion: Boolean,
    ) : ViewModel(), PickABuyerInteractions {

    /**
     * Assigned only inside loadInitialData, before the leads are requested; the Chat branch of
     * onContinue reads it.
     */
    lateinit var params: PickBuyerParams

    private val _state = MutableStateFlow(State())

    /**
     * No replay, so a Navigation emitted while nothing is collecting is lost rather than delivered
     * later.
     */
    private val _navigationFlow = MutableSharedFlow<Navigation>()
    val navigationFlow: SharedFlow<Navigation> = _navigationFlow.asSharedFlow()

    private val _errorFlow = MutableSharedFlow<Throwable>()
    val errorFlow: SharedFlow<Throwable>
        get() = _errorFlow

    private val currentState: State
        get() = state.value

    val state: StateFlow<State>
        get() = _state.asStateFlow()

    init {
        loadInitialData()
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            try {
                // The params are awaited first because the leads request needs them; only then do
                // the leads and the ad detail run concurrently.
                params = getBuyerParamsUseCase(adId).await()

                val leads = async {
                    // Each lead becomes a Chat option keyed by its user id, with the avatar URL
                    // passed through takeIfNotEmpty.
                    leadsUseCase(params)
                        .map { lead ->
                            BuyOption.Chat(
                                id = lead.userId,
                                name = lead.userName,
                                imageUrl = lead.avatarUrl.takeIfNotEmpty()
                            )
                        }
                }
                val adDetail = async { adRepository.getAdDetail(adId).await() }
                // State is replaced only after both requests succeed, so after a failure it keeps
                // isLoading true and adDetail null.
                _state.value = State(
                    isLoading = false,
                    chatBuyOptions = leads.await(),
                    productName = params.itemTitle ?: "",
                    adDetail = adDetail.await()
                )
            } catch (error: Throwable) {
                // A failure at any step lands here.
                onError(error)
            }
        }
    }

    private suspend fun onError(error: Throwable) {
        Timber.e(error)
        _errorFlow.emit(error)
    }

    /**
     * Only OutsideAlberio maps to the "sold elsewhere" reason; both Chat and FromAlberio
     * report the in-app reason.
     */
    private fun toReasonTrackingValue(buyOption: BuyOption) =
        when(buyOption) {
            BuyOption.OutsideAlberio -> "MODAL_REMOVE_AD_SOLD_OTHER"
            else -> "MODAL_REMOVE_AD_SOLD_ALBERIO"
        }

    private fun trackAdDeleted() {
        if (!this.trackAdDeletion) return
        // Nothing is tracked until the ad detail has loaded, and with no selection the reason is
        // sent as an empty string.
        currentState.adDetail?.also { adDetail ->
            trackingDispatcher.trackEvent(
                AdDeletedTrackingEvent(
                    adDetail.toAdTrackingData(),
                    currentState.selectedBuyOption?.let(::toReasonTrackingValue) ?: "",
                    AdActionScreenContext.AdList
                )
            )
        }
    }

    /**
     * Emits the same navigation as choosing FromAlberio, but without the ad-deletion event.
     */
    override fun acknowledgeNoBuyers() {
        viewModelScope.launch {
            trackingDispatcher.trackEvent(RatingEvents.OnUserNotInTheList)
            _navigationFlow.emit(
                Navigation.BuyerNotInList(soldInAlberio = true)
            )
        }
    }

    override fun onContinue() {
        viewModelScope.launch {
            // The selection is read when the coroutine runs, and a null selection does nothing,
            // which is why isContinueEnabled requires a selection.
            when (val option = currentState.selectedBuyOption) {
                is BuyOption.Chat -> try {
                    // Tracking and navigation run only after the pick returns, and the id the use
                    // case returns is the one navigated with; on failure none of them happen, and
                    // because adDetail is then loaded, onRetry repeats onContinue.
                    val userId = pickABuyerUseCase(params, option.id)
                    trackAdDeleted()
                    trackingDispatcher.trackEvent(RatingEvents.OnUserPicked)
                    _navigationFlow.emit(
                        Navigation.BuyerPicked(userId = userId)
                    )
                } catch (error: Throwable) {
                    onError(error)
                }

                BuyOption.FromAlberio -> {
                    trackAdDeleted()
                    trackingDispatcher.trackEvent(RatingEvents.OnUserNotInTheList)
                    _navigationFlow.emit(
                        Navigation.BuyerNotInList(soldInAlberio = true)
                    )
                }

                BuyOption.OutsideAlberio -> {
                    trackAdDeleted()
                    trackingDispatcher.trackEvent(RatingEvents.OnUserNotInTheList)
                    _navigationFlow.emit(
                        Navigation.BuyerNotInList(soldInAlberio = false)
                    )
                }
                null -> return@launch
            }
        }
    }

    override fun onRetry() {
        // A null adDetail means the initial load never completed, so a retry reloads everything
        // instead of continuing.
        if (currentState.adDetail == null) {
            // in case of loadInitialData error retry on
            loadInitialData()
        } else {
            onContinue()
        }
    }

    override fun onSelectBuyOption(buyOption: BuyOption) {
        // Replaces any earlier choice and keeps the other fields; selecting the same option again
        // leaves the state unchanged.
        _state.value = currentState.copy(
            selectedBuyOption = buyOption,
        )
    }

    sealed class Navigation {
        data class BuyerPicked(
            val userId: String,
        ) : Navigation()

        data class BuyerNotInList(
            val soldInAlberio: Boolean
        ) : Navigation()
    }

    data class State(
        val isLoading: Boolean = true,
        val chatBuyOptions: List<BuyOption.Chat> = emptyList(),
        val selectedBuyOption: BuyOption? = null,
        val productName: String = "",
        val adDetail: AdDetail? = null
    ) {
        /**
         * Derived on each read rather than stored, so it follows selectedBuyOption and no copy
         * call can leave it stale.
         */
        val isContinueEnabled: Boolean
            get() = selectedBuyOption != null
    }
}
