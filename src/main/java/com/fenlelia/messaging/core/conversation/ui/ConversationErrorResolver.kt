/*
 * Chooses how a failure appears on the conversation UI according to connectivity. When online,
 * login errors ask the user to sign in, and other errors show a generic message from the base
 * resolver's string lookup. When offline, only exceptions flagged for offline display show the
 * not-available notice; all others show nothing.
 */
package com.fenlelia.messaging.core.conversation.ui

import com.fenlelia.messaging.core.common.data.MessagingException
import com.fenlelia.messaging.core.common.ui.errors.ErrorResolver
import com.fenlelia.messaging.core.common.ui.errors.isLoginError
import com.fenlelia.messaging.core.common.ui.errors.isOnline
import com.fenlelia.messaging.core.conversation.ui.presenters.ConversationPresenter

class ConversationErrorResolver : ErrorResolver<ConversationPresenter.Ui>() {

    override fun displayError(
        messagingException: MessagingException,
        ui: ConversationPresenter.Ui
    ) {
        if (ui.connectivityManager().isOnline()) {
            if (messagingException.isLoginError()) {
                ui.loginRequired()
            } else {
                ui.showGenericError(getStringResource(messagingException))
            }
        } else if (messagingException.isShowErrorOffline) {
            ui.showActionNotAvailableWhileOffline()
        }
    }
}
