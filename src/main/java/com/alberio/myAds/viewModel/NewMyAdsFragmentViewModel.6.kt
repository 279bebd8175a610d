/*
 * Reacts to ad actions from the my-ads screen, mostly by launching coroutines in viewModelScope,
 * so each handler returns at once and the steps inside a launched block run in order. Results
 * reach the screen either by swapping an updated ad card into currentState or by sending events
 * through eventChannel. The sold and paused actions run their work through tryAction, which
 * reports a given error event and shows no loading indicator. Tracking calls run before the
 * navigation or state change they record.
 */
package com.alberio.myAds.viewModel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.myAds.ui.MyAdsUiInteractions
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Part of NewMyAdsFragmentViewModel: the handlers that react to ad actions
// (empty list call to action, highlight, visibility, sold, paging, paused status and paywall dismiss)
// by running their work in the view model scope.
// Members used here, declared in other parts:
//   var currentState: MyAdsUiState
//   fun getMyAdCardModel(adId: String): MyAdCardModel?
//   private fun hidePaywall()
//   private suspend fun loadPage(page: Int, query: String?)
//   fun notFoundAdError(adId: String)
//   suspend fun <T> tryAction(myAdsError: MyAdsEvent.MyAdsError, withLoading: Boolean, block: suspend () -> T): T
//   fun dismissAdStatusMenu()
//   val pickABuyerResultLauncher: ActivityResultLauncher<PickABuyerContract.Input>
//   fun hideVisibilityProduct()
//   suspend fun navigateToHighlightVisibility(adId: String)
//   suspend fun navigateToPublishAd()
//   fun trackingEmptyListCTA()
//   suspend fun trackingHighlightVisibility(adId: String)
//   suspend fun trackingHighlightedVisibility(adId: String)
//   suspend fun trackingMarkAsSoldStatus(adId: String)
//   suspend fun trackingPausedStatus(adId: String)
class NewMyAdsFragmentViewModel : ViewModel(), MyAdsUiInteractions, DefaultLifecycleObserver {

    /**
     * UNLIMITED capacity means send never suspends, so events queue until a collector reads them.
     */
    val eventChannel: Channel<MyAdsEvent> = Channel(Channel.UNLIMITED)

    @VisibleForTesting
    override fun actionEmptyListCTA() {
        // Tracking runs on the caller's thread before navigation is launched.
        trackingEmptyListCTA()
        viewModelScope.launch {
            navigateToPublishAd()
        }
    }

    @VisibleForTesting
    override fun actionHighlightAdResult(isHighlighted: Boolean, adId: String) {
        viewModelScope.launch {
            // If no card matches adId, only notFoundAdError runs, and no state change or event
            // happens.
            getMyAdCardModel(adId)?.also {
                // The copied card with the new highlighted flag replaces the old one in state
                // before the HighlightAd event goes out.
                currentState = currentState.updateAd(
                    it.copy(
                        highlighted = isHighlighted
                    )
                )
                eventChannel.send(MyAdsEvent.HighlightAd(isHighlighted))
            } ?: run { notFoundAdError(adId) }
        }
    }

    @VisibleForTesting
    override fun actionHighlightVisibility(adId: String) {
        viewModelScope.launch {
            trackingHighlightVisibility(adId)
            // The visibility product is hidden before navigating, both here and in the highlighted
            // variant, which differs only in its tracking call.
            hideVisibilityProduct()
            navigateToHighlightVisibility(adId)
        }
    }

    @VisibleForTesting
    override fun actionHighlightedVisibility(adId: String) {
        viewModelScope.launch {
            trackingHighlightedVisibility(adId)
            hideVisibilityProduct()
            navigateToHighlightVisibility(adId)
        }
    }

    override fun actionMarkAsSoldResult(adId: String, soldInAlberio: Boolean, buyerId: String?) {
        viewModelScope.launch {
            // A failure is reported as MarkAdAsSoldError carrying the adId, without a loading
            // indicator.
            tryAction(
                myAdsError = MyAdsEvent.MyAdsError.MarkAdAsSoldError(adId = adId),
                withLoading = false,
                block = { markAsSoldResultBlock(adId, soldInAlberio, buyerId) }
            )
        }
    }

    @VisibleForTesting
    override fun actionMarkAsSoldStatus(adId: String) {
        // The status menu closes right away, and the buyer picker opens only after tracking
        // finishes.
        dismissAdStatusMenu()
        viewModelScope.launch {
            trackingMarkAsSoldStatus(adId)
            pickABuyerResultLauncher.launch(PickABuyerContract.Input(adId))
        }
    }

    @VisibleForTesting
    override fun actionNextPage(currentPage: Int, query: String?) {
        viewModelScope.launch {
            // For example, currentPage 2 loads page 3, and the query, even null, is passed on as
            // it is.
            loadPage(
                page = currentPage + 1,
                query = query
            )
        }
    }

    @VisibleForTesting
    override fun actionPausedStatus(adId: String) {
        viewModelScope.launch {
            trackingPausedStatus(adId)
            dismissAdStatusMenu()
            // Unlike the sold error, PauseStatusError carries no adId.
            tryAction(
                myAdsError = MyAdsEvent.MyAdsError.PauseStatusError,
                withLoading = false,
                block = { pausedStatusBlock(adId) }
            )
        }
    }

    @VisibleForTesting
    override fun actionPaywallDismiss() {
        // Runs directly, with no coroutine.
        hidePaywall()
    }
}
