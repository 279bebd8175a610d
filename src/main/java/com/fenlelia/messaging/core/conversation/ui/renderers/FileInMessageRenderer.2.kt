package com.fenlelia.messaging.core.conversation.ui.renderers

import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.MessageStatusPrinter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageWithFilePresenter

/**
 * Builds the file message presenter from the shared presenter arguments, taking every other
 * dependency from the object locator. The ui argument is cast to MessageWithFilePresenter.Ui, so
 * passing any other Ui implementation throws a ClassCastException when the presenter is created,
 * not later at bind time.
 */
val MESSAGE_WITH_FILE_PRESENTER_CREATOR:
        (
        ui: MessagePresenter.Ui,
        messageClickListener: MessageClickListener,
        messageStatusPrinter: MessageStatusPrinter,
        messagePresenterBinder: MessagePresenterBinder,
        messageSeenPresenterBinder: MessageSeenPresenterBinder,
        getPreviousMessages: GetPreviousMessages,
        messagingUIObjectLocator: MessagingUIObjectLocator
        ) -> MessageWithFilePresenter = { ui,
                                          clickListener,
                                          printer,
                                          binder,
                                          seenBinder,
                                          previousMessages,
                                          objectLocator ->
    MessageWithFilePresenter(
        objectLocator.provideMainContext(),
        objectLocator.provideGetPartnerFromConversationId(),
        objectLocator.provideDownloadPriorityManager(),
        objectLocator.provideDownloadFile(),
        binder,
        seenBinder,
        printer,
        objectLocator.provideValidateAttachmentStatus(),
        clickListener,
        objectLocator.provideDeleteMessage(),
        objectLocator.provideMessageClickHandler(),
        ui as MessageWithFilePresenter.Ui,
        objectLocator.provideConversationRequestPublisher(),
        previousMessages
    )
}
