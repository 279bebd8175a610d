/*
 * Rebuilds the form data for selling a car to a professional dealer from an ad id and an optional
 * instant offer id and dealer id. invoke always fetches car data and appraisal data, fetches the
 * instant offer only when its id is given, and fetches dealers only when both ids are given. If
 * any fetched result is an error, or the dealers result is empty, it returns Error. Otherwise
 * buildFormData merges the results, and instant offer values take precedence over those from the
 * ad and the appraisal.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.GetSellCarToProfessionalDealerDealersUseCase
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.results.GetSellCarToProfessionalDealerDealersResult
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.SellCarToProfessionalDealerFormData
import com.alberio.domain.sellcartoprofessionaldealer.common.results.BuildSellCarToProfessionalDealerFormDataResult
import com.alberio.domain.sellcartoprofessionaldealer.common.results.GetSellCarToProfessionalDealerInstantOfferResult
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerAppraisalDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerCarDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerAppraisalDataResult
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerCarDataResult
import kotlinx.coroutines.async

/**
 * Holds only the four injected use cases, which invoke calls in a fixed order.
 */
class BuildSellCarToProfessionalDealerFormDataUseCaseImpl(
    private val getSellCarToProfessionalDealerCarDataUseCase: GetSellCarToProfessionalDealerCarDataUseCase,
    private val getSellCarToProfessionalDealerAppraisalDataUseCase: GetSellCarToProfessionalDealerAppraisalDataUseCase,
    private val getSellCarToProfessionalDealerDealersUseCase: GetSellCarToProfessionalDealerDealersUseCase,
    private val getSellCarToProfessionalDealerInstantOfferUseCase: GetSellCarToProfessionalDealerInstantOfferUseCase,
) : BuildSellCarToProfessionalDealerFormDataUseCase, UseCase() {

    override suspend fun invoke(adId: String, instantOfferId: String?, dealerId: String?) = execute {
        // Each async block is awaited as soon as it is started, so the fetches run one after
        // another and car data completes before the appraisal call begins.
        val getCarDataResult = async { getSellCarToProfessionalDealerCarDataUseCase(adId) }.await()
        // The appraisal is requested by ad id alone, with both extra arguments passed as null.
        val getAppraisalDataResult = async { getSellCarToProfessionalDealerAppraisalDataUseCase(adId, null, null) }.await()
        // Stays null when no instant offer id is given, and cannotFormDataBeRebuilt counts a null
        // result as no failure.
        val getInstantOfferDataResult = instantOfferId?.let {
            async { getSellCarToProfessionalDealerInstantOfferUseCase(instantOfferId) }.await()
        }
        // Dealers are looked up by the instant offer id, not the dealer id. For example, dealerId
        // "d1" with a null instantOfferId skips this fetch, so the form later gets a null dealer.
        val getDealersDataResult = if (dealerId != null && instantOfferId != null) {
            async { getSellCarToProfessionalDealerDealersUseCase(instantOfferId) }.await()
        } else null

        // One failed fetch, or an empty dealers result, discards every other result and yields
        // Error.
        if (cannotFormDataBeRebuilt(
                getCarDataResult,
                getAppraisalDataResult,
                getInstantOfferDataResult,
                getDealersDataResult
            )
        ) BuildSellCarToProfessionalDealerFormDataResult.Error
        else BuildSellCarToProfessionalDealerFormDataResult.Success(
            buildFormData(
                carDataSuccess = getCarDataResult.getSuccessCarData(),
                instantOfferDataSuccess = getInstantOfferDataResult?.getSuccessInstantOfferData(),
                dealersDataSuccess = getDealersDataResult?.getSuccessDealersData(),
                instantOfferId = instantOfferId,
                dealerId = dealerId,
                appraisalPrice = getAppraisalDataResult.getAppraisalPrice(),
                isAccurate = getAppraisalDataResult.getAppraisalAccuracy()
            )
        )
    }

    /**
     * Nullable inputs are guarded with safe calls. The instant offer phone overrides the ad's
     * contact phone. An offer price of "12000" wins over an appraisal price of "11000", and a
     * missing offer price falls back to the appraisal price.
     */
    private fun buildFormData(
        carDataSuccess: GetSellCarToProfessionalDealerCarDataResult.Success?,
        instantOfferDataSuccess: GetSellCarToProfessionalDealerInstantOfferResult.Success?,
        dealersDataSuccess: GetSellCarToProfessionalDealerDealersResult.Success?,
        instantOfferId: String?,
        dealerId: String?,
        appraisalPrice: String?,
        isAccurate: Boolean
    ) = SellCarToProfessionalDealerFormData(
        adInfo = carDataSuccess?.data?.adInfo,
        contactInfo = carDataSuccess?.data?.contactInfo?.copy(
            phoneNumber = instantOfferDataSuccess?.instantOffer?.phone ?: carDataSuccess.data.contactInfo.phoneNumber
        ),
        instantOfferId = instantOfferId,
        appraisalPrice = instantOfferDataSuccess?.instantOffer?.appraisalPrice ?: appraisalPrice,
        isAccurate = isAccurate,
        chosenDealer = if (dealerId != null && dealersDataSuccess != null) {
            // A dealer id that matches no available dealer gives a null dealer, not an error.
            dealersDataSuccess.data?.availableDealers?.find { it.id == dealerId }
        } else null
    )

    /**
     * A null result means that step was skipped and counts as passing. For dealers, Empty fails
     * just as Error does.
     */
    private fun cannotFormDataBeRebuilt(
        carDataResult: GetSellCarToProfessionalDealerCarDataResult,
        appraisalDataResult: GetSellCarToProfessionalDealerAppraisalDataResult,
        instantOfferDataResult: GetSellCarToProfessionalDealerInstantOfferResult?,
        dealersDataResult: GetSellCarToProfessionalDealerDealersResult?
    ) = carDataResult.isError() ||
            appraisalDataResult.isError() ||
            (instantOfferDataResult != null && instantOfferDataResult.isError()) ||
            (dealersDataResult != null && dealersDataResult.isError()) ||
            (dealersDataResult != null && dealersDataResult.isEmpty())

    /**
     * Safe casts return null for any non-Success result instead of throwing.
     */
    private fun GetSellCarToProfessionalDealerCarDataResult.getSuccessCarData() =
        this as? GetSellCarToProfessionalDealerCarDataResult.Success

    private fun GetSellCarToProfessionalDealerDealersResult.getSuccessDealersData() =
        this as? GetSellCarToProfessionalDealerDealersResult.Success

    private fun GetSellCarToProfessionalDealerInstantOfferResult.getSuccessInstantOfferData() =
        this as? GetSellCarToProfessionalDealerInstantOfferResult.Success

    private fun GetSellCarToProfessionalDealerAppraisalDataResult.getSuccessAppraisalData() =
        this as? GetSellCarToProfessionalDealerAppraisalDataResult.Success

    /**
     * True only for a Success whose data has isAccurate set to true. A missing result or a
     * non-Success result gives false.
     */
    private fun GetSellCarToProfessionalDealerAppraisalDataResult.getAppraisalAccuracy() =
        this.getSuccessAppraisalData()?.data?.isAccurate == true

    /**
     * The price is returned only when the appraisal is accurate. For example, price "9500" with
     * isAccurate false yields null, so buildFormData uses the offer price or none.
     */
    private fun GetSellCarToProfessionalDealerAppraisalDataResult.getAppraisalPrice(): String? =
        if (getAppraisalAccuracy()) getSuccessAppraisalData()?.data?.price else null

    /**
     * These checks test only the result subtype and never look at its payload.
     */
    private fun GetSellCarToProfessionalDealerCarDataResult.isError() =
        this is GetSellCarToProfessionalDealerCarDataResult.Error

    private fun GetSellCarToProfessionalDealerAppraisalDataResult.isError() =
        this is GetSellCarToProfessionalDealerAppraisalDataResult.Error

    private fun GetSellCarToProfessionalDealerInstantOfferResult.isError() =
        this is GetSellCarToProfessionalDealerInstantOfferResult.Error

    private fun GetSellCarToProfessionalDealerDealersResult.isEmpty() =
        this is GetSellCarToProfessionalDealerDealersResult.Empty

    private fun GetSellCarToProfessionalDealerDealersResult.isError() =
        this is GetSellCarToProfessionalDealerDealersResult.Error
}
