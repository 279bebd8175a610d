/*
 * Room result pairing a conversation row with the partner row whose id equals the conversation's
 * partnerId. Both diff checks compare only the conversation models, so a change to the partner
 * alone counts as the same item with the same contents.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import androidx.room.Embedded
import androidx.room.Relation
import com.fenlelia.messaging.core.common.ui.utils.Diff

data class ConversationAndPartnerModel(
    @Embedded val conversationModel: ConversationModel,
    @Relation(
        parentColumn = "partnerId",
        entityColumn = "id",
    ) val partnerModel: PartnerModel,
) : Diff<ConversationAndPartnerModel> {
    override fun areItemsTheSame(newItem: ConversationAndPartnerModel) =
        newItem.conversationModel.areItemsTheSame(conversationModel)

    override fun areContentsTheSame(newItem: ConversationAndPartnerModel) =
        newItem.conversationModel.areContentsTheSame(conversationModel)
}
