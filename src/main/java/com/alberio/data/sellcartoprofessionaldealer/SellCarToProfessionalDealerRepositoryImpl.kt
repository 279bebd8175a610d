/*
 * Adapts two remote services to the domain repository for selling a car to a professional dealer.
 * Each method calls one service, maps the response to a domain type and wraps the outcome in a
 * Result. Car versions come from the classifieds service, and every other call goes to the
 * products service. Write methods first turn the domain request into a body, then call the service
 * and map the reply. The class keeps no mutable state, so calls may run in any order, and only the
 * injected locale and dates builder shape the mapping.
 */
package com.alberio.data.sellcartoprofessionaldealer

import com.alberio.core.dates.DatesBuilder
import com.alberio.data.sellcartoprofessionaldealer.classifieds.SellCarToProfessionalDealerClassifiedsService
import com.alberio.data.sellcartoprofessionaldealer.classifieds.mappers.toDomain
import com.alberio.data.sellcartoprofessionaldealer.products.SellCarToProfessionalDealerProductsService
import com.alberio.data.sellcartoprofessionaldealer.products.mappers.toDomain
import com.alberio.data.sellcartoprofessionaldealer.products.mappers.toRequestBody
import com.alberio.domain.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepository
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.requests.C2BSubmitAppraisalRequest
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.requests.C2BUpdatePhoneNumberRequest
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealersData
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BInstantOffer
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BPendingCarData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAppraisalData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarVersion
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.requests.C2BScheduleDateWithDealerRequest
import java.util.Locale

/**
 * The locale and dates builder are never used directly here; they are only handed on to the
 * mappers.
 */
internal open class SellCarToProfessionalDealerRepositoryImpl(
    private val productsService: SellCarToProfessionalDealerProductsService,
    private val classifiedsService: SellCarToProfessionalDealerClassifiedsService,
    private val locale: Locale,
    private val datesBuilder: DatesBuilder
) : SellCarToProfessionalDealerRepository {

    override suspend fun getAppraisalSimulation(
        adId: String,
        versionId: String?,
        versionName: String?
    ): Result<C2BAppraisalData> {
        // Any exception from the service call or from mapping becomes a failed Result instead of
        // propagating, and every method below follows the same pattern.
        return runCatching {
            // The nullable version id and name are forwarded unchanged, and the mapper receives
            // the locale.
            productsService.getAppraisalSimulation(adId, versionId, versionName).toDomain(locale)
        }
    }

    override suspend fun getCarData(adId: String): Result<C2BCarData> {
        return runCatching {
            productsService.getCarData(adId).toDomain()
        }
    }

    override suspend fun getCarVersions(adId: String): Result<List<C2BCarVersion>> {
        return runCatching {
            // This is the only read that uses the classifieds service.
            classifiedsService.getCarVersions(adId).toDomain()
        }
    }

    override suspend fun getDealers(instantOfferId: String): Result<C2BDealersData> {
        return runCatching {
            // The dealers mapper receives the dates builder, so date fields in this response are
            // handled through it.
            productsService.getDealers(instantOfferId).toDomain(datesBuilder)
        }
    }

    override suspend fun getInstantOfferData(instantOfferId: String): Result<C2BInstantOffer> {
        return runCatching {
            productsService.getInstantOfferData(instantOfferId).toDomain(locale)
        }
    }

    override suspend fun getPendingCarSimulation(id: String): Result<C2BPendingCarData> {
        return runCatching {
            productsService.getPendingCarSimulation(id).toDomain(locale)
        }
    }

    override suspend fun scheduleDateWithDealer(
        instantOfferId: String,
        request: C2BScheduleDateWithDealerRequest
    ): Result<String> {
        return runCatching {
            // The body is built inside runCatching, so a failure while converting the request
            // becomes a failed Result before any service call is made.
            val body = request.toRequestBody(datesBuilder)
            productsService.scheduleDateWithDealer(instantOfferId, body).toDomain()
        }
    }

    override suspend fun submitAppraisal(
        adId: String,
        request: C2BSubmitAppraisalRequest
    ): Result<String> {
        return runCatching {
            val body = request.toRequestBody()
            productsService.submitAppraisal(adId, body).toDomain()
        }
    }

    override suspend fun submitPendingAppraisal(
        id: String,
        request: C2BSubmitAppraisalRequest
    ): Result<String> {
        return runCatching {
            val body = request.toRequestBody()
            // This uses the same body mapping as submitAppraisal, but it is keyed by the pending
            // id and calls a different service method.
            productsService.submitPendingAppraisal(id, body).toDomain()
        }
    }

    override suspend fun updatePhoneNumber(
        instantOfferId: String,
        request: C2BUpdatePhoneNumberRequest
    ): Result<Unit> {
        return runCatching {
            val body = request.toRequestBody()
            // The lambda's expected type is Unit, so whatever this call returns is discarded, and
            // success only means no exception was thrown.
            productsService.updatePhoneNumber(instantOfferId, body)
        }
    }
}
