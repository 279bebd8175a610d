/*
 * Holds one conversation as a Room row in the "conversations" table, together with the item it
 * concerns, the last-message preview and several list and UI flags. Room builds rows through the
 * no-argument constructor and then fills the mutable properties. The primary constructor and the
 * two-argument constructor are for app code. The class also implements Diff, so list diffing first
 * matches rows by local id with areItemsTheSame and then uses areContentsTheSame to decide whether
 * a matched row needs redrawing.
 */
package com.oblera.domain.messaging.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.ConversationAlert
import com.oblera.domain.messaging.model.IntegrationContext
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.model.TrustSignals
import com.oblera.domain.messaging.ui.utils.Diff
import com.oblera.domain.messaging.utils.isNotNull
import java.util.Date

/**
 * The unique index sits on the "conversationId" column, which stores conversationServerId. Two
 * rows with the same non-null server id therefore conflict on insert. partnerId is indexed and
 * declared as a foreign key to PartnerModel's id column.
 */
@Entity(
        tableName = "conversations",
        indices = [
            Index(name = "partner", unique = false, value = ["partnerId"]),
            Index(unique = true, value = ["conversationId"])
        ],
        foreignKeys = [ForeignKey(
                entity = PartnerModel::class,
                parentColumns = ["id"],
                childColumns = ["partnerId"])]
)
/**
 * Room ignores this constructor. An id of 0 lets Room generate the key on insert.
 * itemIntegrationList and conversationServerId are stored under the column names given in their
 * annotations. The embedded header, realTime and trustSignals columns carry prefixes so their
 * field names cannot clash with this table's own columns. The List, Map and Date properties need
 * Room type converters to be stored.
 */
