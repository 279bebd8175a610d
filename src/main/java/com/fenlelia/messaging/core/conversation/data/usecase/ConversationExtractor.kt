/*
 * Looks up a stored conversation for a request and, when none is found and the request carries
 * enough identifiers, creates one. execute fixes the order: lookup first, then updateUserInfo,
 * then generatePartner, then generateConversation, which links the new conversation to the saved
 * partner's id. User and partner records are refreshed from the optional CreateConversationData,
 * where non-null fields override stored values. Creating a conversation needs itemType and itemId
 * on the request, plus partnerId when no stored partner with an id exists; a missing one throws.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.database.dao.user.GetUserDAO
import com.fenlelia.messaging.core.common.data.database.dao.user.UpdateUserDAO
import com.fenlelia.messaging.core.common.data.database.model.UserModel
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.GetConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.InsertConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.GetPartnerDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.InsertPartnerDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.UpdatePartnerDAO
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import kotlinx.coroutines.flow.firstOrNull

/**
 * Use case that loads a [ConversationModel] from the datasource, creating it when it does not exist yet
 */
@Mockable
class ConversationExtractor(
    private val conversationDAO: GetConversationDAO,
    private val insertPartnerDAO: InsertPartnerDAO,
    private val insertConversationDAO: InsertConversationDAO,
    private val partnerDAO: GetPartnerDAO,
    private val updatePartnerDAO: UpdatePartnerDAO,
    private val updateUserDAO: UpdateUserDAO,
    private val userDAO: GetUserDAO
) {

    suspend fun execute(request: ConversationRequest, createConversationData: CreateConversationData?): ConversationModel? {
        // If a conversation already exists, return it
        val result = conversationDAO.execute(request).firstOrNull()
        // A found conversation returns here, before any user or partner write. When nothing is
        // found and hasNoItemTypeItemIdAndPartnerId is true, null is returned and nothing is
        // created.
        if (result != null || request.hasNoItemTypeItemIdAndPartnerId) return result

        // The user record is saved before the partner and conversation, although its returned
        // model is not used here.
        updateUserInfo(createConversationData)

        // generate or update the partner from the parameters
        val partner = generatePartner(request, createConversationData)
        // generate a new conversation from the parameters
        return generateConversation(partner, request)
    }

    /**
     * requireNotNull throws IllegalArgumentException with the given message when itemType or
     * itemId is null. The result is whatever insertConversationDAO returns for the built model,
     * not the local object itself.
     */
    internal suspend fun generateConversation(partner: PartnerModel, request: ConversationRequest): ConversationModel {
        val itemType = request.itemType
        requireNotNull(itemType) { "Attempt to create a new conversation with null itemType" }
        val itemId = request.itemId
        requireNotNull(itemId) { "Attempt to create a new conversation with null itemId" }

        val conversation = ConversationModel(itemId, itemType)
        conversation.partnerId = partner.id
        conversation.conversationServerId = request.conversationId
        // a conversation known to the server is no longer considered failed to initialize
        if (conversation.conversationServerId.isNotNull() &&
            conversation.initializedStatus == 2
        ) {
            conversation.initializedStatus = 0
        }
        return insertConversationDAO.execute(conversation)
    }

    /**
     * When a partner is stored, its name and profile picture are replaced only by non-null values
     * from createConversationData, so null incoming fields keep the stored values.
     */
    internal suspend fun generatePartner(request: ConversationRequest, createConversationData: CreateConversationData?): PartnerModel {
        var partner = partnerDAO.execute(request).firstOrNull()
        partner?.let { it.name = createConversationData?.partner?.name ?: it.name }
        partner?.let { it.profilePictureUrl = createConversationData?.partner?.profileUrl ?: it.profilePictureUrl }
        // A stored partner without an id counts as absent: it is replaced by a fresh model and the
        // merged fields above are dropped. In that branch request.partnerId!! throws
        // NullPointerException if the request has no partnerId.
        return if (partner == null || !partner.hasId()) {
            partner = PartnerModel(createConversationData?.partner, request.partnerId!!)
            insertPartnerDAO.execute(partner)
        } else {
            updatePartnerDAO.execute(partner)
        }
    }

    /**
     * Uses the stored user if there is one, otherwise builds one from the incoming user data. Each
     * non-null incoming field is then applied, and the result is saved through updateUserDAO. With
     * null createConversationData the stored user is written back unchanged.
     */
    internal suspend fun updateUserInfo(createConversationData: CreateConversationData?): UserModel {
        val conversationUser = createConversationData?.user
        val userModel = userDAO.execute() ?: UserModel(conversationUser)
        conversationUser?.name?.apply { userModel.name = this }
        conversationUser?.receiveEmail?.apply { userModel.receiveEmail = this }
        conversationUser?.profileUrl?.apply { userModel.profilePictureUrl = this }
        return updateUserDAO.execute(userModel)
    }
}
