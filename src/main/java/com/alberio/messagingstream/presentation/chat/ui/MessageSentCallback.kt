/*
 * Receives the outcome of an asynchronous Stream Chat Call that yields a Message and hands the
 * whole Result, success or error, to StreamChatInteractions unexamined.
 */
package com.alberio.messagingstream.presentation.chat.ui

import com.alberio.messagingstream.presentation.chat.StreamChatInteractions
import io.getstream.chat.android.models.Message
import io.getstream.result.Result
import io.getstream.result.call.Call

internal class MessageSentCallback(
    private val interactions: StreamChatInteractions
) : Call.Callback<Message> {
    override fun onResult(result: Result<Message>) {
        interactions.onMessageSentResult(result)
    }
}