data class ConversationModel @Ignore constructor(
        @PrimaryKey(autoGenerate = true)
        override var id: Long = 0,
        override var partnerId: Long = 0,

        override var itemId: String,
        override var itemType: String,
        override var itemPrice: String? = null,
        override var itemImage: String? = null,
        override var itemName: String? = null,
        override var itemOwnerId: String? = null,
        override var itemOwnerType: String? = null,
        @ColumnInfo(name = "itemIntegration")
        override var itemIntegrationList: List<String> = listOf(),
        override var itemCategoryIds: List<String> = listOf(),
        override var itemCustomParameters: Map<String, String>? = mapOf(),

        override var integrationContextList: List<IntegrationContext> = listOf(),

        override var conversationAlertList: List<ConversationAlert> = listOf(),
        @ColumnInfo(name = "conversationId")
        override var conversationServerId: String? = null,
        @Embedded(prefix = "header_")
        override var header: HeaderEmbeddedModel? = null,
        override var lastMessagePreview: String? = null,
        override var lastMessageDate: Date? = null,
        var pageHash: String? = null,
        override var isAvailable: Boolean = true,
        var lastMessageAttachmentCount: Int = 0,
        override var unreadMessages: Int = 0,
        @Embedded(prefix = "realTime_")
        override var realTime: RealTimeEmbeddedModel? = null,
        var shouldLoadMoreConversations: Boolean = false,
        var selectedToBulkDeletion: Boolean = false,
        var initializedStatus: Int = 2,
        var messageTemplateList: List<MessageTemplate> = listOf(),
        @Embedded(prefix = "trustSignals_")
        var trustSignals: TrustSignals? = null
) : Conversation, Diff<ConversationModel> {

    // Builds a conversation from only an item id and type. Every other argument it passes equals
    // that parameter's default, and id, partnerId and trustSignals fall back to their defaults of
    // 0, 0 and null. Room ignores this constructor too.
    @Suppress("unused")
    @Ignore
    constructor(itemId: String, itemType: String) : this(
            itemId = itemId,
            itemType = itemType,
            itemPrice = null,
            itemImage = null,
            itemName = null,
            itemOwnerId = null,
            itemOwnerType = null,
            itemIntegrationList = listOf(),
            itemCategoryIds = listOf(),
            itemCustomParameters = mapOf(),
            integrationContextList = listOf(),
            conversationAlertList = listOf(),
            conversationServerId = null,
            header = null,
            lastMessagePreview = null,
            lastMessageDate = null,
            pageHash = null,
            isAvailable = true,
            lastMessageAttachmentCount = 0,
            unreadMessages = 0,
            realTime = null,
            shouldLoadMoreConversations = false,
            selectedToBulkDeletion = false,
            initializedStatus = 2,
            messageTemplateList = listOf()
    )

    /* Room uses this constructor */
    constructor(): this("", "")

    // Any count of 1 or more counts as unread, so 0 and negative counts both give false.
    val hasUnreadMessages: Boolean get() = unreadMessages >= 1

    // True only when all three identifiers are empty. For example, the Room constructor yields
    // itemId "", itemType "" and a null server id, so this is true until Room or the caller fills
    // those fields.
    val hasBlankInfo: Boolean get() = (conversationServerId.isNullOrBlank()) && itemId.isBlank() && itemType.isBlank()

    // Replaces the generated hash with the usual 31-multiplier fold over every constructor
    // property, in declaration order. Null values add 0, and booleans add 1 or 0. Because the
    // generated equals uses the same properties, equal rows always hash alike. A newly added
    // constructor property should also be folded in here.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + partnerId.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + itemType.hashCode()
        result = 31 * result + (itemPrice?.hashCode() ?: 0)
        result = 31 * result + (itemImage?.hashCode() ?: 0)
        result = 31 * result + (itemName?.hashCode() ?: 0)
        result = 31 * result + (itemOwnerId?.hashCode() ?: 0)
        result = 31 * result + (itemOwnerType?.hashCode() ?: 0)
        result = 31 * result + itemIntegrationList.hashCode()
        result = 31 * result + itemCategoryIds.hashCode()
        result = 31 * result + (itemCustomParameters?.hashCode() ?: 0)
        result = 31 * result + integrationContextList.hashCode()
        result = 31 * result + conversationAlertList.hashCode()
        result = 31 * result + (conversationServerId?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (lastMessagePreview?.hashCode() ?: 0)
        result = 31 * result + (lastMessageDate?.hashCode() ?: 0)
        result = 31 * result + (pageHash?.hashCode() ?: 0)
        result = 31 * result + (if (isAvailable) 1 else 0)
        result = 31 * result + lastMessageAttachmentCount
        result = 31 * result + unreadMessages
        result = 31 * result + (realTime?.hashCode() ?: 0)
        result = 31 * result + (if (shouldLoadMoreConversations) 1 else 0)
        result = 31 * result + (if (selectedToBulkDeletion) 1 else 0)
        result = 31 * result + initializedStatus
        result = 31 * result + messageTemplateList.hashCode()
        result = 31 * result + (trustSignals?.hashCode() ?: 0)
        return result
    }

    // Replaces the generated form with one that names every constructor property. A newly added
    // property has to be listed here by hand or it will not appear in logs.
    override fun toString(): String {
        return "ConversationModel(" +
                "id=$id, " +
                "partnerId=$partnerId, " +
                "itemId=$itemId, " +
                "itemType=$itemType, " +
                "itemPrice=$itemPrice, " +
                "itemImage=$itemImage, " +
                "itemName=$itemName, " +
                "itemOwnerId=$itemOwnerId, " +
                "itemOwnerType=$itemOwnerType, " +
                "itemIntegrationList=$itemIntegrationList, " +
                "itemCategoryIds=$itemCategoryIds, " +
                "itemCustomParameters=$itemCustomParameters, " +
                "integrationContextList=$integrationContextList, " +
                "conversationAlertList=$conversationAlertList, " +
                "conversationServerId=$conversationServerId, " +
                "header=$header, " +
                "lastMessagePreview=$lastMessagePreview, " +
                "lastMessageDate=$lastMessageDate, " +
                "pageHash=$pageHash, " +
                "isAvailable=$isAvailable, " +
                "lastMessageAttachmentCount=$lastMessageAttachmentCount, " +
                "unreadMessages=$unreadMessages, " +
                "realTime=$realTime, " +
                "shouldLoadMoreConversations=$shouldLoadMoreConversations, " +
                "selectedToBulkDeletion=$selectedToBulkDeletion, " +
                "initializedStatus=$initializedStatus, " +
                "messageTemplateList=$messageTemplateList, " +
                "trustSignals=$trustSignals" +
            ")"
    }

    // Only the fields compared here count as a visible change. isAvailable,
    // lastMessageAttachmentCount, shouldLoadMoreConversations and selectedToBulkDeletion are left
    // out. So two rows that differ only in, say, the bulk-deletion flag are reported as having the
    // same contents. Typing state is compared through isTyping() on each object rather than field
    // by field.
    override fun areContentsTheSame(newItem: ConversationModel): Boolean {
        return (isNotNull(newItem) && (id == newItem.id)
                && (conversationServerId == newItem.conversationServerId)
                && (header == newItem.header)
                && (partnerId == newItem.partnerId)
                && (itemId == newItem.itemId)
                && (itemType == newItem.itemType)
                && (itemPrice == newItem.itemPrice)
                && (itemImage == newItem.itemImage)
                && (itemName == newItem.itemName)
                && (itemOwnerId == newItem.itemOwnerId)
                && (itemOwnerType == newItem.itemOwnerType)
                && (lastMessagePreview == newItem.lastMessagePreview)
                && (lastMessageDate == newItem.lastMessageDate)
                && (pageHash == newItem.pageHash)
                && (isTyping() == newItem.isTyping())
                && (unreadMessages == newItem.unreadMessages)
                && (realTime == newItem.realTime)
                && (integrationContextList == newItem.integrationContextList)
                && (itemIntegrationList == newItem.itemIntegrationList)
                && (itemCategoryIds == newItem.itemCategoryIds)
                && (itemCustomParameters == newItem.itemCustomParameters)
                && (initializedStatus == newItem.initializedStatus)
                && (messageTemplateList == newItem.messageTemplateList)
                && (conversationAlertList == newItem.conversationAlertList)
                && (trustSignals == newItem.trustSignals)
                )
    }

    // Rows are matched purely by local id. Two rows that have not been saved yet both have id 0,
    // so they count as the same item even when their server ids differ.
    override fun areItemsTheSame(newItem: ConversationModel): Boolean {
        return id == newItem.id
    }
}
