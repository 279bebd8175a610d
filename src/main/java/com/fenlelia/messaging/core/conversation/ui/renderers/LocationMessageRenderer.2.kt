package com.fenlelia.messaging.core.conversation.ui.renderers

import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.MessageStatusPrinter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageWithTextPresenter
import com.fenlelia.messaging.core.location.ui.LocationMessageClickListener

/**
 * Not read anywhere in this file; the location presenter takes no zoom argument.
 */
private const val ZOOM_LEVEL = 16f


/**
 * Builds the same presenter as the TextInMessageRenderer, but clicks on the
 * bubble content go to the given location click listener instead of the
 * message click listener.
 */
val MESSAGE_WITH_LOCATION_PRESENTER_CREATOR: (LocationMessageClickListener) -> (
    messagePresenterUi: MessagePresenter.Ui,
    messageListener: MessageClickListener,
    messageStatusFormatter: MessageStatusPrinter,
    messagePresenterBinder: MessagePresenterBinder,
    seenMessagePresenterBinder: MessageSeenPresenterBinder,
    getPreviousMessages: GetPreviousMessages,
    objectLocator: MessagingUIObjectLocator
    ) -> MessagePresenter<Message, MessagePresenter.Ui>
 = { locationClickListener ->
     { ui,
         _,
         printer,
         binder,
         seenBinder,
         previousMessages,
         objectLocator ->
         MessageWithTextPresenter(
             objectLocator.provideMainContext(),
             printer,
             binder,
             seenBinder,
             locationClickListener,
             objectLocator.provideDeleteMessage(),
             objectLocator.provideIsActiveDisplayMessageStatus(),
             objectLocator.provideMessageClickHandler(),
             objectLocator.provideGetPartnerFromConversationId(),
             ui,
             objectLocator.provideConversationRequestPublisher(),
             previousMessages
         )
     }
 }
