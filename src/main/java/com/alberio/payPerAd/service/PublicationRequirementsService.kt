/*
 * Declares the Retrofit endpoints that fetch an ad's publication and activation requirements as
 * suspending calls. Their JSON bodies decode into the DTOs, which the mappers then convert.
 */
package com.alberio.payPerAd.service

import com.alberio.payPerAd.service.dto.ActivationRequirementsDto
import com.alberio.payPerAd.service.dto.PublicationRequirementsDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PublicationRequirementsService {

    /**
     * adId fills the {adId} path segment, and Retrofit drops the transactionType query parameter
     * when it is null.
     */
    @GET("/v1/classifieds/{adId}/publication-requirements")
    suspend fun getPublicationRequirements(
        @Path(value = "adId") adId: String,
        @Query("transactionType") transactionType: String?
    ): PublicationRequirementsDto

    @GET("/v1/classifieds/{adId}/activation-requirements")
    suspend fun getActivationRequirements(
        @Path(value = "adId") adId: String
    ): ActivationRequirementsDto
}
