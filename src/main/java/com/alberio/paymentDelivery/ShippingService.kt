/*
 * Retrofit description of the shipping and offer HTTP endpoints, covering shipment methods, order
 * preview, offers, ads, outer orders and shippability checks. Most calls return RxJava Single or
 * Completable, so nothing is sent until the caller subscribes, while confirmProductIsOk and
 * getOffers are suspend functions run from a coroutine. Paths without a leading slash resolve
 * under the base URL's path, and the two with a leading slash resolve from the host root.
 */
package com.alberio.paymentDelivery

import com.alberio.paymentDelivery.httpModels.OfferHttpResponse
import com.alberio.paymentDelivery.httpModels.ShipmentMethodsHttpResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ShippingService {

    @GET("v1/ads/{adId}/shipment-methods?type=sender")
    fun sellerShipmentMethods(
        @Path("adId") adId: String,
        @Query("compatibleShipmentMethod") partnerSelectedShipmentMethodId: String?,
    ): Single<ShipmentMethodsHttpResponse>

    /**
     * Same endpoint as sellerShipmentMethods with type=receiver instead of type=sender.
     */
    @GET("v1/ads/{adId}/shipment-methods?type=receiver")
    fun buyerShipmentMethods(
        @Path("adId") adId: String,
        @Query("compatibleShipmentMethod") partnerSelectedShipmentMethodId: String?,
    ): Single<ShipmentMethodsHttpResponse>

    /**
     * No type parameter is sent here, so the server sees neither the sender nor the receiver
     * filter.
     */
    @GET("v1/ads/{adId}/shipment-methods")
    fun shipmentMethods(
        @Path("adId") adId: String,
    ): Single<ShipmentMethodsHttpResponse>

    /**
     * A null price leaves offeredPrice out of the query entirely.
     */
    @GET("v1/ads/{adId}/order-preview")
    fun getOrderPreview(
        @Path("adId") adId: String,
        @Query("offeredPrice") price: Float?,
    ): Single<OrderPreviewResponse>

    /**
     * The body is serialized by the converter configured on the Retrofit instance; Completable
     * carries only success or error.
     */
    @POST("v2/sellers/{userId}/offers")
    fun makeSellerOffer(@Path("userId") userId: String, @Body makeSellerOfferHttpRequest: MakeSellerOfferHttpRequest): Completable

    @POST("v4/buyers/{userId}/offers")
    fun makeBuyerOffer(
        @Path("userId") userId: String,
        @Body makeBuyerOfferHttpRequest: MakeBuyerOfferHttpRequest,
    ): Completable

    @GET("v2/offers/{offerId}")
    fun getOffer(@Path("offerId") offerId: String): Single<OfferHttpResponse>

    @PUT("v1/offers/{offerId}/status/rejected")
    fun rejectSellerOffer(@Path("offerId") offerId: String): Completable

    @PUT("v1/offers/{offerId}/status/withdrawn")
    fun withdraw(@Path("offerId") offerId: String): Completable

    @GET("v2/classifieds/{adId}")
    fun getAd(@Path("adId") adId: String): Single<ShippingAdHttpResponse>

    /**
     * Unlike acceptSellerOfferV2, the response body is kept but untyped as Any.
     */
    @PUT("v1/seller-offers/{offerId}/status/accepted")
    fun acceptSellerOffer(@Path("offerId") offerId: String, @Body acceptSellerOfferRequest: AcceptSellerOfferRequest): Single<Any>

    @PUT("v3/seller-offers/{offerId}/status/accepted")
    fun acceptSellerOfferV2(
        @Path("offerId") offerId: String,
        @Body acceptSellerOfferRequest: AcceptSellerOfferRequestV2,
    ): Completable

    @PUT("v5/buyer-offers/{offerId}/status/accepted")
    fun acceptBuyerOffer(
        @Path("offerId") offerId: String,
        @Body acceptBuyerOfferRequest: AcceptBuyerOfferRequest,
    ): Completable

    /**
     * Returns Unit, so any response body is ignored and failures surface as thrown exceptions.
     */
    @PUT("v1/offers/{offerId}/order-status/completed")
    suspend fun confirmProductIsOk(@Path("offerId") offerId: String)

    @POST("/v1/outer/orders")
    fun orderV3(@Body placeOuterOrderRequest: PlaceOuterOrderRequest): Single<PlaceOuterOrderResponse>

    /**
     * Retrofit adds one id parameter per list element, e.g. listOf("a", "b") sends id=a&id=b.
     */
    @GET("/v1/classifieds")
    fun isShippable(@Query(value = "id") adIds: List<String>): Single<IsShippableResponse>

    /**
     * Both filters default to null, so either or both can be omitted from the query.
     */
    @GET("v1/users/{userId}/detailed-offers")
    suspend fun getOffers(
        @Path("userId") userId: String,
        @Query(value = "buyerId") buyerId: String? = null,
        @Query(value = "sellerId") sellerId: String? = null,
    ): GetOffersHttpResponse
}
