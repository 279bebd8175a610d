/*
 * Shows a reply screen launched from a notification. onCreate accepts only intents whose action
 * starts with the reply prefix and that carry a NotificationMessage extra. It builds a
 * DirectReplyPresenter from that message, then inflates the layout and wires up the text field,
 * the send button and the message list. The presenter drives the screen through the Ui callbacks:
 * it adds messages to the list, sets the title, hides the attachment controls and reports send
 * errors. On send, the trimmed text goes back to the presenter.
 */
package com.fenlelia.messaging.core.notification.ui.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.BaseActivity
import com.fenlelia.messaging.core.conversation.ui.presenters.DirectReplyPresenter
import com.fenlelia.messaging.core.conversation.ui.views.SendImageButton
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage
import com.google.android.material.snackbar.Snackbar

class DirectReplyActivity : BaseActivity(), DirectReplyPresenter.Ui {

    /**
     * Every view below is a lazy findViewById, so it must first be read after setContentView.
     * Before that the lookup returns null, and the non-null type makes it throw.
     */
    private val titleView: TextView by lazy { findViewById<TextView>(R.id.mc_direct_reply_title) }
    private val pictures: View by lazy { findViewById<View>(R.id.mc_add_pictures) }
    private val documents: View by lazy { findViewById<View>(R.id.mc_add_documents) }
    private val location: View by lazy { findViewById<View>(R.id.mc_add_location) }
    private val camera: View by lazy { findViewById<View>(R.id.mc_add_camera) }
    private val showAttachmentOptions: View by lazy { findViewById<View>(R.id.mc_show_attachment_options) }
    private val messageText: TextView by lazy { findViewById<TextView>(R.id.mc_text_message) }
    /**
     * The button starts disabled. Only the text watcher enables it, once the field holds a
     * non-blank character.
     */
    private val sendMessage: SendImageButton by lazy { findViewById<SendImageButton>(R.id.mc_send_button).apply { isEnabled = false } }
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.mc_direct_reply_recycler_view) }
    /**
     * The adapter gets the notification message formatter from the object locator, and each row it
     * creates uses that formatter.
     */
    private val directReplyMessageAdapter: DirectReplyMessageAdapter by lazy { DirectReplyMessageAdapter(MessagingUI.objectLocator.provideNotificationMessageFormatter(this)) }
    /**
     * The list is vertical and not reversed, so appended messages appear at the bottom.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }

    /**
     * Assigned only in onCreate, and only when the intent carries a NotificationMessage extra.
     */
    private lateinit var directReplyPresenter: DirectReplyPresenter

    override fun addNotification(notificationMessage: NotificationMessage) {
        // Wraps a single message in a one-item list so both overloads share one path.
        addNotification(listOf(notificationMessage))
    }

    override fun addNotification(notificationMessageCollection: List<NotificationMessage>) {
        // The presenter may call from any thread. The adapter must change on the UI thread, so the
        // append is run there.
        runOnUiThread { append(this, notificationMessageCollection) }
    }

    override fun hideAttachmentOptions() {
        // Hides all four attachment buttons and the toggle that shows them.
        documents.isGone = true
        pictures.isGone = true
        location.isGone = true
        camera.isGone = true
        showAttachmentOptions.isGone = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intentAction = intent?.action
        when {
            intentAction.isNullOrEmpty() -> finish()
            // Any suffix is accepted, which matches the actions newIntent builds as this prefix
            // plus an actionId.
            intentAction.startsWith("com.fenlelia.messaging.getUi.utils.ReplyAction") -> {/** Continue execution */ }
            else -> finish()
        }

        (intent?.extras?.getParcelable("com.fenlelia.messaging.getUi.utils.key_notification") as NotificationMessage?)
            ?.let { notificationMessage ->
                directReplyPresenter = MessagingUI.objectLocator.provideDirectReplyPresenter(this, this, notificationMessage)
                // Registers the presenter with BaseActivity.
                addPresenter(directReplyPresenter)
            } ?: finish()

        // The layout is set before the init calls below because they read the lazy views.
        setContentView(R.layout.mc_direct_reply_activity)
        initSendMessageButton()
        initMessageTextView()
        initRecyclerView()
    }

    override fun showErrorSendingMessage() {
        // The send button is only the anchor Snackbar uses to find a parent view.
        Snackbar.make(sendMessage, R.string.mc_direct_reply_error, Snackbar.LENGTH_SHORT).show()
    }

    override fun updateAdTitle(adTitle: String?) {
        // A null title leaves the TextView empty.
        titleView.text = adTitle
    }

    private fun initMessageTextView() {
        messageText.requestFocus()
        messageText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only when the text has a non-blank character. For example,
                // "  " gives disabled and " hi" gives enabled.
                sendMessage.isEnabled = !s.isNullOrEmpty() && !s.toString().trim().isEmpty()
            }
        })
    }

    private fun initRecyclerView() {
        recyclerView.adapter = directReplyMessageAdapter
        recyclerView.layoutManager = linearLayoutManager
    }

    private fun initSendMessageButton() {
        // The static helper receives the activity explicitly, so the listener passes this.
        sendMessage.setOnClickListener { view -> onSendButtonClicked(this, view) }
    }

    companion object {

        /**
         * The action is the prefix plus actionId, and the notification travels as a parcelable
         * extra. onCreate reads both back.
         */
        fun newIntent(context: Context, notification: NotificationMessage, actionId: String): Intent {
            return Intent(context, DirectReplyActivity::class.java).apply {
                action = "com.fenlelia.messaging.getUi.utils.ReplyAction$actionId"
                putExtra("com.fenlelia.messaging.getUi.utils.key_notification", notification)
            }
        }

        private fun onSendButtonClicked(activity: DirectReplyActivity, view: View) {
            val message = activity.messageText.text.toString().trim()
            if (message.isNotEmpty()) {
                // The field is cleared before sending. The watcher then sees empty text and
                // disables the button.
                activity.messageText.text = ""
                // Passes the trimmed text together with the localized failure message string.
                activity.directReplyPresenter.sendMessage(message, activity.resources?.getString(R.string.mc_notification_failed_message))
            }
        }

        private fun append(activity: DirectReplyActivity, notificationMessageCollection: List<NotificationMessage>) {
            // After the append, the list scrolls to the last item. For example, 3 items scroll to
            // position 2. The size check avoids scrolling to -1 on an empty list.
            activity.directReplyMessageAdapter.appendOrUpdate(notificationMessageCollection)
            val messages = activity.directReplyMessageAdapter.itemCount
            if (messages > 0) {
                activity.linearLayoutManager.scrollToPosition(messages - 1)
            }
        }
    }
}
