/*
 * Bundles a conversation with its partner and optional integration info, with diffing delegated
 * entirely to the conversation model.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.ui.utils.Diff

data class ConversationPartnerAndIntegrationInfoModel(
    val conversationModel: ConversationModel,
    val partnerModel: PartnerModel,
    val integrationInfo: IntegrationInfo? = null
) : Diff<ConversationPartnerAndIntegrationInfoModel> {

    /**
     * Partner and integration info are ignored by both checks, so entries differing only there
     * compare as unchanged.
     */
    override fun areItemsTheSame(newItem: ConversationPartnerAndIntegrationInfoModel): Boolean {
        return newItem.conversationModel.areItemsTheSame(conversationModel)
    }

    override fun areContentsTheSame(newItem: ConversationPartnerAndIntegrationInfoModel)
            = newItem.conversationModel.areContentsTheSame(conversationModel)
}
