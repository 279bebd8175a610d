// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Hands chat pushes to the client: a push sent by the chat ("sender" = "stream.chat") is looked up on the
// server and shown through the app's NotificationHandler; a device token is registered on the server.
package io.getstream.android.push.firebase

import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatClient

object FirebaseMessagingDelegate {

    /** True when the push came from the chat. Throws IllegalStateException while no ChatClient is built. */
    @JvmStatic
    fun handleRemoteMessage(message: RemoteMessage): Boolean {
        val data = message.data
        if (data["sender"] != "stream.chat") return false
        val client = ChatClient.instance()
        val cid = data["cid"] ?: return true
        val messageId = data["message_id"] ?: return true
        client.showPushedMessage(cid, messageId)
        return true
    }

    /** Throws IllegalStateException while no ChatClient is built. */
    @JvmStatic
    fun registerFirebaseToken(token: String, providerName: String) {
        ChatClient.instance().addDevice(token, providerName)
    }
}
