/*
 * Drives the display of one system message. render stores the message, fills the Ui from its
 * typeAttributes, shows the elapsed send date, reports the message as presented and subscribes to
 * the conversation request publisher. Each request the publisher delivers is stored and triggers a
 * shown tracking event, and link-click tracking also depends on that stored request. onLinkClicked
 * reads the same stored message, wraps its link with a freshly generated callback URL, passes it
 * through the link authorizer, and opens the result either in a modal web view or through the
 * clicked provider. render must run before onLinkClicked, because the message is a lateinit field.
 */
package com.fenlelia.messaging.core.conversation.ui.systemmessage

import android.content.Context

import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.SystemMessageClickedEvent
import com.fenlelia.messaging.core.common.data.tracking.events.SystemMessageShownEvent
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.common.ui.utils.UrlValidator
import com.fenlelia.messaging.core.common.ui.utils.attachToConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateCallbackUrl
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateWebViewUrlWithCallback
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder

import kotlin.coroutines.CoroutineContext

class SystemMessagePresenter(
    coroutineContext: CoroutineContext,
    private val ui: Ui,
    val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messagingSystemMessageClickedProvider: MessagingSystemMessageClickedProvider,
    private val urlValidator: UrlValidator,
    private val messagingSystemMessageLinkAuthorizerProvider: MessagingSystemMessageLinkAuthorizerProvider,
    private val generateCallbackUrl: GenerateCallbackUrl,
    private val generateWebViewUrlWithCallback: GenerateWebViewUrlWithCallback
) : CoroutineScopePresenter(coroutineContext) {

    /**
     * Stays null until the publisher callback in render delivers a request; while it is null, both
     * tracking methods send nothing.
     */
    private var conversationRequest: ConversationRequest? = null
    /**
     * Set by render; reading it earlier, as onLinkClicked would if it were called first, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var message: Message

    private fun notifiesMessagePresented() {
        messageSeenPresenterBinder.onMessagePresented(message)
    }

    private fun trackLinkClicked(
        messageId: String?,
        messageLinkSubtype: String?,
        messageLinkLabel: String?,
        messageLinkUrl: String?
    ) {
        conversationRequest?.let {
            val conversationId = it.conversationId
            val itemId = it.itemId
            val itemType = it.itemType
            val partnerId = it.partnerId
            trackerManager.trackEvent(
                SystemMessageClickedEvent(
                    messageId,
                    itemType,
                    itemId,
                    partnerId,
                    conversationId,
                    2,
                    6,
                    messageLinkSubtype = messageLinkSubtype,
                    messageLinkLabel = messageLinkLabel,
                    messageLinkUrl = messageLinkUrl
                )
            )
        }
    }

    private fun trackMessageShown() {
        conversationRequest?.let {
            val messageId = message.messageServerId
            val conversationId = it.conversationId
            val itemId = it.itemId
            val itemType = it.itemType
            val partnerId = it.partnerId
            val messageLinkSubtype = message.extractSystemMessageSubtype()
            val messageLinkLabel = message.extractSystemMessageLinkLabel()
            // The raw link is authorized without the callback wrapping. The shown event therefore
            // records a different URL than the click event, which records the wrapped link after
            // authorization.
            val messageLinkUrl = messagingSystemMessageLinkAuthorizerProvider.authorizeLink(message.extractSystemMessageLinkUrl())
            trackerManager.trackEvent(
                SystemMessageShownEvent(
                    messageId,
                    itemType,
                    itemId,
                    partnerId,
                    conversationId,
                    0,
                    6,
                    messageLinkSubtype = messageLinkSubtype,
                    messageLinkLabel = messageLinkLabel,
                    messageLinkUrl = messageLinkUrl
                )
            )
        }
    }

    private fun updateMessageDate() {
        ui.setMessageDateText(elapsedTimeDisplay.elapsedTimeToHTMLString(message.sendDate))
    }

    private fun updateSystemMessageView() {
        val messageLinkLabel = message.extractSystemMessageLinkLabel()
        val messageSubType =
            message.extractSystemMessageSubtype()
        ui.setMessageLayoutBackground(messageSubType)
        // A plain let, not ?.let, so a null header is still passed to the Ui, and its visibility
        // is decided by the imported isNotEmpty extension.
        message.extractSystemMessageHeader().let {
            ui.setMessageHeader(it, it.isNotEmpty(), messageSubType)
        }
        message.extractSystemMessageText().let {
            ui.setMessageText(it, messageSubType)
        }
        // Same pattern as the header: the value is always passed on, and its visibility comes from
        // isNotEmpty.
        message.extractSystemMessageSubText().let {
            ui.setMessageSubText(it, it.isNotEmpty(), messageSubType)
        }
        message.extractSystemMessageImage().let {
            ui.setMessageImage(it, messageSubType)
        }
        // The link is shown only when the authorized raw URL passes UrlValidator and the label is
        // non-empty; with the default authorizer, a missing URL reaches the validator as null.
        messageLinkLabel.let {
            ui.setMessageLink(
                messageLinkLabel,
                urlValidator.isValidUrl(messagingSystemMessageLinkAuthorizerProvider.authorizeLink(message.extractSystemMessageLinkUrl()))
                        && messageLinkLabel.isNotEmpty(),
                messageSubType
            )
        }
    }

    fun onLinkClicked(context: Context, systemMessageClickUi: SystemMessageClickUi) {
        val messageLinkLabel = message.extractSystemMessageLinkLabel()
        val messageLinkUrl = message.extractSystemMessageLinkUrl()
        val messageLinkSubType = message.extractSystemMessageSubtype()
        // A new callback URL is generated on every click and used twice: inside the wrapped link
        // and as the web view's close URL.
        val callbackUrl = generateCallbackUrl()
        // A missing link URL stays null here, and the authorizer decides whether anything opens;
        // the default authorizer returns that null, so the click then does nothing.
        val linkUrlFinal = messageLinkUrl?.let { generateWebViewUrlWithCallback(it, callbackUrl) }
        messagingSystemMessageLinkAuthorizerProvider.authorizeLink(linkUrlFinal)?.let {
            val presentationStyle = message.extractSystemMessagePresentationStyle()
            // Only the exact value "modal" opens the in-app web view; any other style, or none,
            // hands the link to the clicked provider.
            if (presentationStyle == "modal") {
                systemMessageClickUi.showSystemMessageWebView(
                    linkLabel = messageLinkLabel,
                    subtype = messageLinkSubType,
                    linkUrl = it,
                    callbackUrlToClose = callbackUrl
                )
            } else {
                messagingSystemMessageClickedProvider.onSystemMessageLinkClicked(context, it)
            }
            // Tracking runs after either way of opening the link, and only when the authorizer
            // returned a link.
            trackLinkClicked(
                messageId = message.messageServerId,
                messageLinkSubtype = messageLinkSubType,
                messageLinkLabel = messageLinkLabel,
                messageLinkUrl = it
            )
        }
    }

    fun render(message: Message) {
        // Stored first because every update helper and the later click handler read this field.
        this.message = message
        updateSystemMessageView()
        updateMessageDate()
        notifiesMessagePresented()
        // Passes the current request, which is null on the first render; the lambda stores
        // whatever the publisher delivers and tracks the shown event with it.
        attachToConversationRequestPublisher(
            conversationRequestPublisher,
            conversationRequest
        ) {
            conversationRequest = it
            trackMessageShown()
        }
    }

    /**
     * Implemented by the view; render calls every method, and all of them except
     * setMessageDateText receive the subtype string.
     */
    interface Ui {
        fun setMessageHeader(header: String?, isVisible: Boolean, subtype: String)
        fun setMessageText(text: String?, subtype: String)
        fun setMessageImage(image: String?, subtype: String)
        fun setMessageSubText(subText: String?, isVisible: Boolean, subtype: String)
        fun setMessageLink(link: String?, isVisible: Boolean, subtype: String)
        fun setMessageLayoutBackground(subtype: String)
        fun setMessageDateText(publishedText: String)
    }
}
