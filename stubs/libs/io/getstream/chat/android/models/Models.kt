// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// The chat data: users, members, channels, messages and attachments.
package io.getstream.chat.android.models

import java.io.File
import java.util.Date

data class User(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val online: Boolean = false,
    val totalUnreadCount: Int = 0,
    val extraData: Map<String, Any> = emptyMap(),
)

data class Member(
    val user: User = User(),
) {
    val userId: String get() = user.id
}

/** [read] holds, per user id, when that user last read the channel. */
data class Channel(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val members: List<Member> = emptyList(),
    val messages: List<Message> = emptyList(),
    val lastMessageAt: Date? = null,
    val unreadCount: Int = 0,
    val read: Map<String, Date> = emptyMap(),
    val extraData: Map<String, Any> = emptyMap(),
) {
    val cid: String get() = "$type:$id"
}

data class Message(
    val id: String = "",
    val cid: String = "",
    val text: String = "",
    val type: String = "regular",
    val user: User = User(),
    val createdAt: Date? = null,
    val attachments: List<Attachment> = emptyList(),
    val syncStatus: SyncStatus = SyncStatus.COMPLETED,
    val extraData: Map<String, Any> = emptyMap(),
)

data class Attachment(
    val type: String? = null,
    val name: String? = null,
    val mimeType: String? = null,
    val fileSize: Int = 0,
    val assetUrl: String? = null,
    val imageUrl: String? = null,
    val upload: File? = null,
)

enum class SyncStatus { SYNC_NEEDED, IN_PROGRESS, AWAITING_ATTACHMENTS, COMPLETED, FAILED_PERMANENTLY }

data class ConnectionData(val user: User, val connectionId: String)

data class UserBlock(val blockedBy: String, val userId: String, val blockedAt: Date?)

data class Poll(val id: String = "", val name: String = "")

data class Option(val id: String = "", val text: String = "")

data class Vote(val id: String = "", val optionId: String = "")

interface ReactionSorting

object ReactionSortingByFirstReactionAt : ReactionSorting
