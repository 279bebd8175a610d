package com.fenlelia.messaging.core.conversation.ui.presenters

import android.view.View
import androidx.annotation.StringRes
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import kotlin.coroutines.CoroutineContext

/**
 * M is contravariant, so a presenter for a general Message type can stand in where one for a
 * subtype is expected.
 */
abstract class MessagePresenter<in M : Message, T : MessagePresenter.Ui>(
    coroutineContext: CoroutineContext
) : CoroutineScopePresenter(coroutineContext) {

    abstract fun render(message: M)
    abstract fun onAvatarClick()
    abstract fun onContentClick()
    /**
     * Only presenters whose messages have attachments need to override this; the default ignores
     * the click.
     */
    open fun onAttachmentClick(attachmentPosition: Int) { /* no-op */ }
    abstract fun onTrashClick()
    abstract fun onContentLongClick(view: View)

    /**
     * Every method has a default, so a view implements only the parts its message type shows.
     */
    interface Ui {
        /**
         * Displays the message text
         *
         * @param text the text to display
         */
        fun showMessage(text: String) {
            /* optional */
        }

        /**
         * Displays a message with status
         *
         * @param stringResource the string resource to display
         * @param showMessageStatus indicates whether a status indicator should be shown
         */
        fun showMessageStatus(@StringRes stringResource: Int, showMessageStatus: Boolean) {
            /* optional */
        }

        /**
         * Displays a message with status, without status indicator
         *
         * @param stringResource the string resource to display
         */
        fun showMessageStatus(@StringRes stringResource: Int) = showMessageStatus(stringResource, false)

        // Counterpart to showMessageStatus, for hiding a status that was shown before.
        fun removeStatus() {
            /* optional */
        }

        // Defaults to hidden, so views without a date toggle report it as not visible.
        fun isMessageDateVisible() = false
        fun toggleMessageDate(isMessageDateVisible: Boolean) {
            /* optional */
        }

        // Takes the date visibility flag, so status visibility can follow whether the date is
        // shown.
        fun toggleMessageStatus(isMessageDateVisible: Boolean) {
            /* optional */
        }

        /**
         * Assigns published time to the view
         *
         * @param publishedText the published time already formatted
         */
        fun assignTimeToView(publishedText: String) {
            /* optional */
        }

        /**
         * Shows the message error view
         */
        fun showErrorView() {
            /* optional */
        }

        /**
         * Hides the message error view
         */
        fun hideErrorView() {
            /* optional */
        }

        // Avatar display is separate from its URL, so a view can hide the avatar without clearing
        // it.
        fun showAvatar(show: Boolean) {
            /* optional */
        }

        fun setAvatarUrl(url: String?) {
            /* optional */
        }
    }
}
