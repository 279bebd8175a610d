/*
 * Retrofit declaration of the shipping and offer HTTP endpoints; Retrofit builds the
 * implementation at runtime from these annotations. The suspend methods must be called from a
 * coroutine, and they throw on network failure or a non-2xx response. shipmentMethods instead
 * returns an RxJava Single, which sends nothing until it is subscribed. Paths without a leading
 * slash resolve against the base URL's path, while paths starting with / replace that path and
 * resolve from the host root.
 */
package com.alberio.paymentDelivery.shipping

import com.alberio.paymentDelivery.shipping.httpModels.OfferHttpResponse
import com.alberio.paymentDelivery.shipping.httpModels.ShipmentMethodsHttpResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ShippingService {

    @GET("v1/ads/{adId}/shipment-methods?type=sender")
    suspend fun sellerShipmentMethods(
        @Path("adId") adId: String,
        @Query("compatibleShipmentMethod") partnerSelectedShipmentMethodId: String?
    ): ShipmentMethodsHttpResponse

    /**
     * Same as sellerShipmentMethods, except that the fixed query is type=receiver.
     */
    @GET("v1/ads/{adId}/shipment-methods?type=receiver")
    suspend fun buyerShipmentMethods(
        @Path("adId") adId: String,
        @Query("compatibleShipmentMethod") partnerSelectedShipmentMethodId: String?
    ): ShipmentMethodsHttpResponse

    /**
     * Returns Unit, so any response body is discarded, and success means only that no exception
     * was thrown.
     */
    @PUT("v5/buyer-offers/{offerId}/status/accepted")
    suspend fun acceptBuyerOffer(
        @Path("offerId") offerId: String,
        @Body acceptBuyerOfferRequest: AcceptBuyerOfferRequest
    )

    @PUT("v3/seller-offers/{offerId}/status/accepted")
    suspend fun acceptSellerOfferV2(
        @Path("offerId") offerId: String,
        @Body acceptSellerOfferRequest: AcceptSellerOfferRequestV2
    )

    @PUT("v1/offers/{offerId}/status/rejected")
    suspend fun rejectSellerOffer(@Path("offerId") offerId: String)

    @PUT("v1/offers/{offerId}/status/withdrawn")
    suspend fun withdraw(@Path("offerId") offerId: String)

    /**
     * The leading /api/ makes this resolve from the host root and ignore the base URL's path.
     */
    @PUT("/api/v1/shipments/{shipmentId}/status/delivered")
    suspend fun setPackageAsReceived(@Path("shipmentId") shipmentId: String)

    /**
     * A null price leaves offeredPrice out of the query.
     */
    @GET("v1/ads/{adId}/order-preview")
    suspend fun getOrderPreview(@Path("adId") adId: String, @Query("offeredPrice") price: Float?): OrderPreviewResponse

    /**
     * Each list element becomes a separate id parameter; for example, listOf("a", "b") yields
     * ?id=a&id=b.
     */
    @GET("/v1/classifieds")
    suspend fun isShippable(@Query("id") adIds: List<String>): IsShippableResponse

    @POST("/v1/outer/orders")
    suspend fun orderV3(@Body placeOuterOrderRequest: PlaceOuterOrderRequest): PlaceOuterOrderResponse

    @GET("v2/classifieds/{adId}")
    suspend fun getAd(@Path("adId") adId: String): ShippingAdHttpResponse

    @GET("/api/v1/users/{userId}/transaction-summary")
    suspend fun getIncomingMoney(@Path("userId") userId: String): IncomingMoneyHttpResponse

    /**
     * Unlike the two methods above, this sends no type query, and it returns a Single instead of
     * suspending.
     */
    @GET("v1/ads/{adId}/shipment-methods")
    fun shipmentMethods(@Path("adId") adId: String): Single<ShipmentMethodsHttpResponse>

    /**
     * Both filters default to null, and null queries are omitted, so a call with only userId sends
     * neither buyerId nor sellerId.
     */
    @GET("v2/users/{userId}/detailed-offers")
    suspend fun getOffers(
        @Path("userId") userId: String,
        @Query("buyerId") buyerId: String? = null,
        @Query("sellerId") sellerId: String? = null
    ): GetOffersHttpResponse

    @GET("v3/offers/{offerId}")
    suspend fun getOffer(@Path("offerId") offerId: String): OfferHttpResponse

    @PUT("v1/offers/{offerId}/order-status/cancelled")
    suspend fun cancelOrder(@Path("offerId") offerId: String)

    @PUT("v1/offers/{offerId}/order-status/completed")
    suspend fun confirmProductIsOk(@Path("offerId") offerId: String)

    @POST("v4/buyers/{userId}/offers")
    suspend fun makeBuyerOffer(
        @Path("userId") userId: String,
        @Body makeBuyerOfferHttpRequest: MakeBuyerOfferHttpRequest
    )
}
