/*
 * Repository for trade creation that forwards every argument unchanged to a
 * FeedbackRemoteDataStore and returns its response. Callers depend on the public
 * FeedbackRepository while the data store stays internal.
 */
package com.fenlelia.trust.feedback.input.data.api

import com.fenlelia.trust.feedback.input.data.api.models.CreateTradeResponseModel

/**
 * Implementation of [FeedbackRepository].
 *
 * @property remoteDataStore data store to retrieve information from the server.
 */
internal class FeedbackRepositoryImpl(
    private val remoteDataStore: FeedbackRemoteDataStore
) : FeedbackRepository {
    /**
     * There is no caching or error handling here, so failures from the data store reach the caller
     * directly.
     */
    override suspend fun createTrade(
        authToken: String?,
        sellerId: String,
        buyerId: String,
        itemId: String,
        segmentId: String,
        itemTitle: String?,
        itemPictureUrl: String?
    ): CreateTradeResponseModel =
        remoteDataStore.createTrade(
            authToken = authToken,
            sellerId = sellerId,
            buyerId = buyerId,
            itemId = itemId,
            segmentId = segmentId,
            itemTitle = itemTitle,
            itemPictureUrl = itemPictureUrl
        )
}
