/*
 * Handles a tap on a conversation alert action. If the validator accepts the action's URL, the
 * action goes either to the clicked provider, when its presentation style is "custom", or to the
 * web view callback. Otherwise the Ui shows an error. Every tap, valid or not, is then tracked:
 * the presenter fetches the current conversation request through executeUseCase and sends a
 * clicked event built from that request and the alert details. Subscriptions are added through the
 * shared composite disposable and execution context, which default to new instances when none are
 * passed.
 */
package com.oblera.domain.messaging.ui.conversation.conversationalert

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.ConversationAlertAction
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.ConversationAlertClickedEvent
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.utils.UrlValidator

import io.reactivex.disposables.CompositeDisposable

class ConversationAlertActionPresenter(
        override val ui: Ui,
        private val messagingConversationAlertActionClickedProvider: MessagingConversationAlertActionClickedProvider,
        private val conversationAlertActionClickUi: ConversationAlertActionClickUi,
        private val urlValidator: UrlValidator,
        private val conversationRequestPublisher: ConversationRequestPublisher,
        private val trackerManager: TrackerManager,
        override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
        override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<ConversationAlertActionPresenter.Ui> {

    fun onActionClicked(alertId: String, alertType: String, alertTitle: String, action: ConversationAlertAction) {
        if (urlValidator.isValidUrl(action.url)) {
            // Only the exact string "custom" goes to the provider; every other style, including
            // different casing, opens the web view.
            when (action.presentationStyle) {
                "custom" -> messagingConversationAlertActionClickedProvider.onConversationAlertActionClicked(action)
                else -> conversationAlertActionClickUi.showConversationAlertWebView(action)
            }
        } else {
            ui.showError()
        }
        // Runs after both branches, so taps on invalid URLs are tracked as well.
        trackClickConversationAlert(alertId, alertType, alertTitle, action)
    }

    private fun trackClickConversationAlert(alertId: String, alertType: String, alertTitle: String, action: ConversationAlertAction) {
        // The single yields an optional conversation request; when it is absent, onSuccess sends
        // no event. No error handler is passed here, so a failed single sends no event either.
        this@ConversationAlertActionPresenter.executeUseCase(
                SingleExecutor.Parameters(
                        single = conversationRequestPublisher.conversationRequestSingle(),
                        onSuccess = {
                            it.orNull?.let { conversationRequest ->
                                trackerManager.trackEvent(
                                        ConversationAlertClickedEvent(
                                                itemType = conversationRequest.itemType,
                                                listId = conversationRequest.itemId,
                                                senderId = conversationRequest.partnerId,
                                                conversationId = conversationRequest.conversationId,
                                                eventType = 6,
                                                alertId = alertId,
                                                alertType = alertType,
                                                alertTitle = alertTitle,
                                                buttonUrl = action.url,
                                                buttonText = action.text
                                        )
                                )
                            }
                        }
                )
        )
    }

    /**
     * Implemented by the view holder, which shows the invalid URL error.
     */
    interface Ui : Presenter.Ui {
        fun showError()
    }
}
