/*
 * Hands out message presenters that share one set of collaborators. The factory holds the binders,
 * status printer, default click listener and object locator, while callers supply the Ui, a
 * GetPreviousMessages and a constructor function.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import com.oblera.domain.messaging.utils.Mockable

@Mockable
open class MessagePresenterFactory(
        private val messagePresenterBinder: MessagePresenterBinder,
        private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
        internal val messageClickListener: MessageClickListener,
        private val messageStatusPrinter: MessageStatusPrinter,
        val objectLocator: MessagingUIObjectLocator) {


    fun <P : MessagePresenter<*, *>> provideMessagePresenter(ui: MessagePresenter.Ui,
                                                             creator: (MessagePresenter.Ui, MessageClickListener, MessageStatusPrinter, MessagePresenterBinder, MessageSeenPresenterBinder, GetPreviousMessages, MessagingUIObjectLocator) -> P,
                                                             previousMessages: GetPreviousMessages,
                                                             clickListener: MessageClickListener = messageClickListener): P {

        // The creator decides the concrete presenter type and the factory only fixes the argument
        // order. clickListener falls back to the factory's messageClickListener when the caller
        // passes none.
        return creator(
                ui,
                clickListener,
                messageStatusPrinter,
                messagePresenterBinder,
                messageSeenPresenterBinder,
                previousMessages,
                objectLocator
        )
    }

}
