/*
 * Routes each StreamChatEventChannel event collected from a flow to the matching caller-supplied
 * callback, covering navigation and toasts. Since the when is the expression body of emit with no
 * else branch, every event subtype needs a branch here, and a new one fails compilation until it
 * is added. Callbacks run in the collecting coroutine, so a slow one delays the next event.
 */
package com.alberio.messagingstream.presentation.chat.ui

import com.alberio.messagingstream.ToastType
import com.alberio.messagingstream.presentation.chat.StreamChatEventChannel
import kotlinx.coroutines.flow.FlowCollector

internal class StreamChatEventCollector(
    private val onNavigateToMakeOffer: (String, String?, String, Boolean) -> Unit,
    private val onNavigateToOfferDetail: (String) -> Unit,
    private val onNavigateToWeb: (String) -> Unit,
    private val onNavigateToRateUser: (String) -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onNavigateToAdDetail: (String) -> Unit,
    private val onNavigateToUserDetails: (String) -> Unit,
    private val onToastResult: (ToastType) -> Unit
) : FlowCollector<StreamChatEventChannel> {
    override suspend fun emit(value: StreamChatEventChannel) = when (value) {
        is StreamChatEventChannel.NavigateToMakeOffer -> {
            // Arguments go positionally in the order adId, buyerId, offerTrackingId, isBuyer; the
            // three strings share one type, so swapping them would still compile.
            onNavigateToMakeOffer(
                value.adId,
                value.buyerId,
                value.offerTrackingId,
                value.isBuyer
            )
        }
        is StreamChatEventChannel.NavigateToOfferDetails -> {
            onNavigateToOfferDetail(value.offerId)
        }
        is StreamChatEventChannel.NavigateToWebPage -> {
            onNavigateToWeb(value.ctaLink)
        }
        is StreamChatEventChannel.NavigateToRateUser -> {
            onNavigateToRateUser(value.userToken)
        }
        // NavigateBack carries no data, so it is matched by equality as a single object, not with
        // is.
        StreamChatEventChannel.NavigateBack -> {
            onNavigateBack()
        }
        is StreamChatEventChannel.NavigateToAdDetails -> {
            onNavigateToAdDetail(value.adId)
        }
        is StreamChatEventChannel.NavigateToUserDetails -> {
            onNavigateToUserDetails(value.userId)
        }
        is StreamChatEventChannel.ShowToast -> {
            onToastResult(value.toast)
        }
    }
}
