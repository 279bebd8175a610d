/*
 * Renders an incoming text message in a conversation row and ties it to a text-message presenter.
 * The top-level creator turns the seven inputs it gets from the presenter factory into a
 * MessageWithTextPresenter, passing them by position and taking the other collaborators from the
 * object locator. Construction either inflates the incoming layout or takes a ready view, then
 * hands itself and the creator to the factory to get the presenter. Each render runs the base
 * renderer first, rebinds the click listeners, then lets the presenter render the message.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.MessageStatusPrinter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageWithTextPresenter
import com.bumptech.glide.RequestManager

/**
 * Builds the presenter used by text message renderers; clicks on the bubble
 * content go to the message click listener.
 */
val MESSAGE_WITH_TEXT_PRESENTER_CREATOR: (
    messagePresenterUi: MessagePresenter.Ui,
    messageListener: MessageClickListener,
    messageStatusFormatter: MessageStatusPrinter,
    messagePresenterBinder: MessagePresenterBinder,
    seenMessagePresenterBinder: MessageSeenPresenterBinder,
    getPreviousMessages: GetPreviousMessages,
    objectLocator: MessagingUIObjectLocator
    ) -> MessagePresenter<Message, MessagePresenter.Ui>
= { ui,
    clickListener,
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
        clickListener,
        objectLocator.provideDeleteMessage(),
        objectLocator.provideIsActiveDisplayMessageStatus(),
        objectLocator.provideMessageClickHandler(),
        objectLocator.provideGetPartnerFromConversationId(),
        ui,
        objectLocator.provideConversationRequestPublisher(),
        previousMessages
    )

}

/**
 * Message Renderer allowing message to have text inside.
 */
open class TextInMessageRenderer(rootView: View,
                                 glideRequestManager: RequestManager,
                                 messagingImageResourceProvider: MessagingImageResourceProvider,
                                 messagePresenterFactory: MessagePresenterFactory,
                                 previousMessages: GetPreviousMessages) :
        AbstractMessageRenderer<Message>(
                rootView,
                R.drawable.mc_conversation_message_bubble_in,
                R.drawable.mc_conversation_message_bubble_in_same_group,
                R.drawable.mc_conversation_message_bubble_out,
                R.drawable.mc_conversation_message_bubble_out_same_group,
                glideRequestManager,
                messagingImageResourceProvider) {

    /**
     * Set during this class's own initialization, before the init block below, so it already holds
     * the bubble view when the factory receives this renderer.
     */
    private val messageBubble: TextView = rootView.findViewById(R.id.mc_message_view_message_content)

    init {
        // Passes this renderer as the presenter's Ui along with the creator above; the result goes
        // into the inherited messagePresenter field, which the click listeners and render later
        // cast back to MessagePresenter.
        messagePresenter = messagePresenterFactory.provideMessagePresenter(this, MESSAGE_WITH_TEXT_PRESENTER_CREATOR, previousMessages)
    }

    /**
     * Inflates the incoming layout without attaching it, so parentView only supplies layout
     * params, then reorders the arguments: the factory and the image provider swap places to match
     * the primary constructor.
     */
    constructor(layoutInflater: LayoutInflater,
                parentView: ViewGroup,
                glideRequestManager: RequestManager,
                messagePresenterFactory: MessagePresenterFactory,
                messagingImageResourceProvider: MessagingImageResourceProvider,
                previousMessages: GetPreviousMessages):
            this(layoutInflater.inflate(R.layout.mc_conversation_message_view_in, parentView, false),
                    glideRequestManager,
                    messagingImageResourceProvider,
                    messagePresenterFactory,
                    previousMessages)

    /**
     * Open so subclasses can add listeners; overrides should call super to keep the content click.
     * It runs on every render, and setOnClickListener replaces the previous listener, so repeated
     * binds leave one listener per view.
     */
    open fun bindViewListeners() {
        messageContent.setOnClickListener {
            (messagePresenter as MessagePresenter<Message, MessagePresenter.Ui>).onContentClick()
        }
    }

    /**
     * Hands the bubble TextView to the base renderer as the view it decorates.
     */
    override fun decorateViewContent(): View {
        return messageBubble
    }

    /**
     * Ui callback that writes the given text into the inherited messageContent view.
     */
    override fun showMessage(text: String) {
        messageContent.text = text
    }

    override fun render(message: Message, adapterPosition: Int) {
        // Order for each bind: base renderer, then listeners, then the presenter with the same
        // message; only the base sees adapterPosition.
        super.render(message, adapterPosition)
        bindViewListeners()
        (messagePresenter as MessagePresenter<Message, MessagePresenter.Ui>).render(message)
    }
}
