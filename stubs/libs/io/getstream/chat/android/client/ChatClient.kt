// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// The chat client: connects a user, lists and loads channels, sends messages, marks channels read, hides
// channels and blocks users, each as one HTTP call to the local server. The server's base URL is set with
// Builder.baseUrl (the app hands the real SDK only an API key). Every change this client makes is announced on
// channelChanges so open lists reload.
package io.getstream.chat.android.client

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import io.getstream.chat.android.client.api.ChatApi
import io.getstream.chat.android.client.api.ChatJson
import io.getstream.chat.android.client.api.ChatJson.array
import io.getstream.chat.android.client.api.ChatJson.obj
import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.notifications.handler.NotificationHandler
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionData
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.UserBlock
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.CoroutineCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

class ClientState internal constructor() {
    internal val mutableUser = MutableStateFlow<User?>(null)
    val user: StateFlow<User?> get() = mutableUser
}

class ChatClient private constructor(
    private val notificationHandler: NotificationHandler?,
    baseUrl: String?,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val api = ChatApi(baseUrl) { token() }
    private val changes = MutableSharedFlow<String>(extraBufferCapacity = 64)
    private var tokenProvider: TokenProvider? = null
    private var token: String? = null

    val clientState = ClientState()

    /** The cid of each channel this client changed. */
    val channelChanges: SharedFlow<String> get() = changes

    fun getCurrentUser(): User? = clientState.user.value

    fun connectUser(user: User, tokenProvider: TokenProvider): Call<ConnectionData> = call {
        synchronized(this) {
            this.tokenProvider = tokenProvider
            token = null
        }
        val connected = api.post("users/connect", JsonObject().apply { add("user", ChatJson.toJson(user)) })
            .obj("user")?.let(ChatJson::user) ?: user
        clientState.mutableUser.value = connected
        ConnectionData(connected, UUID.randomUUID().toString())
    }

    fun disconnect(flushPersistence: Boolean): Call<Unit> = call {
        synchronized(this) {
            tokenProvider = null
            token = null
        }
        clientState.mutableUser.value = null
    }

    /** The current user's channels, newest first, each with its last [messageLimit] messages. */
    fun queryChannels(sort: QuerySortByField<Channel>?, messageLimit: Int): Call<List<Channel>> = call {
        val query = mapOf("user_id" to userId(), "message_limit" to messageLimit.toString()) +
            (sort?.let { mapOf("sort" to it.fieldName, "direction" to if (it.descending) "desc" else "asc") } ?: emptyMap())
        api.get("channels", query).array("channels").map { ChatJson.channel(it.asJsonObject) }
    }

    /** One channel by cid ("type:id") with its last [messageLimit] messages. */
    fun getChannel(cid: String, messageLimit: Int): Call<Channel> = call {
        val (type, id) = splitCid(cid)
        api.get("channels/$type/$id", mapOf("user_id" to userId(), "message_limit" to messageLimit.toString()))
            .obj("channel")?.let(ChatJson::channel) ?: throw IllegalStateException("No channel in the answer")
    }

    fun channel(channelType: String, channelId: String): ChannelClient = ChannelClient(this, channelType, channelId)

    fun sendMessage(channelType: String, channelId: String, message: Message): Call<Message> = call {
        val body = JsonObject().apply {
            addProperty("user_id", userId())
            add("message", ChatJson.toJson(message.copy(id = message.id.ifEmpty { UUID.randomUUID().toString() })))
        }
        val sent = api.post("channels/$channelType/$channelId/messages", body).obj("message")?.let(ChatJson::message)
            ?: throw IllegalStateException("No message in the answer")
        changes.tryEmit("$channelType:$channelId")
        sent
    }

    fun markRead(channelType: String, channelId: String): Call<Unit> = call {
        api.post("channels/$channelType/$channelId/read", JsonObject().apply { addProperty("user_id", userId()) })
        changes.tryEmit("$channelType:$channelId")
    }

    fun hideChannel(channelType: String, channelId: String, clearHistory: Boolean): Call<Unit> = call {
        api.post("channels/$channelType/$channelId/hide", JsonObject().apply {
            addProperty("user_id", userId())
            addProperty("clear_history", clearHistory)
        })
        changes.tryEmit("$channelType:$channelId")
    }

    fun blockUser(userId: String): Call<UserBlock> = call {
        api.post("users/${userId()}/blocks", JsonObject().apply { addProperty("blocked_user_id", userId) })
            .obj("block")?.let(ChatJson::block) ?: throw IllegalStateException("No block in the answer")
    }

    fun unblockUser(userId: String): Call<Unit> = call {
        api.delete("users/${userId()}/blocks/$userId")
    }

    fun queryBlockedUsers(): Call<List<UserBlock>> = call {
        api.get("users/${userId()}/blocks").array("blocks").map { ChatJson.block(it.asJsonObject) }
    }

    /** Registers a push token for the current user. */
    fun addDevice(token: String, providerName: String): Call<Unit> = call<Unit> {
        api.post("devices", JsonObject().apply {
            addProperty("id", token)
            addProperty("push_provider", "firebase")
            addProperty("push_provider_name", providerName)
            addProperty("user_id", userId())
        })
    }.also { it.enqueue() }

    /** Loads a pushed message and its channel and shows it through the app's notification handler. */
    internal fun showPushedMessage(cid: String, messageId: String) {
        getChannel(cid, 100).enqueue { result ->
            val channel = result.getOrNull() ?: return@enqueue
            val message = channel.messages.firstOrNull { it.id == messageId } ?: return@enqueue
            Handler(Looper.getMainLooper()).post { notificationHandler?.showNotification(channel, message) }
        }
    }

    private fun userId(): String = getCurrentUser()?.id ?: throw IllegalStateException("No user connected")

    private fun token(): String? = synchronized(this) {
        token ?: tokenProvider?.loadToken()?.also { token = it }
    }

    private fun <T : Any> call(block: suspend () -> T): Call<T> = CoroutineCall(scope) {
        try {
            Result.Success(block())
        } catch (e: Exception) {
            Result.Failure(Error.ThrowableError(e.message ?: e.toString(), e))
        }
    }

    class Builder(private val apiKey: String, private val appContext: Context) {
        private var notificationHandler: NotificationHandler? = null
        private var baseUrl: String? = null

        fun notifications(notificationConfig: NotificationConfig, notificationHandler: NotificationHandler): Builder = apply {
            this.notificationHandler = notificationHandler
        }

        fun logLevel(logLevel: ChatLogLevel): Builder = this

        fun withPlugins(vararg pluginFactories: PluginFactory): Builder = this

        /** The local server's base URL; the chat endpoints live under {baseUrl}/stream/. */
        fun baseUrl(baseUrl: String): Builder = apply { this.baseUrl = baseUrl }

        fun build(): ChatClient = ChatClient(notificationHandler, baseUrl).also { current = it }
    }

    companion object {
        @Volatile
        private var current: ChatClient? = null

        @JvmStatic
        fun instance(): ChatClient = current ?: throw IllegalStateException("ChatClient.Builder.build() was not called")

        internal fun splitCid(cid: String): Pair<String, String> {
            val index = cid.indexOf(':')
            require(index > 0) { "A cid reads type:id, got $cid" }
            return cid.substring(0, index) to cid.substring(index + 1)
        }
    }
}
