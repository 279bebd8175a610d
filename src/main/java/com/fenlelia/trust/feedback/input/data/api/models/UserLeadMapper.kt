/*
 * Turns lead response models into domain lead models, dropping incomplete entries so every domain
 * model gets a non-null id and name.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.fenlelia.trust.feedback.input.domain.models.UserLeadModel

/**
 * [UserLeadMapper] maps the data layer entity [UserLeadResponseModel] to the domain entity [UserLeadModel].
 */
class UserLeadMapper {
    /**
     * Maps the [userLeadResponseModels] to the domain entity [UserLeadModel].
     */
    fun map(userLeadResponseModels: List<UserLeadResponseModel>): List<UserLeadModel> {
        // Entries whose externalUserId or name is null, empty or only whitespace are skipped,
        // which is what makes the !! below hold; e.g. a name of " " drops that lead, while
        // avatarUrl and lastMessageDate pass through even when null.
        return userLeadResponseModels
            .filter { !it.externalUserId.isNullOrBlank() && !it.name.isNullOrBlank() }
            .map { userLeadModel ->
                UserLeadModel(
                    userId = userLeadModel.externalUserId!!,
                    avatarUrl = userLeadModel.avatarUrl,
                    userName = userLeadModel.name!!,
                    lastMessageDate = userLeadModel.lastMessageDate
                )
            }
    }
}
