package com.fenlelia.messaging.core.conversation.ui

import android.net.Uri

/**
 * Interface which needs to be implemented by the app to handle the tap on link or phone.
 */
interface MessagesActionRouting {

    fun openPhone(phone: String): Boolean

    fun openUrl(uri: Uri): Boolean

    /**
     * Default that handles nothing: both methods return false.
     */
    class NullMessagesActionRouting : MessagesActionRouting {
        override fun openPhone(phone: String): Boolean = false

        override fun openUrl(uri: Uri): Boolean = false
    }
}
