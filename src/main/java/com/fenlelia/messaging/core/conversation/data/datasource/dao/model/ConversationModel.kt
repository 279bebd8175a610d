package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.common.ui.utils.Diff
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.integration.data.model.IntegrationContext
import java.util.Date

/**
 * Queries by partner can use the "partner" index. The server id column conversationId is unique,
 * but SQLite treats NULLs as distinct in a unique index, so any number of rows may still lack a
 * server id. Each partnerId must refer to an existing PartnerModel id.
 */
@Entity(
    indices = [
        Index(value = ["partnerId"], name = "partner"),
        Index(value = ["conversationId"], unique = true),
    ],
    foreignKeys = [
        ForeignKey(
            entity = PartnerModel::class,
            parentColumns = ["id"],
            childColumns = ["partnerId"],
        )
    ],
    tableName = "conversations",
)
/**
 * Room ignores this full constructor and uses the no-argument one, so every persisted property has
 * to stay a var that Room can assign. The embedded prefixes store header, real-time and trust
 * signal fields in columns named header_…, realTime_… and trustSignals_….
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

    @ColumnInfo("itemIntegration")
    override var itemIntegrationList: List<String> = emptyList(),

    override var itemCategoryIds: List<String> = emptyList(),

    override var itemCustomParameters: Map<String, String>? = emptyMap(),

    override var integrationContextList: List<IntegrationContext> = emptyList(),

    override var conversationAlertList: List<ConversationAlert> = emptyList(),

    @ColumnInfo("conversationId")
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

    var messageTemplateList: List<MessageTemplate> = emptyList(),

    @Embedded(prefix = "trustSignals_")
    var trustSignals: TrustSignals? = null,
) : Conversation, Diff<ConversationModel> {

    // Any count of one or more means unread: 0 gives false, 3 gives true, and a negative count
    // also gives false.
    val hasUnreadMessages: Boolean
        get() = unreadMessages >= 1

    // Only the local primary key decides identity, so a row keeps its place in a list when its
    // contents change. Rows not yet inserted all carry id 0.
    override fun areItemsTheSame(newItem: ConversationModel): Boolean {
        return id == newItem.id
    }

    // Compares the stored fields one by one, plus the typing state through isTyping().
    // shouldLoadMoreConversations and selectedToBulkDeletion are not compared, so a change to only
    // those fields reports equal contents. Lists and maps are compared element by element through
    // their equals.
    override fun areContentsTheSame(newItem: ConversationModel): Boolean {
        return newItem.isNotNull()
            && id == newItem.id
            && conversationServerId == newItem.conversationServerId
            && header == newItem.header
            && partnerId == newItem.partnerId
            && itemId == newItem.itemId
            && itemType == newItem.itemType
            && itemPrice == newItem.itemPrice
            && itemImage == newItem.itemImage
            && itemName == newItem.itemName
            && itemOwnerId == newItem.itemOwnerId
            && itemOwnerType == newItem.itemOwnerType
            && lastMessagePreview == newItem.lastMessagePreview
            && lastMessageDate == newItem.lastMessageDate
            && lastMessageAttachmentCount == newItem.lastMessageAttachmentCount
            && pageHash == newItem.pageHash
            && isAvailable == newItem.isAvailable
            && isTyping() == newItem.isTyping()
            && unreadMessages == newItem.unreadMessages
            && realTime == newItem.realTime
            && integrationContextList == newItem.integrationContextList
            && itemIntegrationList == newItem.itemIntegrationList
            && itemCategoryIds == newItem.itemCategoryIds
            && itemCustomParameters == newItem.itemCustomParameters
            && initializedStatus == newItem.initializedStatus
            && messageTemplateList == newItem.messageTemplateList
            && conversationAlertList == newItem.conversationAlertList
            && trustSignals == newItem.trustSignals
    }

    // Builds an unsaved conversation for one item, with id 0, partnerId 0 and every other field at
    // its default. Room does not use this constructor.
    @Ignore
    constructor(
        itemId: String,
        itemType: String,
    ) : this(
        id = 0,
        partnerId = 0,
        itemId = itemId,
        itemType = itemType
    )

    // Room reads rows through this constructor. itemId and itemType start empty and are then set
    // from the row's columns.
    constructor() : this(
        itemId = "",
        itemType = "",
    )
}
