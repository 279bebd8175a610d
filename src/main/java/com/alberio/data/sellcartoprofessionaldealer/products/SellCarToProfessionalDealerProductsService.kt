/*
 * Declares the Retrofit HTTP calls for selling a car to a professional dealer, all as suspend
 * functions that return parsed response models. The flow starts with an appraisal simulation for a
 * published ad or a pending ad. Submitting the appraisal then yields the instant offer id, which
 * keys the later calls: reading the offer, listing dealers, patching the phone and booking an
 * appointment. Under Retrofit's coroutine support, each call suspends until the response arrives
 * and throws on a non-2xx status instead of returning.
 */
package com.alberio.data.sellcartoprofessionaldealer.products

import com.alberio.data.sellcartoprofessionaldealer.products.models.requests.ScheduleDateWithDealerRequestBody
import com.alberio.data.sellcartoprofessionaldealer.products.models.requests.SubmitAppraisalRequestBody
import com.alberio.data.sellcartoprofessionaldealer.products.models.requests.UpdatePhoneNumberRequestBody
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.GetAppraisalSimulationResponse
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.GetCarDataResponse
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.GetDealersResponse
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.GetInstantOfferDataResponse
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.GetPendingCarSimulationResponse
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.ScheduleDateWithDealerResponse
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.SubmitAppraisalResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SellCarToProfessionalDealerProductsService {

    @GET("cars-c2b/v1/classifieds/{adId}/instant-offer/appraisal-simulation")
    suspend fun getAppraisalSimulation(
        @Path("adId") adId: String,
        @Query("versionId") versionId: String?,
        @Query("versionName") versionName: String?
    ): GetAppraisalSimulationResponse

    /**
     * Pending ads use a separate pending-classifieds path, and the mapper for this response throws
     * when its ad is missing.
     */
    @GET("cars-c2b/v1/pending-classifieds/{id}/instant-offer/appraisal-simulation")
    suspend fun getPendingCarSimulation(@Path("id") id: String): GetPendingCarSimulationResponse

    @GET("cars-c2b/v1/classifieds/{adId}")
    suspend fun getCarData(@Path("adId") adId: String): GetCarDataResponse

    @POST("cars-c2b/v1/classifieds/{adId}/instant-offer/appraisal")
    suspend fun submitAppraisal(
        @Path("adId") adId: String,
        @Body body: SubmitAppraisalRequestBody
    ): SubmitAppraisalResponse

    @POST("cars-c2b/v1/pending-classifieds/{id}/instant-offer/appraisal")
    suspend fun submitPendingAppraisal(
        @Path("id") id: String,
        @Body body: SubmitAppraisalRequestBody
    ): SubmitAppraisalResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL; the same holds for the other slash-prefixed paths.
     */
    @POST("/cars-c2b/v2/instant-offers/{instantOfferId}/appointment")
    suspend fun scheduleDateWithDealer(
        @Path("instantOfferId") instantOfferId: String,
        @Body body: ScheduleDateWithDealerRequestBody
    ): ScheduleDateWithDealerResponse

    /**
     * No response type is declared, so a caller only learns of success or of the thrown failure.
     */
    @PATCH("/cars-c2b/v1/instant-offers/{instantOfferId}")
    suspend fun updatePhoneNumber(
        @Path("instantOfferId") instantOfferId: String,
        @Body body: UpdatePhoneNumberRequestBody
    )

    @GET("/cars-c2b/v1/instant-offers/{instantOfferId}")
    suspend fun getInstantOfferData(
        @Path("instantOfferId") instantOfferId: String
    ): GetInstantOfferDataResponse

    @GET("cars-c2b/v2/instant-offers/{instantOfferId}/dealers")
    suspend fun getDealers(
        @Path("instantOfferId") instantOfferId: String
    ): GetDealersResponse
}
