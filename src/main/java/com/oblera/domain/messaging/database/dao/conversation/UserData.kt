package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.database.model.UserModel

/**
 * Class to hold data when conversations, partners and user is being updated and need to be refreshed
 */
internal data class UserData(
    /**
     * Holds the old values for this specific entity.
     */
    val seed: UserModel,

    /**
     * Holds the updated values for this specific entity.
     */
    val updated: UserModel
)
