/*
 * Defines the suspending operations for selling a car to a professional dealer, and each one
 * reports its outcome as a Kotlin Result. The operations fall into three groups by key. The ad
 * steps use adId: car data, versions, appraisal simulation and submission. The pending steps use a
 * separate id, and the dealer steps use instantOfferId: offer data, dealers, scheduling and phone
 * update.
 */
package com.alberio.domain.sellcartoprofessionaldealer

import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.requests.C2BSubmitAppraisalRequest
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.requests.C2BUpdatePhoneNumberRequest
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealersData
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BInstantOffer
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BPendingCarData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAppraisalData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarVersion
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.requests.C2BScheduleDateWithDealerRequest

interface SellCarToProfessionalDealerRepository {

    suspend fun getCarData(adId: String): Result<C2BCarData>
    suspend fun getCarVersions(adId: String): Result<List<C2BCarVersion>>
    /**
     * versionId and versionName are nullable, so a simulation can be requested without choosing a
     * car version.
     */
    suspend fun getAppraisalSimulation(
        adId: String,
        versionId: String?,
        versionName: String?
    ): Result<C2BAppraisalData>

    suspend fun submitAppraisal(
        adId: String,
        request: C2BSubmitAppraisalRequest
    ): Result<String>

    suspend fun getPendingCarSimulation(id: String): Result<C2BPendingCarData>

    /**
     * Takes the same request type as submitAppraisal, but it is keyed by a pending id instead of
     * an ad id.
     */
    suspend fun submitPendingAppraisal(
        id: String,
        request: C2BSubmitAppraisalRequest
    ): Result<String>

    suspend fun getInstantOfferData(instantOfferId: String): Result<C2BInstantOffer>

    suspend fun getDealers(instantOfferId: String): Result<C2BDealersData>

    suspend fun scheduleDateWithDealer(
        instantOfferId: String,
        request: C2BScheduleDateWithDealerRequest
    ): Result<String>

    /**
     * Result<Unit> carries only success or failure and no payload.
     */
    suspend fun updatePhoneNumber(
        instantOfferId: String,
        request: C2BUpdatePhoneNumberRequest
    ): Result<Unit>
}
