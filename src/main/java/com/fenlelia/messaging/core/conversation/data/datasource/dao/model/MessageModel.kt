/*
 * Stores chat messages as rows of the Room table "messages" and also passes them between Android
 * components as Parcelables. Each row belongs to a row of ConversationModel through the
 * "conversation" foreign key, and "messageId" is unique. writeToParcel writes the fields in a
 * fixed order, and Creator must read them back in exactly that order. Two models count as equal
 * when their ids match. areContentsTheSame is the finer check that a list diff uses to decide
 * whether a row needs redrawing.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fenlelia.messaging.core.common.ui.utils.Diff
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment
import java.util.Date

/**
 * The unique index on "messageId" means a second row carrying the same server id conflicts on
 * insert, while rows with a null messageId do not conflict with each other.
 */
@Entity(
    indices = [Index("conversation"), Index(value = ["messageId"], unique = true)],
    foreignKeys = [ForeignKey(entity = ConversationModel::class, parentColumns = arrayOf("id"), childColumns = arrayOf("conversation"))],
    tableName = "messages"
)
data class MessageModel(
    @ColumnInfo(name = "messageId") override var messageServerId: String? = null,
    override var text: String = "",
    override var isDirectionIn: Boolean = false,
    override var type: String = "TEXT",
    override var typeAttributes: Map<String, String>? = null,
    @ColumnInfo(name = "message_status") override var status: Int = 0,
    override var sendDate: Date = Date(),
    var timestampFromMessageServerId: Long = 0L,
    override var conversation: Long = 0L,
    override var attachments: List<AttachmentModel>? = null,
    @ColumnInfo(name = "message_update_at") var updateAt: Date = Date(),
    @Ignore override var isSameGroup: Boolean = false,
    @Ignore override var isSameTimeline: Boolean = false,
    override var clientId: String? = null,
    @PrimaryKey(autoGenerate = true) override var id: Long = 0L,
    override var loadPrevious: Boolean = false,
    var sentWithSharingConfirmation: Boolean = false
) : MessageWithAttachment, Diff<MessageModel> {

    // Only the generated id is compared, so two models that have not been saved yet (both id 0)
    // are equal, and hashCode follows the same rule.
    override fun equals(other: Any?): Boolean {
        return this === other || other is MessageModel && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Both flags are @Ignore and never stored, so they hold only what was last set here or read
    // from a parcel.
    fun setTimeAndGroupInfo(isSameGroup: Boolean, isSameTimeline: Boolean) {
        this.isSameGroup = isSameGroup
        this.isSameTimeline = isSameTimeline
    }

    // A read message gets status 3 and any other gets 2, whatever the status was before.
    fun updateStatusReadOrComplete(isRead: Boolean) {
        status = if (isRead) 3 else 2
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageServerId)
        parcel.writeString(text)
        parcel.writeInt(if (isDirectionIn) 1 else 0)
        parcel.writeString(type)

        // A nullable map is written as a 0/1 presence flag, then its size, then key/value string
        // pairs. For example, two entries write 1, 2, k1, v1, k2, v2.
        if (typeAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            typeAttributes!!.run {
                parcel.writeInt(this.size)
                this.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }

        parcel.writeInt(status)
        parcel.writeSerializable(sendDate)
        parcel.writeLong(timestampFromMessageServerId)
        parcel.writeLong(conversation)

        // The attachment list uses the same flag-and-count layout, and each AttachmentModel writes
        // its own fields inline.
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attachments!!.run {
                parcel.writeInt(this.size)
                this.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        parcel.writeSerializable(updateAt)
        parcel.writeInt(if (isSameGroup) 1 else 0)
        parcel.writeInt(if (isSameTimeline) 1 else 0)
        parcel.writeString(clientId)
        parcel.writeLong(id)
        parcel.writeInt(if (loadPrevious) 1 else 0)
        parcel.writeInt(if (sentWithSharingConfirmation) 1 else 0)
    }

    // The status difference is ignored when both messages report isCreatedOrSending. updateAt, the
    // two grouping flags and sentWithSharingConfirmation are never compared.
    override fun areContentsTheSame(newItem: MessageModel): Boolean {
        return this.id == newItem.id && this.messageServerId == newItem.messageServerId &&
                this.timestampFromMessageServerId == newItem.timestampFromMessageServerId &&
                this.conversation == newItem.conversation &&
                this.attachments == newItem.attachments &&
                (this.isCreatedOrSending && newItem.isCreatedOrSending || this.status == newItem.status) &&
                this.sendDate == newItem.sendDate && this.text == newItem.text &&
                this.type == newItem.type && this.typeAttributes == newItem.typeAttributes &&
                this.isDirectionIn == newItem.isDirectionIn &&
                this.clientId == newItem.clientId &&
                this.loadPrevious == newItem.loadPrevious
    }

    // Delegates to equals, so only the id decides whether two rows are the same item.
    override fun areItemsTheSame(newItem: MessageModel): Boolean {
        return this == newItem
    }

    class Creator : Parcelable.Creator<MessageModel> {
        override fun createFromParcel(source: Parcel): MessageModel {
            // Constructor arguments are read in parameter order, mirroring writeToParcel. A
            // written size of 0 gives the empty range 1..0, so an empty map or list is restored as
            // empty, not null.
            return MessageModel(
                source.readString(), source.readString()!!, source.readInt() != 0, source.readString()!!,
                if (source.readInt() == 0) null else mutableMapOf<String, String>().apply {
                    this.putAll((1..source.readInt()).map { Pair(source.readString()!!, source.readString()!!) })
                }, source.readInt(), source.readSerializable() as Date,
                source.readLong(), source.readLong(),
                if (source.readInt() == 0) null else (1..source.readInt())
                    .map { AttachmentModel.CREATOR.createFromParcel(source) }.toMutableList(),
                source.readSerializable() as Date, source.readInt() != 0, source.readInt() != 0, source.readString(),
                source.readLong(), source.readInt() != 0, source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MessageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageModel> = Creator()
    }
}
