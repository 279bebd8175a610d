package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.database.model.ConversationModel

/**
 * Class to hold data when conversations, partners and user is being updated and need to be refreshed
 */
internal data class ConversationData(
    /**
     * Holds the old values for this specific entity.
     */
    val seed: ConversationModel,

    /**
     * Holds the updated values for this specific entity.
     */
    val updated: ConversationModel
)
