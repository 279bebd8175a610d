// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Turns the server's JSON into chat models and back.
package io.getstream.chat.android.client.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.UserBlock
import java.time.Instant
import java.util.Date

internal object ChatJson {
    private val gson = Gson()

    fun user(json: JsonObject) = User(
        id = json.string("id").orEmpty(),
        name = json.string("name").orEmpty(),
        image = json.string("image").orEmpty(),
        online = json.get("online")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false,
        totalUnreadCount = json.get("total_unread_count")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0,
        extraData = custom(json),
    )

    fun message(json: JsonObject) = Message(
        id = json.string("id").orEmpty(),
        cid = json.string("cid").orEmpty(),
        text = json.string("text").orEmpty(),
        type = json.string("type") ?: "regular",
        user = json.obj("user")?.let(::user) ?: User(),
        createdAt = date(json.string("created_at")),
        attachments = json.array("attachments").map { attachment(it.asJsonObject) },
        extraData = custom(json),
    )

    fun channel(json: JsonObject) = Channel(
        id = json.string("id").orEmpty(),
        type = json.string("type").orEmpty(),
        name = json.string("name").orEmpty(),
        members = json.array("members").map { Member(user = it.asJsonObject.obj("user")?.let(::user) ?: User()) },
        messages = json.array("messages").map { message(it.asJsonObject) },
        lastMessageAt = date(json.string("last_message_at")),
        unreadCount = json.get("unread_count")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0,
        read = json.array("read").mapNotNull { entry ->
            val read = entry.asJsonObject
            val userId = read.string("user_id") ?: return@mapNotNull null
            date(read.string("last_read"))?.let { userId to it }
        }.toMap(),
        extraData = custom(json),
    )

    fun block(json: JsonObject) = UserBlock(
        blockedBy = json.string("blocked_by").orEmpty(),
        userId = json.string("user_id").orEmpty(),
        blockedAt = date(json.string("created_at")),
    )

    fun toJson(user: User) = JsonObject().apply {
        addProperty("id", user.id)
        addProperty("name", user.name)
        addProperty("image", user.image)
        add("custom", gson.toJsonTree(user.extraData))
    }

    fun toJson(message: Message) = JsonObject().apply {
        addProperty("id", message.id)
        addProperty("text", message.text)
        add("attachments", JsonArray().apply {
            message.attachments.forEach { attachment ->
                add(JsonObject().apply {
                    addProperty("type", attachment.type)
                    addProperty("name", attachment.name)
                    addProperty("mime_type", attachment.mimeType)
                    addProperty("file_size", attachment.fileSize)
                    addProperty("asset_url", attachment.assetUrl)
                    addProperty("image_url", attachment.imageUrl)
                })
            }
        })
        add("custom", gson.toJsonTree(message.extraData))
    }

    private fun attachment(json: JsonObject) = Attachment(
        type = json.string("type"),
        name = json.string("name"),
        mimeType = json.string("mime_type"),
        fileSize = json.get("file_size")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0,
        assetUrl = json.string("asset_url"),
        imageUrl = json.string("image_url"),
    )

    @Suppress("UNCHECKED_CAST")
    private fun custom(json: JsonObject): Map<String, Any> =
        json.obj("custom")?.let { value(it) as Map<String, Any> } ?: emptyMap()

    private fun value(element: JsonElement): Any? = when {
        element.isJsonObject -> element.asJsonObject.entrySet().mapNotNull { (k, v) -> value(v)?.let { k to it } }.toMap()
        element.isJsonArray -> element.asJsonArray.mapNotNull(::value)
        element.isJsonNull -> null
        element.asJsonPrimitive.isBoolean -> element.asBoolean
        element.asJsonPrimitive.isNumber -> element.asDouble
        else -> element.asString
    }

    private fun date(value: String?): Date? = value?.let { runCatching { Date.from(Instant.parse(it)) }.getOrNull() }

    fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

    fun JsonObject.array(name: String): JsonArray = get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
}
