/*
 * Fetches the user leads for one seller and item from the remote Feedback API. getUserLeads turns
 * the two ids into query params, asks TrustApiUtils for the "leads" URL with those params, builds
 * an authorization header from the token and hands both to FeedbackService. The response models
 * come back unmapped, leaving conversion to the caller.
 */
package com.fenlelia.trust.feedback.input.data.api

import com.fenlelia.trust.feedback.common.data.api.FeedbackService
import com.fenlelia.trust.feedback.common.data.api.TrustApiUtils
import com.fenlelia.trust.feedback.common.data.api.makeAuthorizationHeader
import com.fenlelia.trust.feedback.input.data.api.models.UserLeadResponseModel

/**
 * Class providing access to the User Leads remote data source
 */
class UserLeadsRemoteDataStore(
    private val trustApiUtils: TrustApiUtils,
    private val feedbackService: FeedbackService
) {

    /**
     * Creates the params for the retrieval of the User Leads for a given item.
     * @param sellerId Unique seller id in the client's domain.
     * @param itemId Item to assign to the current User Lead.
     * @return Map containing params used by the User Leads endpoint.
     */
    private fun createUserLeadsParams(sellerId: String, itemId: String) = mapOf(
        "sellerExternalId" to sellerId,
        "itemExternalId" to itemId
    )

    /**
     * Performs the retrieval of the User Leads for a given item.
     * @param authToken Authorization token for making the call to the FeedbackApi.
     * @param sellerId Unique seller id in the client's domain.
     * @param itemId Identifier of the item this User Lead is targeting.
     * @return List of retrieved [UserLeadResponseModel]
     */
    suspend fun getUserLeads(authToken: String?, sellerId: String, itemId: String): List<UserLeadResponseModel> {
        // The keys are the endpoint's external-id param names, and sellerId and itemId go in
        // unchanged.
        val params = createUserLeadsParams(sellerId, itemId)
        val url = trustApiUtils.getUrl("leads", params)
        // authToken stays nullable here, so how a null token is handled depends on
        // makeAuthorizationHeader.
        val headers = makeAuthorizationHeader(authToken)

        return feedbackService.getLeads(url, headers)
    }
}
