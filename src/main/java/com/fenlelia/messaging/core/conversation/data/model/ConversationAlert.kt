/*
 * Holds one conversation alert; icon, actions and dismissal default to none, empty and disabled.
 */
package com.fenlelia.messaging.core.conversation.data.model

data class ConversationAlert(
    val id: String,
    val type: String,
    val title: String,
    val text: String,
    val iconUrl: String? = null,
    val actions: List<ConversationAlertAction> = emptyList(),
    val dismissEnabled: Boolean = false
)
