/*
 * Builds the landing-page result for selling a car to a professional dealer, picking one of three
 * data paths from two flags. Unpublished ads are built from a pending car simulation, accurate
 * published ads from car data alone, and other published ads from car data plus a list of car
 * versions. Each path turns its sub-use-case results into either a Success wrapping C2BCarInfo or
 * an error variant. The overloaded builders differ mainly in how they set the professional-account
 * flag.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.common.GetSellCarToProfessionalDealerPendingCarSimulationResult
import com.alberio.domain.sellcartoprofessionaldealer.common.GetSellCarToProfessionalDealerPendingCarSimulationUseCase
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BPendingCarData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarVersion
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.C2BCarInfo
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerCarDataResult
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerCarVersionsResult
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.SellCarToProfessionalDealerLandingPageResult

class GetSellCarToProfessionalDealerLandingPageDataUseCaseImpl(
    private val getSellCarToProfessionalDealerCarDataUseCase: GetSellCarToProfessionalDealerCarDataUseCase,
    private val getSellCarToProfessionalDealerCarVersionsUseCase: GetSellCarToProfessionalDealerCarVersionsUseCase,
    private val getSellCarToProfessionalDealerPendingCarSimulationUseCase: GetSellCarToProfessionalDealerPendingCarSimulationUseCase,
) : UseCase(), GetSellCarToProfessionalDealerLandingPageDataUseCase {
    /**
     * Runs the chosen path inside execute. The result depends only on the two flags and the
     * sub-use-case outcomes, never on adId content.
     */
    override suspend operator fun invoke(
        adId: String,
        alreadyPublished: Boolean,
        isAccurate: Boolean,
    ) = execute {
        // alreadyPublished is tested first, so isAccurate chooses a path only for published ads.
        // For example, alreadyPublished=false with isAccurate=true still goes to the simulation
        // path. alreadyPublished=true with isAccurate=false goes to the versions path.
        when {
            !alreadyPublished -> buildLandingPageWithPendingCarSimulation(adId, isAccurate)
            isAccurate -> buildLandingPageWithoutVersions(adId)
            else -> buildLandingPageWithVersions(adId)
        }
    }

    /**
     * Any simulation Error becomes GenericError. On Success, the ad id given by the caller is
     * passed on to the builder together with the simulated data.
     */
    private suspend fun buildLandingPageWithPendingCarSimulation(
        adId: String,
        isAccurate: Boolean,
    ) = when (val getPendingSimulationResult = getSellCarToProfessionalDealerPendingCarSimulationUseCase(adId)) {
        is GetSellCarToProfessionalDealerPendingCarSimulationResult.Error -> SellCarToProfessionalDealerLandingPageResult.GenericError
        is GetSellCarToProfessionalDealerPendingCarSimulationResult.Success ->
            buildUiState(
                adId,
                getPendingSimulationResult.data,
                isAccurate,
            )
    }

    /**
     * Any result other than Success, whatever its variant, becomes GenericError.
     */
    private suspend fun buildLandingPageWithoutVersions(adId: String) =
        when (val getCarDataResult = getSellCarToProfessionalDealerCarDataUseCase(adId)) {
            is GetSellCarToProfessionalDealerCarDataResult.Success -> buildUiState(getCarDataResult.data)
            else -> SellCarToProfessionalDealerLandingPageResult.GenericError
        }

    /**
     * Both lookups always run one after the other, even when the car-data lookup has already
     * failed.
     */
    private suspend fun buildLandingPageWithVersions(adId: String): SellCarToProfessionalDealerLandingPageResult {
        val getCarDataResult = getSellCarToProfessionalDealerCarDataUseCase(adId)
        val getVersionsResult = getSellCarToProfessionalDealerCarVersionsUseCase(adId)
        // Version problems outrank car-data problems. An empty or failed version lookup yields
        // NoVersionsError even if car data also failed. GenericError remains only for failed car
        // data alongside a non-empty version list, or for other non-Success, non-Error version
        // results.
        return when {
            getCarDataResult is GetSellCarToProfessionalDealerCarDataResult.Success && getVersionsResult is GetSellCarToProfessionalDealerCarVersionsResult.Success -> {
                if (getVersionsResult.versions.isNotEmpty()) {
                    buildUiState(getCarDataResult.data, getVersionsResult.versions)
                } else {
                    SellCarToProfessionalDealerLandingPageResult.NoVersionsError
                }
            }
            (getVersionsResult is GetSellCarToProfessionalDealerCarVersionsResult.Success && getVersionsResult.versions.isEmpty()) ||
                    getVersionsResult is GetSellCarToProfessionalDealerCarVersionsResult.Error ->
                SellCarToProfessionalDealerLandingPageResult.NoVersionsError
            else -> SellCarToProfessionalDealerLandingPageResult.GenericError
        }
    }

    /**
     * Accurate published path. isVersionRequired is fixed to false and no versions are
     * passed.
     */
    private fun buildUiState(carData: C2BCarData) = SellCarToProfessionalDealerLandingPageResult.Success(
        info = C2BCarInfo(
            carData.adInfo,
            carData.contactInfo,
            isVersionRequired = false,
            attributes = carData.attributes,
        ),
    )

    /**
     * Replaces the simulated adId with the requested one and forces alreadyPublished to false.
     * isVersionRequired is the inverse of isAccurate, so isAccurate=true gives false.
     */
    private fun buildUiState(adId: String, pendingCarData: C2BPendingCarData, isAccurate: Boolean) =
        SellCarToProfessionalDealerLandingPageResult.Success(
            info = C2BCarInfo(
                adInfo = pendingCarData.carData.adInfo.copy(adId = adId, alreadyPublished = false),
                contactInfo = pendingCarData.carData.contactInfo,
                isVersionRequired = !isAccurate,
                attributes = pendingCarData.carData.attributes,
            ),
        )

    /**
     * Only reached with a non-empty version list. isVersionRequired is fixed to true.
     */
    private fun buildUiState(carData: C2BCarData, carVersions: List<C2BCarVersion>) =
        SellCarToProfessionalDealerLandingPageResult.Success(
            info = C2BCarInfo(
                adInfo = carData.adInfo,
                contactInfo = carData.contactInfo,
                availableVersions = carVersions,
                isVersionRequired = true,
                attributes = carData.attributes,
            ),
        )
}
