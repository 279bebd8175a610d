/*
 * Presenter for one message template item that gates template clicks behind a minimum time gap and
 * records an analytics event when a template is shown. A click is passed to the
 * MessageTemplateAction only if enough time has passed since the last click that was passed on.
 * Showing a template runs the conversation request Single through executeUseCase with this
 * presenter's execution context and disposables. If that result holds a request, its conversation
 * fields and the template's fields go into one MessageTemplateShownEvent.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.MessageTemplateShownEvent
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.messagetemplate.MessageTemplateAction

import io.reactivex.disposables.CompositeDisposable

class MessageTemplateItemPresenter(
    override val ui: MessageTemplateItemPresenter.Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    private val messageTemplateAction: MessageTemplateAction,
    private val timeToWaitBeforeEnableClickingInMilliseconds: Long,
    private val currentTime: TimeProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager
) : Presenter<MessageTemplateItemPresenter.Ui> {

    /**
     * Starts at 0, so the first click passes once getTime() is at least the wait.
     */
    private var lastClickTime = 0L

    interface Ui : Presenter.Ui

    fun onMessageTemplateClicked(messageTemplate: MessageTemplate) {
        // Example: wait 500, last passed click at 1000; a click at 1400 gives 400 and is ignored,
        // one at 1500 gives 500 and passes. Ignored clicks leave lastClickTime unchanged, so the
        // gap always counts from the last click that was passed on.
        if (currentTime.getTime() - lastClickTime >= timeToWaitBeforeEnableClickingInMilliseconds) {
            messageTemplateAction.onMessageTemplateClick(messageTemplate)
            // The time is read again after the action, so the gap starts when the action returns.
            lastClickTime = currentTime.getTime()
        }
    }

    fun trackShowTemplate(messageTemplate: MessageTemplate) {
        executeUseCase(SingleExecutor.Parameters(
            singleSource = conversationRequestPublisher.conversationRequestSingle(),
            onSuccessResult = { value ->
                value.getOrNull()?.let {
                    // Only reached when the result holds a value; an empty result logs nothing.
                    trackerManager.trackEvent(
                        MessageTemplateShownEvent(
                            conversationId = it.conversationId,
                            itemId = it.itemId,
                            itemType = it.itemType,
                            partnerId = it.partnerId,
                            // message type code for a template message
                            messageTypeByContent = 6,
                            analyzedMessageId = messageTemplate.analyzedMessageId,
                            templateMessageId = messageTemplate.id,
                            templateMessageMeaning = messageTemplate.text,
                            templatePosition = messageTemplate.position
                        )
                    )
                }
            }
        ))
    }
}
