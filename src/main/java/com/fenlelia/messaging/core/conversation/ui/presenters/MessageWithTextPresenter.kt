/*
 * Presents a single text message row. render stores the message, then update refreshes the row.
 * Each update keeps one avatar subscription for the conversation's partner, prints the message
 * status, reports the message as presented, and may ask for earlier messages. Click callbacks go
 * to a listener, a retry, or the click handler, and trash deletes the message in a coroutine.
 * Every callback reads the stored message, so render must run first.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.view.View
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteMessage
import com.fenlelia.messaging.core.conversation.data.usecase.GetPartnerFromConversationId
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.MessageClickHandler
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.MessageStatusPrinter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

internal class MessageWithTextPresenter(
    coroutineContext: CoroutineContext,
    private val messageStatusPrinter: MessageStatusPrinter,
    private val messagePresenterBinder: MessagePresenterBinder,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messageClickListener: MessageClickListener?,
    private val deleteMessage: DeleteMessage,
    isActiveDisplayMessageStatus: Boolean,
    private val clickHandler: MessageClickHandler,
    private val partnerFromConversationId: GetPartnerFromConversationId,
    private val ui: MessagePresenter.Ui,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val previousMessages: GetPreviousMessages,
) : MessagePresenter<Message, MessagePresenter.Ui>(coroutineContext) {
    /**
     * Set only by render. Any callback or update before the first render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var message: Message

    init {
        // Runs once at construction. Nothing here restores the status view later.
        if (!isActiveDisplayMessageStatus) {
            ui.removeStatus()
        }
    }

    /**
     * Keeps the partner flow collection so that repeated update calls do not start a second
     * subscription while one is still running.
     */
    private var partnerJob: Job? = null

    private fun checkIfNeedToRequestPreviousMessages() {
        // Checked on every update. Rendering a message that still has loadPrevious set therefore
        // requests again each time. Failures are only logged.
        if (message.loadPrevious) launch {
            val conversationRequest = conversationRequestPublisher.conversationRequestSuspend() ?: return@launch
            previousMessages.execute(
                messageId = message.id,
                request = conversationRequest,
            ).onFailure { throwable ->
                Timber.tag("MESSAGING_TAG").e(throwable)
            }
        }
    }

    private fun notifiesMessagePresented() {
        messageSeenPresenterBinder.onMessagePresented(message)
    }

    private fun requestPartnerUpdates() {
        // "!= true" covers both a job that was never started (null) and one that has finished or
        // been cancelled. While a job is active, a later render keeps the subscription to the
        // conversation of the message that started it.
        if (partnerJob?.isActive != true) {
            partnerJob = partnerFromConversationId.execute(
                conversationId = message.conversation,
            ).onEach { model: PartnerModel? ->
                ui.setAvatarUrl(model?.profilePictureUrl)
            }.catch { throwable ->
                Timber.tag("MESSAGING_TAG").e(throwable)
            }.launchIn(this)
        }
    }

    override fun onAvatarClick() {
        messagePresenterBinder.avatarClicked()
    }
    override fun onContentClick() {
        // The listener is asked first, and a true result consumes the click. A missing listener or
        // a false result falls through to the default handling.
        if (messageClickListener == null || messageClickListener.onMessageClicked().not()) {
            // Failed messages are resent through the binder instead of being opened.
            if (message.isStatusFailed) {
                messagePresenterBinder.onRetry(message)
            } else {
                clickHandler.execute(
                    ui = ui,
                    message = message,
                )
            }
        }
    }

    override fun onContentLongClick(view: View) {
        messagePresenterBinder.onContentLongPressed(view, message)
    }

    override fun onTrashClick() {
        launch {
            deleteMessage.execute(message.id)
        }
    }

    override fun render(message: Message) {
        this.message = message
        update()
    }
    /**
     * Order of steps: avatar subscription, status, seen notification, and last the request for
     * earlier messages, which launches asynchronously.
     */
    override fun update() {
        requestPartnerUpdates()
        messageStatusPrinter.showStatus(message, ui)
        notifiesMessagePresented()
        checkIfNeedToRequestPreviousMessages()
    }
}
