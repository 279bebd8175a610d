/*
 * Defines the one-off events the inbox screen can emit. The interface is sealed, so a when over it
 * can cover every case exhaustively. Data classes carry payloads such as counts, partner ids, item
 * keys or item data. Singleton objects signal errors, connectivity changes and navigation that
 * need no arguments.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.conversation.data.model.ItemData

/**
 * Possible events on the inbox screen
 */
sealed interface InboxEvent {
    data class ConversationsDeleted(val count: Int) : InboxEvent
    data class ConfirmDeleteConversation(val itemKey: InboxItemKey) : InboxEvent
    data class ConfirmDeleteSelectedConversations(val count: Int) : InboxEvent
    data class UserBlocked(val partnerId: String) : InboxEvent
    object UserUnblocked : InboxEvent

    /**
     * These error cases carry no data, and each is a single shared instance.
     */
    object DeleteError : InboxEvent
    object IntegrationDeleteError : InboxEvent
    object IntegrationBlockError : InboxEvent
    object BlockError : InboxEvent
    object UnblockError : InboxEvent
    object IntegrationSelectError : InboxEvent
    object GenericError : InboxEvent
    object ActionRequiresConnectivity : InboxEvent
    object ConnectivityError : InboxEvent
    object ConnectivityLost : InboxEvent
    object ConversationsInitialised : InboxEvent

    object NavigateToAutoReplies : InboxEvent

    data class NavigateToReport(
        val partnerId: String,
        val itemId: String,
        val itemType: String
    ) : InboxEvent

    data class NavigateToConversation(
        val partnerId: String,
        val itemData: ItemData
    ) : InboxEvent
}
