/*
 * Shows one system message in a conversation and tracks it. render stores the message, sends its
 * subtype, header, text, subtext, image, link label and elapsed date to the Ui, reports it as
 * presented, then listens to the conversation request publisher; each request it delivers is
 * stored and triggers a shown event. A link click adds a generated callback URL to the link,
 * authorizes it, and either opens it in a web view (presentation style "modal") or hands it to the
 * click provider, then records a click event. render must run before onLinkClicked, since both
 * read the lateinit message.
 */
package com.oblera.domain.messaging.ui.conversation.systemmessage

import android.content.Context

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.SystemMessageClickedEvent
import com.oblera.domain.messaging.tracking.events.SystemMessageShownEvent
import com.oblera.domain.messaging.ui.actions.GenerateCallbackUrl
import com.oblera.domain.messaging.ui.actions.GenerateWebViewUrlWithCallback
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.ui.utils.UrlValidator
import com.oblera.domain.messaging.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import com.oblera.domain.messaging.utils.isNotEmpty

import io.reactivex.disposables.CompositeDisposable

class SystemMessagePresenter(
    override val ui: Ui,
    val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messagingSystemMessageClickedProvider: MessagingSystemMessageClickedProvider,
    private val urlValidator: UrlValidator,
    private val messagingSystemMessageLinkAuthorizerProvider: MessagingSystemMessageLinkAuthorizerProvider,
    private val generateCallbackUrl: GenerateCallbackUrl,
    private val generateWebViewUrlWithCallback: GenerateWebViewUrlWithCallback,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<SystemMessagePresenter.Ui> {

    /**
     * Assigned only in render; reading it before the first render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var message: Message
    /**
     * Stays null until the publisher callback in render delivers a request; while null, both
     * tracking methods send nothing.
     */
    private var conversationRequest: ConversationRequest? = null

    interface Ui : Presenter.Ui {
        fun setMessageHeader(header: String?, isVisible: Boolean, subtype: String?)
        fun setMessageText(text: String?, subtype: String?)
        fun setMessageSubText(subText: String?, isVisible: Boolean, subtype: String?)
        fun setMessageImage(image: String?, subtype: String?)
        fun setMessageLink(link: String?, isVisible: Boolean, subtype: String?)
        fun setMessageDateText(publishedText: String?)
        fun setMessageLayoutBackground(subtype: String?)
    }

    /**
     * A click is only recorded once a conversation request is known; the href reported is the
     * authorized link with the callback added, as built in onLinkClicked.
     */
    private fun trackLinkClicked(messageId: String, messageLinkSubtype: String?, messageLinkLabel: String?, messageLinkUrl: String?) {
        conversationRequest?.let { request ->
            val conversationId = request.conversationId
            val itemId = request.itemId
            val itemType = request.itemType
            val partnerId = request.partnerId
            trackerManager.trackEvent(
                SystemMessageClickedEvent(
                    messageId = messageId, itemType = itemType, itemId = itemId, partnerId = partnerId,
                    conversationId = conversationId, messageSource = 2, messageType = 6,
                    messageLinkSubtype = messageLinkSubtype, messageLinkLabel = messageLinkLabel,
                    messageLinkHref = messageLinkUrl
                )
            )
        }
    }

    private fun trackMessageShown() {
        conversationRequest?.let { request ->
            val messageId = message.messageServerId
            val conversationId = request.conversationId
            val itemId = request.itemId
            val itemType = request.itemType
            val partnerId = request.partnerId
            // Unlike the click event, the shown event reports the authorized link without any
            // callback URL.
            val messageLinkSubtype = extractSystemMessageSubtype(message)
            val messageLinkLabel = extractSystemMessageLinkLabel(message)
            val messageLinkHref =
                messagingSystemMessageLinkAuthorizerProvider.authorizeLink(extractSystemMessageLinkUrl(message))
            trackerManager.trackEvent(
                SystemMessageShownEvent(
                    messageId = messageId, itemType = itemType, itemId = itemId, partnerId = partnerId,
                    conversationId = conversationId, messageSource = 0, messageType = 6,
                    messageLinkSubtype = messageLinkSubtype, messageLinkLabel = messageLinkLabel,
                    messageLinkHref = messageLinkHref
                )
            )
        }
    }

    /**
     * The subtype is read once and passed to every setter so each element can style itself for it;
     * the background is set first.
     */
    private fun updateSystemMessageView() {
        val subType: String? = extractSystemMessageSubtype(message)
        ui.setMessageLayoutBackground(subType)

        val header = extractSystemMessageHeader(message)
        // The header is hidden whenever the imported isNotEmpty check fails, so an absent header
        // takes no space.
        ui.setMessageHeader(
            header = header,
            isVisible = header.isNotEmpty(),
            subtype = subType
        )
        ui.setMessageText(
            text = extractSystemMessageText(message),
            subtype = subType
        )
        val subText = extractSystemMessageSubText(message)
        ui.setMessageSubText(
            subText = subText,
            isVisible = subText.isNotEmpty(),
            subtype = subType
        )
        ui.setMessageImage(
            image = extractSystemMessageImage(message),
            subtype = subType
        )

        val linkLabel = extractSystemMessageLinkLabel(message)
        val link = messagingSystemMessageLinkAuthorizerProvider.authorizeLink(extractSystemMessageLinkUrl(message))
        // The link row is shown only when the authorized URL passes the validator and a label
        // exists; the Ui gets the label, not the URL.
        val linkEnabled = urlValidator.isValidUrl(link) && linkLabel.isNotEmpty()
        ui.setMessageLink(
            link = linkLabel,
            isVisible = linkEnabled,
            subtype = subType
        )
    }

    /**
     * Reads the lateinit message, so render must have been called first.
     */
    fun onLinkClicked(context: Context, systemMessageClickUi: SystemMessageClickUi) {
        val messageLinkLabel = extractSystemMessageLinkLabel(message)
        val messageLinkHref = extractSystemMessageLinkUrl(message)
        val messageLinkSubtype = extractSystemMessageSubtype(message)
        val callbackUrl = generateCallbackUrl.invoke()
        // A null href skips the callback step and leaves updatedMessageLinkHref null.
        val updatedMessageLinkHref = messageLinkHref?.let {
            generateWebViewUrlWithCallback.invoke(it, callbackUrl)
        }
        val updatedEncodedLink = messagingSystemMessageLinkAuthorizerProvider.authorizeLink(updatedMessageLinkHref)
        // When authorization yields null, nothing opens and no click is tracked.
        if (updatedEncodedLink != null) {
            // Only the exact string "modal" opens the in-app web view; any other style, including
            // null, goes to the click provider.
            if (extractSystemMessagePresentationStyle(message) == "modal") {
                // The same callbackUrl that was put into the link is passed along with it.
                systemMessageClickUi.showSystemMessageWebView(messageLinkLabel, updatedEncodedLink, messageLinkSubtype, callbackUrl)
            } else {
                messagingSystemMessageClickedProvider.onSystemMessageLinkClicked(context, updatedEncodedLink)
            }
            trackLinkClicked(message.messageServerId, messageLinkSubtype, messageLinkLabel, updatedEncodedLink)
        }
    }

    /**
     * The message is stored before anything else because every helper below reads the field.
     */
    fun render(message: Message) {
        this.message = message
        updateSystemMessageView()
        updateMessageDate()
        notifiesMessagePresented()
        // The current request is passed to the helper along with this presenter as lifecycle
        // holder.
        attachToConversationRequestPublisher(
            lifeCycleHolder = this,
            publisher = conversationRequestPublisher,
            currentConversationRequest = conversationRequest
        ) { newConversationRequest ->
            conversationRequest = newConversationRequest
            // Runs after the field is updated, because trackMessageShown reads conversationRequest
            // rather than taking the request as an argument.
            trackMessageShown()
        }
    }

    private fun notifiesMessagePresented() {
        // Hands the message to the binder so it can handle it being seen.
        messageSeenPresenterBinder.onMessagePresented(message)
    }

    private fun updateMessageDate() {
        // The send date is formatted by the elapsed time display as an HTML string.
        ui.setMessageDateText(elapsedTimeDisplay.elapsedTimeToHTMLString(message.sendDate))
    }
}
