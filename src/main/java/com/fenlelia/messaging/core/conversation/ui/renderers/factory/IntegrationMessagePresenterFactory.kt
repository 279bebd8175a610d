/*
 * Holds every dependency an integration message presenter needs, so a renderer only has to supply
 * itself as the Ui to get one. Each call builds a new presenter; nothing is cached. All presenters
 * from one factory share the same coroutine context and collaborators.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers.factory

import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationProviderList
import com.fenlelia.messaging.core.integration.ui.IntegrationMessagePresenter
import com.fenlelia.messaging.core.integration.ui.MessagingIntegrationMessageClickedProvider

import kotlin.coroutines.CoroutineContext

class IntegrationMessagePresenterFactory(
    private val coroutineContext: CoroutineContext,
    private val integrationProviderList: IntegrationProviderList,
    private val trackerManager: TrackerManager,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messagingIntegrationMessageClickedProvider: MessagingIntegrationMessageClickedProvider
) {
    fun createPresenter(ui: IntegrationMessagePresenter.Ui): IntegrationMessagePresenter {
        // The constructor order differs from the field order: ui goes third, and the request
        // publisher comes before the tracker. Keep this order if either side changes.
        return IntegrationMessagePresenter(
            coroutineContext,
            integrationProviderList,
            ui,
            conversationRequestPublisher,
            trackerManager,
            elapsedTimeDisplay,
            messageSeenPresenterBinder,
            messagingIntegrationMessageClickedProvider
        )
    }
}
