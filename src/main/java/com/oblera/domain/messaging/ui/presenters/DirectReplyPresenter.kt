/*
 * Drives a direct-reply screen for one conversation: it gathers that conversation's notification
 * messages from saved state, the notification data source and live notifications, shows them in
 * the Ui, marks them read and sends replies. initialize must run first, because it registers the
 * presenter with the handler pool so that notify receives incoming notifications; terminate
 * unregisters it. The notification property starts as the constructor value and is replaced by
 * each message accepted in notify or sent successfully. It supplies the conversation id, message
 * id and ad subject used by replies and tracking events.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import android.os.Bundle
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.MarkMessageAsRead
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent
import com.oblera.domain.messaging.ui.actions.CancelNotification
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.clearPendingSubscriptions
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.NotificationHandler
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.usecases.SendMessage
import io.reactivex.disposables.CompositeDisposable

/**
 * notificationMessages comes from the caller and is changed here, so any other holder of the same
 * set sees the added messages.
 */
class DirectReplyPresenter(
  private val sendMessage: SendMessage,
  private val notificationDataSource: NotificationDataSource,
  private val registerToNotificationHandlerPool: RegisterToNotificationHandlerPool,
  private val notificationMessages: MutableSet<NotificationMessage>,
  private val cancelNotification: CancelNotification,
  private val context: Context,
  private val markMessageAsRead: MarkMessageAsRead,
  private val trackerManager: TrackerManager,
  override val executionContext: ExecutionContext,
  override val compositeDisposable: CompositeDisposable,
  override val ui: Ui,
  var notification: NotificationMessage
) : NotificationHandler, Presenter<DirectReplyPresenter.Ui> {

  /**
   * Records the message in the set and appends only that one message to the Ui, unlike
   * updateMessages, which pushes the whole sorted set.
   */
  private fun addMessageAndUpdateUi(notificationMessage: NotificationMessage) {
    notificationMessages.add(notificationMessage)
    ui.addNotification(notificationMessage)
  }

  /**
   * Has no effect when the data source returns null for the conversation; otherwise each stored
   * message is added to the set and its own mark-as-read use case is started.
   */
  private fun fetchFromDataSourceAndMarkMessagesAsRead() {
    notificationDataSource.get(notification.conversationId)?.forEach {
      notificationMessages.add(it)
      markMessageAsReadFromNotification(it)
    }
  }

  /**
   * Restores the list that save writes under the same key; a null bundle or a missing list leaves
   * the set unchanged.
   */
  private fun loadFromSavedState(savedState: Bundle?) {
    savedState?.getParcelableArrayList<NotificationMessage>("com.oblera.domain.messaging.getUi.utils.direct_reply_presenter_list")?.let {
      notificationMessages.addAll(it)
    }
  }

  /**
   * Shows the error, then tracks the failed text with status 7, taking the message id,
   * conversation and ad subject from the current notification.
   */
  private fun sendMessageOnError(text: String) {
    ui.showErrorSendingMessage()
    trackSendingMessage(text, 7, notification.messageId,
        notification.conversationId, notification.adSubject)
  }

  /**
   * Only the message id, conversation id, sending status, text and ad subject vary; every other
   * argument is a fixed literal. This class passes status 5 before sending, 6 on success and 7 on
   * failure.
   */
  private fun trackSendingMessage(messageText: String,
                                  sendingStatus: Int,
                                  messageId: String?,
                                  conversationId: String?,
                                  adSubject: String?) {

    val message =
            SendMessageEvent(messageId, null, null, null,
                    conversationId, 2, sendingStatus, messageText,
                    false, null, adSubject, null, null, null)
    trackerManager.trackEvent(message)
  }

  /**
   * Reports a view-presented event for the current conversation and ad subject; update calls it.
   */
  private fun trackViewPresented() {
    val conversationId = notification.conversationId
    val adSubject = notification.adSubject

    trackerManager.trackEvent(ViewPresentedEvent(null, null, null, null,
            conversationId, 2, 6, null, null, adSubject, null))
  }

  /**
   * Sends a new list sorted by ascending creationTime, so the Ui gets the history in time order
   * whatever the set order; messages created at 30, 10 and 20 arrive as 10, 20, 30.
   */
  private fun updateMessages() {
    ui.addNotification(notificationMessages.sortedBy { it.creationTime }.toMutableList())
  }

  /**
   * The presenter registers before loading, so a matching notification that arrives during setup
   * already reaches notify. The full sorted list is pushed only after the saved and stored
   * messages are merged and the system notification is cancelled.
   */
  override fun initialize(savedState: Bundle?) {
    updateAdTitle()
    ui.hideAttachmentOptions()
    registerToNotificationHandlerPool.register(this)

    loadFromSavedState(savedState)
    fetchFromDataSourceAndMarkMessagesAsRead()

    // Cancels the system notification for this conversation, since its messages are now held by
    // the presenter.
    doCancelNotification()

    updateMessages()
  }

  /**
   * Accepts a notification only when it is non-null and has the current conversation id, and
   * returns true only in that case. An accepted message is shown, marked read and becomes the
   * current notification.
   */
  override fun notify(notification: MessagingNotification?): Boolean {
    val notify = notification != null && notification.conversationId == this.notification.conversationId

    if (notify) {
      // The non-null assertion holds because notify is true only when notification is non-null.
      val notificationMessage = NotificationMessage(notification!!)

      addMessageAndUpdateUi(notificationMessage)
      markMessageAsReadFromNotification(notificationMessage)
      this.notification = notificationMessage
    }

    return notify
  }

  /**
   * Nothing is written for an empty set, so loadFromSavedState later finds no list. The set is
   * copied into an ArrayList because the bundle call needs that type.
   */
  override fun save(outState: Bundle) {
    if (notificationMessages.isNotEmpty()) {
      outState.putParcelableArrayList("com.oblera.domain.messaging.getUi.utils.direct_reply_presenter_list", ArrayList(notificationMessages))
    }
  }

  /**
   * Does nothing when the current notification has no conversation id. Otherwise it tracks the
   * attempt with status 5 and runs the send use case with the error and success consumers; the
   * reply reaches the Ui only on success.
   */
  fun sendMessage(messageText: String, messagePreviewFailed: String?) {
    notification.conversationId?.let { conversationId ->
      trackSendingMessage(messageText, 5, notification.messageId,
              conversationId, notification.adSubject)

      val singleSendMessage = sendMessage.execute(messageText, null,
              conversationId, messagePreviewFailed)
      val savePendingMessage = onMessageSentConsumer(conversationId, messageText)
      val sendMessageOnError = sendMessageOnErrorConsumer(messageText)
      executeUseCase(singleExecutionParameters = SingleExecutor.Parameters(singleSendMessage, sendMessageOnError, savePendingMessage))
    }
  }

  /**
   * Disposes pending use-case subscriptions and stops further notify calls from the pool.
   */
  override fun terminate() {
    clearPendingSubscriptions()
    registerToNotificationHandlerPool.unregister(this)
  }

  override fun update() {
    trackViewPresented()
  }

  /**
   * Copies the current notification with the sent text as the first copy argument and direction
   * set to 1; all other fields stay as they were.
   */
  private fun createNotificationMessage(text: String) = notification.copy(text, direction = 1)

  private fun doCancelNotification() = cancelNotification.execute(notification.conversationId, context)

  /**
   * Runs mark-as-read for the message's conversation and message ids as a use case tied to this
   * presenter's subscriptions.
   */
  private fun markMessageAsReadFromNotification(it: NotificationMessage) =
          executeUseCase(markMessageAsRead.execute(it.conversationId, it.messageId))

  /**
   * An empty Optional, or a model without a server id, adds and tracks nothing. With an id, it
   * tracks status 6 under that server id, shows the reply, and makes the reply current, so later
   * replies and tracking refer to it.
   */
  private fun onMessageSentConsumer(conversationId: String,
                                    messageText: String): (Optional<MessageModel>) -> Unit = {
    it.getOrNull()?.messageServerId?.let { messageId ->
      trackSendingMessage(messageText, 6, messageId, conversationId, null)

      val notificationMessage = createNotificationMessage(messageText)

      addMessageAndUpdateUi(notificationMessage)
      notification = notificationMessage
    }
  }

  private fun sendMessageOnErrorConsumer(messageText: String): (Throwable) -> Unit = {
    sendMessageOnError(messageText)
  }

  private fun updateAdTitle() {
    ui.updateAdTitle(notification.adSubject)
  }

  interface Ui : Presenter.Ui {
    fun addNotification(notificationMessage: NotificationMessage)
    fun addNotification(notificationMessageCollection: MutableList<NotificationMessage>)
    fun hideAttachmentOptions()
    fun showErrorSendingMessage()
    fun updateAdTitle(adTitle: String?)
  }
}
