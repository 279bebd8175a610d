/*
 * Defines the one-shot events the chat screen can emit as a sealed hierarchy, so a `when` over
 * them must handle every case; each variant carries only the identifiers its destination needs.
 */
package com.alberio.messagingstream.presentation.chat

import com.alberio.messagingstream.ToastType

sealed interface StreamChatEventChannel {
    data class NavigateToUserDetails(val userId: String) : StreamChatEventChannel
    data class NavigateToRateUser(val userToken: String) : StreamChatEventChannel
    data class NavigateToOfferDetails(val offerId: String) : StreamChatEventChannel
    /**
     * Only buyerId may be null here; the other three values are always required to build this
     * event.
     */
    data class NavigateToMakeOffer(
        val adId: String,
        val buyerId: String?,
        val offerTrackingId: String,
        val isBuyer: Boolean,
    ) : StreamChatEventChannel

    data class NavigateToWebPage(val ctaLink: String) : StreamChatEventChannel
    data class NavigateToAdDetails(val adId: String) : StreamChatEventChannel
    data class ShowToast(val toast: ToastType) : StreamChatEventChannel
    /**
     * Has no payload, so one shared instance serves every back event.
     */
    data object NavigateBack : StreamChatEventChannel
}
