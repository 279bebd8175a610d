/*
 * Presents one integration message and handles clicks on its link. render stores the message,
 * fills the Ui with header, text, subtext, image, link and elapsed date, reports the message as
 * seen, and subscribes to the conversation request publisher to keep the latest
 * ConversationRequest. render must run before onLinkClicked, since message is lateinit and reading
 * it earlier throws. Every click is tracked. When a name and URL exist, the provider list is
 * fetched in this presenter's coroutine scope, and the click goes either to the injected click
 * provider or to an integration fragment.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.Context
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.IntegrationMessageClickedEvent
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import com.fenlelia.messaging.core.common.data.utils.filterByName
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.common.ui.utils.attachToConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.prefixWithCallbackUrl
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationProviderList
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class IntegrationMessagePresenter(
    coroutineContext: CoroutineContext,
    private val integrationProviderList: IntegrationProviderList,
    private val ui: Ui,
    val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messagingIntegrationMessageClickedProvider: MessagingIntegrationMessageClickedProvider
) : CoroutineScopePresenter(coroutineContext) {

    private lateinit var message: Message
    /**
     * Null until the publisher delivers a request, so a click before that tracks null ids and
     * passes a null request.
     */
    private var conversationRequest: ConversationRequest? = null

    private fun notifiesMessagePresented() {
        messageSeenPresenterBinder.onMessagePresented(message)
    }

    private fun updateIntegrationView() {
        ui.setMessageLayoutBackground()

        // Header, text and image are pushed only when present, and a null value leaves the Ui's
        // current content unchanged.
        message.extractIntegrationMessageHeader()
            ?.let(ui::setMessageHeader)

        message.extractIntegrationMessageText()
            ?.let(ui::setMessageText)

        val subtext = message.extractIntegrationMessageSubText()
        ui.setMessageSubText(subText = subtext, isVisible = subtext.isNotEmpty())

        message.extractIntegrationMessageImage()
            ?.let(ui::setMessageImage)

        // The link shows only when both URL and label are non-empty, so a label without a URL
        // stays hidden.
        val linkLabel = message.extractIntegrationMessageLinkLabel()
        val linkVisible =
            message.extractIntegrationMessageLinkUrl().isNotEmpty() &&
                    linkLabel.isNotEmpty()
        ui.setMessageLink(link = linkLabel, isVisible = linkVisible)
    }

    private fun updateMessageDate() {
        ui.setMessageDateText(elapsedTimeDisplay.elapsedTimeToHTMLString(message.sendDate))
    }

    fun onLinkClicked(context: Context, integrationClickUi: IntegrationClickUi) {
        val integrationName = message.extractIntegrationMessageIntegrationName()
        val linkLabel = message.extractIntegrationMessageLinkLabel()
        val linkUrl = message.extractIntegrationMessageLinkUrl()
        val mainTitleText = message.extractIntegrationMessageHeader()

        val conversationId = conversationRequest?.conversationId
        val itemId = conversationRequest?.itemId
        val itemType = conversationRequest?.itemType
        val partnerId = conversationRequest?.partnerId
        val messageServerId = message.messageServerId

        // Sent on every click, before any check on whether the link can be opened.
        trackerManager.trackEvent(
            IntegrationMessageClickedEvent(
                messageId = messageServerId,
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                from = 6,
                integrationName = integrationName,
                integrationLinkUrl = linkUrl,
                integrationLinkLabel = linkLabel,
                integrationMessageHeader = mainTitleText
            )
        )

        // Without an integration name or link URL, nothing is opened after tracking.
        if (integrationName != null && linkUrl != null) {
            launch {
                integrationProviderList.execute().onSuccess { list ->
                    val provider = list.filterByName(integrationName)
                    // If no provider in the fetched list matches the name, the click ends here
                    // with nothing opened.
                    provider?.let {
                        val callbackUrl = integrationName.prefixWithCallbackUrl()
                        // A presentation style of "custom" in any letter case, such as "Custom",
                        // hands the flow to the injected provider together with the conversation
                        // request. Any other value opens the fragment with the matched provider.
                        if (message.extractPresentationStyle().equals("custom", ignoreCase = true))
                            messagingIntegrationMessageClickedProvider.onIntegrationMessageLinkClicked(
                                context = context,
                                integrationName = integrationName,
                                integrationFlow = linkUrl,
                                integrationCallback = callbackUrl,
                                conversationRequest = conversationRequest
                            )
                        else
                            integrationClickUi.showIntegrationFragment(
                                it,
                                integrationName,
                                linkUrl,
                                callbackUrl
                            )
                    }
                }.onFailure { Timber.tag("MESSAGING_TAG").e(it) }
            }
        }
    }

    fun render(newMessage: Message) {
        message = newMessage
        updateIntegrationView()
        updateMessageDate()
        notifiesMessagePresented()

        // The current request is passed in, and the callback stores each request the publisher
        // delivers, so later clicks track and route with it.
        attachToConversationRequestPublisher(
            conversationRequestPublisher,
            conversationRequest = conversationRequest
        ) {
            conversationRequest = it
        }
    }

    interface Ui {
        fun setMessageHeader(header: String)
        fun setMessageText(text: String)
        fun setMessageImage(image: String)
        fun setMessageSubText(subText: String?, isVisible: Boolean)
        fun setMessageLink(link: String?, isVisible: Boolean)
        fun setMessageDateText(publishedText: String)
        fun setMessageLayoutBackground()
    }
}
