/*
 * Callable that, when invoked, reports the given alert as shown through the fragment's
 * conversation presenter.
 */
package com.fenlelia.messaging.core.conversation.ui

import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert

internal class ConversationAlertTrackingAction(
    private val fragment: ConversationFragment,
    private val conversationAlert: ConversationAlert
) : () -> Unit {
    override fun invoke() {
        fragment.conversationPresenter.trackShowConversationAlert(conversationAlert)
    }
}
