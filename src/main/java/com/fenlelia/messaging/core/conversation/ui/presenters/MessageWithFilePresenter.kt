/*
 * Presents one chat message that has file attachments, and handles clicks on it. render stores the
 * message and calls update. update shows the status, marks the message as seen, revalidates
 * attachment status, asks for older messages, subscribes once to the partner's avatar and, while
 * online, starts downloads. Every coroutine runs in the presenter's own scope, built from the
 * constructor's context. The lateinit message must be set by render before update or any click
 * handler runs.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.net.ConnectivityManager
import android.view.View
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.attachment.data.usecase.DownloadFile
import com.fenlelia.messaging.core.common.ui.errors.isOffline
import com.fenlelia.messaging.core.common.ui.utils.DownloadPriorityManager
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteMessage
import com.fenlelia.messaging.core.conversation.data.usecase.GetPartnerFromConversationId
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.data.usecase.ValidateAttachmentStatus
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

class MessageWithFilePresenter(
    coroutineContext: CoroutineContext,
    private val partnerFromConversationId: GetPartnerFromConversationId,
    private val downloadPriorityManager: DownloadPriorityManager,
    private val downloadFile: DownloadFile,
    private val messagePresenterBinder: MessagePresenterBinder,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messageStatusPrinter: MessageStatusPrinter,
    private val validateAttachmentStatus: ValidateAttachmentStatus,
    private val messageClickListener: MessageClickListener?,
    private val deleteMessage: DeleteMessage,
    private val messageClickHandler: MessageClickHandler,
    private val ui: Ui,
    val conversationRequestPublisher: ConversationRequestPublisher,
    val previousMessages: GetPreviousMessages
) : MessagePresenter<MessageWithAttachment, MessageWithFilePresenter.Ui>(coroutineContext) {

    /**
     * Adds the connectivity check used before each download path, and the notice shown when a file
     * that is not available locally is tapped while offline.
     */
    interface Ui : MessagePresenter.Ui {
        fun connectivityManager(): ConnectivityManager
        fun showActionNotAvailableWhileOffline()
    }

    /**
     * Read by every handler. It is also replaced later by the validated copy launched in update.
     */
    private lateinit var message: MessageModel
    /**
     * Kept so that repeated update calls reuse an active partner subscription instead of stacking
     * new ones.
     */
    private var partnerJob: Job? = null

    override fun onContentClick() {
        // Retry or the click handler runs unless a listener exists and consumes the click by
        // returning true.
        if (messageClickListener?.onMessageClicked() != true) {
            ui.hideErrorView()
            when {
                // A failed message is retried whatever its direction. This differs from
                // onAttachmentClick, which retries only outgoing messages.
                message.isStatusFailed -> messagePresenterBinder.onRetry(message)
                else -> messageClickHandler.execute(ui, message)
            }
        }
    }

    override fun onContentLongClick(view: View) {
        messagePresenterBinder.onContentLongPressed(view, message)
    }

    override fun onAvatarClick() {
        messagePresenterBinder.avatarClicked()
    }

    override fun onTrashClick() {
        // The deletion runs in the presenter scope, so cancelling that scope can stop it partway.
        launch { deleteMessage.execute(message.id) }
    }

    override fun update() {
        initialize()

        messageStatusPrinter.showStatus(message, ui)
        messageSeenPresenterBinder.onMessagePresented(message)

        // The validated message is assigned only when this coroutine runs, and a null result keeps
        // the current one. The rest of update keeps using the message from before validation, so
        // the download loop below sees the old attachment statuses.
        launch { this@MessageWithFilePresenter.message = validateAttachmentStatus.execute(message) ?: message }

        checkIfNeedToRequestPreviousMessages()
        requestPartnerUpdates()

        if (!ui.connectivityManager().isOffline()) {
            with(message) {
                attachments?.forEach { attachment ->
                    when (attachment.status) {
                        // Only statuses 4 and 3 start a download automatically. Attachments with
                        // any other status wait for onAttachmentClick.
                        4, 3 -> {
                            downloadAttachment(attachment, downloadPriorityManager.forceToDownload())
                        }
                    }
                }
            }
        }
    }

    override fun render(message: MessageWithAttachment) {
        // The cast throws ClassCastException for any MessageWithAttachment that is not a
        // MessageModel.
        this.message = message as MessageModel
        update()
    }

    private fun checkIfNeedToRequestPreviousMessages() {
        with (message) {
            // Nothing is requested when the publisher returns a null conversation request.
            if (loadPrevious) {
                launch {
                    conversationRequestPublisher.conversationRequestSuspend()?.let { conversationRequest ->
                        previousMessages.execute(message.id, conversationRequest)
                    }
                }
            }
        }
    }

    override fun onAttachmentClick(attachmentPosition: Int) {
        // A null attachment list ignores the click. A position outside the list makes get throw.
        message.attachments?.get(attachmentPosition)?.let { attachment ->
            // While online, fetch the other attachments that are not available locally yet
            if (!ui.connectivityManager().isOffline()) {
                message.attachments?.filter { !it.isStatusCacheOrCreated  && it.id != attachment.id }?.forEach {
                    downloadAttachment(it, downloadPriorityManager.forceToDownload())
                }

            }

            // Retry takes priority. A failed outgoing message is retried even when the tapped file
            // is already available.
            if (message.isStatusFailed && message.isDirectionOut()) {
                messagePresenterBinder.onRetry(message)
            } else if (attachment.isStatusCacheOrCreated) {
                // An attachment with a null content type does nothing here.
                attachment.contentType?.let { contentType ->
                    messagePresenterBinder.onOpenFile(message.attachments!!.mapNotNull { it.orGenerateFile },
                        attachmentPosition,
                        contentType, message.text, message.sendDate, message.status)
                }
            } else {
                // A message that is not on the server does nothing while online. While offline,
                // the user only sees the notice.
                if (message.isInServer && !ui.connectivityManager().isOffline()) {
                    attachment.takeIf { !it.isStatusCacheOrCreated }?.run {
                        downloadAttachment(this, downloadPriorityManager.forceToDownload())
                    }
                } else if (ui.connectivityManager().isOffline()) {
                    ui.showActionNotAvailableWhileOffline()
                }
            }
        }
    }

    private fun requestPartnerUpdates() {
        // A job that has completed or been cancelled is replaced. For example, after an error is
        // caught below, the next update subscribes again.
        if (partnerJob?.isActive != true) {
            partnerJob = partnerFromConversationId.execute(message.conversation)
                .onEach {
                    // A null partner clears the avatar by passing a null URL.
                    ui.setAvatarUrl(it?.profilePictureUrl)
                }
                .catch { Timber.tag("MESSAGING_TAG").e(it) }
                .launchIn(this)
        }
    }

    private fun downloadAttachment(attachment: Attachment, force: Boolean) {
        launch {
            // Failures come back in the result. They are only logged and are never shown through
            // the Ui.
            downloadFile.execute(attachment, message, force).onFailure { Timber.tag("MESSAGING_TAG").e(it) }
        }
    }
}
