package com.fenlelia.trust.feedback.input.data.api

import com.fenlelia.trust.feedback.input.domain.models.UserLeadModel

/**
 * Repository for accessing User Leads data
 */
interface UserLeadsRepository {

    /**
     * Performs the retrieval of the User Leads for a given item.
     * @param authToken Authorization token for making the call to the FeedbackApi.
     * @param sellerId Unique seller id in the client's domain.
     * @param itemId Identifier of the item this User Lead is targeting.
     * @return List of retrieved [UserLeadModel]
     */
    suspend fun getUserLeads(authToken: String?, sellerId: String, itemId: String): List<UserLeadModel>
}
