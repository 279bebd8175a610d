/*
 * Throttles taps on a message template and passes each accepted tap to the template action. It
 * also records a "template shown" tracking event. Click handling uses one piece of state,
 * lastClickTime, and runs synchronously. Tracking launches a coroutine in the presenter's scope
 * that fetches the current conversation request. If there is no request, no event is sent.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.MessageTemplateShownEvent
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.ui.messagetemplate.MessageTemplateAction
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MessageTemplateItemPresenter(
    coroutineContext: CoroutineContext,
    private val messageTemplateAction: MessageTemplateAction,
    private val timeToWaitBeforeEnableClickingInMilliseconds: Long,
    private val currentTime: TimeProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager,
) : CoroutineScopePresenter(coroutineContext) {

    /**
     * Starts at 0, so the first tap is accepted whenever the clock reads at least the wait time.
     * For example, with a wait of 500 ms, a tap at 1000 is accepted. A second tap at 1300 gives a
     * difference of 300, which is below 500, so it is dropped.
     */
    private var lastClickTime: Long = 0

    fun onMessageTemplateClicked(messageTemplate: MessageTemplate) {
        // Ignores clicks that come before the wait time since the last accepted click has passed
        if (currentTime.time - lastClickTime >= timeToWaitBeforeEnableClickingInMilliseconds) {
            messageTemplateAction.onMessageTemplateClick(messageTemplate)
            // The clock is read again after the action returns, so the wait is measured from the
            // end of the action call, not from the moment of the tap.
            lastClickTime = currentTime.time
        }
    }

    fun trackShowTemplate(messageTemplate: MessageTemplate) {
        launch {
            // A null request ends the coroutine quietly, so nothing is tracked.
            val conversationRequest = conversationRequestPublisher.conversationRequestSuspend() ?: return@launch
            trackerManager.trackEvent(
                MessageTemplateShownEvent(
                    itemType = conversationRequest.itemType,
                    itemId = conversationRequest.itemId,
                    partnerId = conversationRequest.partnerId,
                    conversationId = conversationRequest.conversationId,
                    status = TrackingEventStatus.STATUS_COMPLETED,
                    analyzedMessageId = messageTemplate.analyzedMessageId,
                    templateId = messageTemplate.id,
                    templateText = messageTemplate.text,
                    templatePosition = messageTemplate.position,
                ),
            )
        }
    }
}
