/*
 * Room relation result that pairs a conversation row with the partner row whose id equals the
 * conversation's partnerId, used in list diffing.
 */
package com.oblera.domain.messaging.database.model

import androidx.room.Embedded
import androidx.room.Relation

import com.oblera.domain.messaging.ui.utils.Diff

data class ConversationAndPartnerModel(
    @Embedded
    val conversationModel: ConversationModel,

    @Relation(
        parentColumn = "partnerId",
        entityColumn = "id"
    )
    val partnerModel: PartnerModel
) : Diff<ConversationAndPartnerModel> {
    /**
     * Both checks look only at the conversation, so a change limited to the partner does not mark
     * the item as changed.
     */
    override fun areItemsTheSame(newItem: ConversationAndPartnerModel): Boolean {
        return newItem.conversationModel.areItemsTheSame(conversationModel)
    }

    override fun areContentsTheSame(newItem: ConversationAndPartnerModel): Boolean {
        return newItem.conversationModel.areContentsTheSame(conversationModel)
    }
}
