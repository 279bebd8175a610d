/*
 * Creates a trade on the remote API. The arguments are packed into a CreateTradeRequestModel and
 * sent through FeedbackService to the URL that TrustApiUtils resolves for the "trades-user" link,
 * with the token turned into an authorization header.
 */
package com.fenlelia.trust.feedback.input.data.api

import com.fenlelia.trust.feedback.common.data.api.FeedbackService
import com.fenlelia.trust.feedback.common.data.api.TrustApiUtils
import com.fenlelia.trust.feedback.common.data.api.makeAuthorizationHeader
import com.fenlelia.trust.feedback.input.data.api.models.CreateTradeRequestModel
import com.fenlelia.trust.feedback.input.data.api.models.CreateTradeResponseModel

internal class FeedbackApi(
    private val feedbackService: FeedbackService,
    private val trustApiUtils: TrustApiUtils
) : FeedbackRemoteDataStore {

    /**
     * Create the request [CreateTradeRequestModel] with the data received.
     *
     * @param sellerId id of the seller.
     * @param buyerId id of the buyer.
     * @param itemId id of the item
     * @param segmentId Segment id which defines the business line of this APP
     * @param itemTitle title of the item (optional).
     * @param itemPictureUrl url of the item image (optional).
     *
     * @return (CreateTradeRequestModel) [CreateTradeRequestModel] object with the data received.
     * */
    private fun createTradeRequest(
        sellerId: String,
        buyerId: String,
        itemId: String,
        segmentId: String,
        itemTitle: String?,
        itemPictureUrl: String?
    ) = CreateTradeRequestModel(sellerId, buyerId, itemId, segmentId, itemTitle, itemPictureUrl)

    /**
     * The nullable token goes to makeAuthorizationHeader as it is. Item title and picture URL may
     * be null and are placed into the request unchanged, while the ids are required. The service's
     * response model is returned without any mapping, and failures from the call propagate to the
     * caller.
     */
    override suspend fun createTrade(
        authToken: String?,
        sellerId: String,
        buyerId: String,
        itemId: String,
        segmentId: String,
        itemTitle: String?,
        itemPictureUrl: String?
    ): CreateTradeResponseModel = feedbackService.createTrade(
        url = trustApiUtils.getUrl("trades-user"),
        authHeader = makeAuthorizationHeader(authToken),
        body = createTradeRequest(
            sellerId = sellerId,
            buyerId = buyerId,
            itemId = itemId,
            segmentId = segmentId,
            itemTitle = itemTitle,
            itemPictureUrl = itemPictureUrl
        )
    )
}
