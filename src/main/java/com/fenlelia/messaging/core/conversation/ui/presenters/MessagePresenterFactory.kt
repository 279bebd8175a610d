/*
 * Builds message presenters by handing a caller-supplied constructor function the Ui, a click
 * listener and the factory's own status printer, binders and object locator. Every presenter built
 * this way shares those collaborators, while the caller picks the presenter type P. Only the Ui,
 * the click listener and the previous-messages source change from call to call.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.MessageStatusPrinter

@Mockable
open class MessagePresenterFactory internal constructor(
    private val messagePresenterBinder: MessagePresenterBinder,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    internal val messageClickListener: MessageClickListener,
    private val messageStatusPrinter: MessageStatusPrinter,
    val objectLocator: MessagingUIObjectLocator
) {

    fun <P : MessagePresenter<*, *>> provideMessagePresenter(
        ui: MessagePresenter.Ui,
        creator: (
            MessagePresenter.Ui,
            MessageClickListener,
            MessageStatusPrinter,
            MessagePresenterBinder,
            MessageSeenPresenterBinder,
            GetPreviousMessages,
            MessagingUIObjectLocator
        ) -> P,
        previousMessages: GetPreviousMessages,
        clickListener: MessageClickListener = messageClickListener
    ): P {
        // Arguments are passed in the exact order of the creator's function type. The click
        // listener defaults to the one given to the factory.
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
