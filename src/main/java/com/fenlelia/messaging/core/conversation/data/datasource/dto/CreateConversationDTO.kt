/*
 * Bundles what is needed to open a conversation about an item with a partner: the first message,
 * plus an optional partner, user and subject.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.common.data.database.model.UserModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

data class CreateConversationDTO(
    val itemType: String,
    val itemId: String,
    val partnerId: String,
    val message: MessageModel,
    val partner: PartnerModel?,
    val user: UserModel?,
    val subject: String?,
)
