/*
 * Callback contract for message clicks, with and without the clicked message, each returning
 * Boolean.
 */
package com.fenlelia.messaging.core.conversation.ui

import com.fenlelia.messaging.core.conversation.data.model.message.Message

interface MessageClickListener {
    fun onMessageClicked(): Boolean
    fun <T : Message> onMessageClicked(message: T): Boolean
}
