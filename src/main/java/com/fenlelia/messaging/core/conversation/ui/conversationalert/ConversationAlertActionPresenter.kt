/*
 * Handles a tap on a conversation alert action. A valid URL goes either to the pluggable click
 * provider, when the presentation style is "custom", or to the web view callback. An invalid URL
 * makes the Ui show an error. After routing, every tap is tracked on a coroutine launched in the
 * presenter's own scope, which reads the current conversation request and sends a
 * ConversationAlertClickedEvent.
 */
package com.fenlelia.messaging.core.conversation.ui.conversationalert

import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.ConversationAlertClickedEvent
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.common.ui.utils.UrlValidator
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ConversationAlertActionPresenter(
    coroutineContext: CoroutineContext,
    private val ui: Ui,
    private val messagingConversationAlertActionClickedProvider: MessagingConversationAlertActionClickedProvider,
    private val conversationAlertActionClickUi: ConversationAlertActionClickUi,
    private val urlValidator: UrlValidator,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager
) : CoroutineScopePresenter(coroutineContext) {

    fun onActionClicked(alertId: String, alertType: String, alertTitle: String, action: ConversationAlertAction) {
        if (urlValidator.isValidUrl(action.url)) {
            // Only the exact string "custom" sends the action to the provider, and any other style
            // opens the web view.
            if (action.presentationStyle == "custom") {
                messagingConversationAlertActionClickedProvider.onConversationAlertActionClicked(action)
            } else {
                conversationAlertActionClickUi.showConversationAlertWebView(action)
            }
        } else {
            ui.showError()
        }
        // Tracking happens after routing and does not depend on the URL check, so taps on invalid
        // URLs are recorded too, always with STATUS_COMPLETED.
        trackClickConversationAlert(alertId, alertType, alertTitle, action)
    }

    private fun trackClickConversationAlert(
        alertId: String,
        alertType: String,
        alertTitle: String,
        action: ConversationAlertAction
    ) {
        launch {
            val conversationRequest = conversationRequestPublisher.conversationRequestSuspend()
            // When no conversation request is available, nothing is tracked. Item, partner and
            // conversation ids come from the request, and the alert fields come from the click
            // arguments.
            conversationRequest?.run {
                trackerManager.trackEvent(
                    ConversationAlertClickedEvent(
                        itemId = itemId,
                        itemType = itemType,
                        partnerId = partnerId,
                        conversationId = conversationId,
                        status = TrackingEventStatus.STATUS_COMPLETED,
                        alertId = alertId,
                        alertType = alertType,
                        alertTitle = alertTitle,
                        alertActionUrl = action.url,
                        alertActionLabel = action.text
                    )
                )
            }
        }
    }

    interface Ui {
        fun showError()
    }
}
