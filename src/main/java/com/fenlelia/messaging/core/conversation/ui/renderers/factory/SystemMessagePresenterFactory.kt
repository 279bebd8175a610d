package com.fenlelia.messaging.core.conversation.ui.renderers.factory

import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import com.fenlelia.messaging.core.common.ui.utils.UrlValidator
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateCallbackUrl
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateWebViewUrlWithCallback
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder
import com.fenlelia.messaging.core.conversation.ui.systemmessage.MessagingSystemMessageClickedProvider
import com.fenlelia.messaging.core.conversation.ui.systemmessage.MessagingSystemMessageLinkAuthorizerProvider
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessagePresenter

import kotlin.coroutines.CoroutineContext

/**
 * Holds the shared dependencies for system message presenters so each renderer can get its own
 * presenter without knowing them.
 */
class SystemMessagePresenterFactory(
    private val mainContext: CoroutineContext,
    private val trackerManager: TrackerManager,
    private val displayMessageStatusTimeProvider: MessagingElapsedTimeDisplay,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val presenterBinder: MessageSeenPresenterBinder,
    private val systemMessageClickedProvider: MessagingSystemMessageClickedProvider,
    private val urlValidator: UrlValidator,
    private val systemMessageLinkAuthorizerProvider: MessagingSystemMessageLinkAuthorizerProvider,
    private val generateCallbackUrl: GenerateCallbackUrl,
    private val generateWebViewUrlWithCallback: GenerateWebViewUrlWithCallback
) {
    fun createPresenter(ui: SystemMessagePresenter.Ui): SystemMessagePresenter {
        return SystemMessagePresenter(
            mainContext,
            ui,
            conversationRequestPublisher,
            trackerManager,
            displayMessageStatusTimeProvider,
            presenterBinder,
            systemMessageClickedProvider,
            urlValidator,
            systemMessageLinkAuthorizerProvider,
            generateCallbackUrl,
            generateWebViewUrlWithCallback
        )
    }
}
