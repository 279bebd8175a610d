/*
 * The shipping backend's view of an ad for one buyer: whether an offer can be made and whether a
 * transaction is under way. Path as the local server serves it (notes/server.md).
 */
package com.alberio.data.messagingstream.network

import com.alberio.data.messagingstream.model.TransactionalStatusDto
import retrofit2.http.GET
import retrofit2.http.Path

interface CTAService {
    @GET("v1/ads/{adId}/buyers/{buyerId}/transactional-status")
    suspend fun getAdTransactionalStatus(@Path("adId") adId: String, @Path("buyerId") buyerId: String): TransactionalStatusDto
}
