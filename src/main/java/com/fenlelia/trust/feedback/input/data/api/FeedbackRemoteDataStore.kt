package com.fenlelia.trust.feedback.input.data.api

import com.fenlelia.trust.feedback.input.data.api.models.CreateTradeResponseModel

/**
 * An interface for the Remote data store. It is used to encapsulate the logic of sending and
 * retrieving data to the Api.
 */
internal interface FeedbackRemoteDataStore {

    /**
     * Creates a trade.
     *
     * @param authToken Token of the user authorized.
     * @param sellerId Id of the seller.
     * @param buyerId  Id of the buyer.
     * @param itemId  Id of the item.
     * @param segmentId  Id of this segment.
     * @param itemTitle  Title of the item.
     * @param itemPictureUrl  Image url of the item.
     *
     * @return (CreateTradeResponseModel) [CreateTradeResponseModel] response model.
     * */
    suspend fun createTrade(
        authToken: String?,
        sellerId: String,
        buyerId: String,
        itemId: String,
        segmentId: String,
        itemTitle: String?,
        itemPictureUrl: String?
    ): CreateTradeResponseModel
}
