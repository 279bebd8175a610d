/*
 * Retrofit definition of the endpoint returning the transactional discount for a user and
 * transaction, parsed into DiscountsHttpResponse.
 */
package com.alberio.paymentDelivery.promotions

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionsService {

    /**
     * Retrofit omits null query values, so shipment method, shipping price and coupon may be left
     * off the request.
     */
    @GET("v1/users/{userId}/transactional-discounts/{transactionId}")
    suspend fun getDiscounts(
        @Path("userId") userId: String,
        @Path("transactionId") transactionId: String,
        @Query("productId") productId: String,
        @Query("offerPrice") offerPrice: Float,
        @Query("shipmentMethodId") shipmentMethodId: String?,
        @Query("shippingPrice") shippingPrice: Float?,
        @Query("serviceFee") serviceFee: Float,
        @Query("coupon") coupon: String?
    ): DiscountsHttpResponse
}
