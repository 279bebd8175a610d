/*
 * Holds one partner model and one conversation model together as a single value with data-class
 * equality.
 */
package com.fenlelia.messaging.core.common.utils

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

data class PartnerConversationModelWrapper(val partner: PartnerModel, val conversation: ConversationModel)
