/*
 * Pairs a conversation with its partner and optional integration info so that list diffing treats
 * the three as one row. Identity is decided by the conversation's own check, so a partner or
 * integration change shows up as a content update of the same row rather than as a new row.
 */
package com.fenlelia.messaging.core.conversation.data.model

import com.fenlelia.messaging.core.common.ui.utils.Diff
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.integration.data.model.IntegrationInfo

data class ConversationPartnerAndIntegrationInfoModel(
    val conversationModel: ConversationModel,
    val partnerModel: PartnerModel,
    val integrationInfo: IntegrationInfo? = null
) : Diff<ConversationPartnerAndIntegrationInfoModel> {

    /**
     * Identity comes from the conversation alone; content also covers partner and
     * integration info.
     */
    override fun areItemsTheSame(newItem: ConversationPartnerAndIntegrationInfoModel): Boolean =
        conversationModel.areItemsTheSame(newItem.conversationModel)

    /**
     * Partner and integration info are compared with data-class equals, so two null integrations
     * count as equal.
     */
    override fun areContentsTheSame(newItem: ConversationPartnerAndIntegrationInfoModel): Boolean =
        conversationModel.areContentsTheSame(newItem.conversationModel) &&
            partnerModel == newItem.partnerModel &&
            integrationInfo == newItem.integrationInfo
}
