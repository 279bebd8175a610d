/*
 * Orders detail-screen item view models by the ad's category. getSortingOrder picks one of four
 * class sets (motor, real estate, jobs or default), and sortViewModels hands that set to
 * sortWithSet, keying each item by its runtime class. The sets are fixed at construction and
 * nothing else is stored, so one instance can serve any number of calls.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isJobCategory
import com.alberio.ad.isMotorCategory
import com.alberio.ad.isRealEstateCategory
import com.alberio.core.sorting.sortWithSet
import kotlin.reflect.KClass

class NewDetailViewModelSorter {

    /**
     * setOf keeps insertion order, so each set iterates exactly in the order its classes are
     * written here.
     */
    private val motorSortingOrder = setOf(
        NewDetailSummaryState::class,
        NewDetailAdvertisingBannerState::class,
        NewDetailSellerProfileState::class,
        NewDetailDescriptionState::class,
        NewDetailExtraLocationsState::class,
        NewDetailCertificateState::class,
        NewDetailInsuranceState::class,
        NewDetailCarfaxState::class,
        NewDetailRelatedAdsState::class,
        NewDetailAdServicesState::class,
        NewDetailReportAbuseState::class,
        NewDetailAdFooterState::class
    )

    private val realEstateSortingOrder = setOf(
        NewDetailSummaryState::class,
        NewDetailAdvertisingBannerState::class,
        NewDetailSellerProfileState::class,
        NewDetailDescriptionState::class,
        NewDetailLocationState::class,
        NewDetailPetsAdviceState::class,
        NewDetailRelatedAdsState::class,
        NewDetailAdServicesState::class,
        NewDetailReportAbuseState::class,
        NewDetailAdFooterState::class
    )

    /**
     * Unlike the motor and real estate sets, the advertising banner comes after the description
     * here, and NewDetailCVState appears while no location classes do.
     */
    private val jobsSortingOrder = setOf(
        NewDetailSummaryState::class,
        NewDetailSellerProfileState::class,
        NewDetailDescriptionState::class,
        NewDetailAdvertisingBannerState::class,
        NewDetailCVState::class,
        NewDetailRelatedAdsState::class,
        NewDetailAdServicesState::class,
        NewDetailReportAbuseState::class,
        NewDetailAdFooterState::class
    )

    /**
     * This fallback contains every class listed in the three category sets, and
     * NewDetailMAEShippingState appears only here.
     */
    private val defaultSortingOrder = setOf(
        NewDetailSummaryState::class,
        NewDetailSellerProfileState::class,
        NewDetailDescriptionState::class,
        NewDetailMAEShippingState::class,
        NewDetailAdvertisingBannerState::class,
        NewDetailExtraLocationsState::class,
        NewDetailCertificateState::class,
        NewDetailLocationState::class,
        NewDetailPetsAdviceState::class,
        NewDetailInsuranceState::class,
        NewDetailCarfaxState::class,
        NewDetailCVState::class,
        NewDetailRelatedAdsState::class,
        NewDetailAdServicesState::class,
        NewDetailReportAbuseState::class,
        NewDetailAdFooterState::class
    )

    private fun getSortingOrder(ad: AdDetail): Set<KClass<out DetailItemViewModel>> {
        // The checks run top to bottom, so an ad matching several predicates gets the first match:
        // one that is both motor and job uses the motor order.
        return when {
            ad.isMotorCategory() -> motorSortingOrder
            ad.isRealEstateCategory() -> realEstateSortingOrder
            ad.isJobCategory() -> jobsSortingOrder
            else -> defaultSortingOrder
        }
    }

    fun sortViewModels(adDetail: AdDetail, sequence: Sequence<DetailItemViewModel>): Sequence<DetailItemViewModel> {
        val sortingOrder = getSortingOrder(adDetail)

        // The key is the item's runtime class, the same KClass type the sets hold; for example, a
        // summary item yields NewDetailSummaryState::class.
        return sequence.sortWithSet(sortingOrder) {
            it::class
        }
    }
}
