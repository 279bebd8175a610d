package com.fenlelia.messaging.core.conversation.ui.presenters

import android.view.View
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import java.io.File
import java.util.Date

/**
 * Passes message actions up from presenters to the screen that hosts them.
 */
interface MessagePresenterBinder {
    /**
     * Called when the user clicks the avatar url in a message binder, for other users
     */
    fun avatarClicked()

    /**
     * Called when the user clicks a message to try again when the message was sent and returned with an error
     *
     */
    fun onRetry(message: Message)

    /**
     * Called when the user wants to open a file
     */
    fun onOpenFile(
        files: List<File>,
        selectedFilePosition: Int,
        mimeType: String,
        messageText: String,
        messageDate: Date,
        messageStatus: Int
    )

    /**
     * Takes the pressed view as well as the message, so the receiver can anchor its response to
     * that view.
     */
    fun onContentLongPressed(view: View, message: Message)
}
