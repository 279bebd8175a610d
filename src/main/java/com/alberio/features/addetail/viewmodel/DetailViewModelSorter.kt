/*
 * Orders the ad detail item view models by their runtime class, choosing one of three fixed class
 * orders for each ad. The choice depends on a feature flag read on every call and on the ad's
 * category checks. The chosen set and a selector that returns each item's class are then passed to
 * sortWithSet.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isMiscCategory
import com.alberio.ad.isMotorCategory
import com.alberio.ad.isRealEstateCategory
import com.alberio.core.sorting.sortWithSet
import com.alberio.experiments.featureFlags.EnableDetailBannerRealEstateAndMotorFeatureFlag
import kotlin.reflect.KClass
import kotlin.sequences.Sequence

class DetailViewModelSorter(
    private val enableDetailBannerRealEstateAndMotorFeatureFlag: EnableDetailBannerRealEstateAndMotorFeatureFlag,
) {

    /**
     * Order used when neither the flagged branch nor the misc branch applies; setOf keeps
     * insertion order, so each set's listing sequence is what sets the three orders apart.
     */
    private val defaultSortingOrder: Set<KClass<*>> = setOf(
        DetailSummaryItemViewModel::class,
        DetailJobExperienceViewModel::class,
        DetailJobFormationViewModel::class,
        DetailJobLanguagesViewModel::class,
        DetailAdParamsViewModel::class,
        DetailCertificateViewModel::class,
        ExtraLocationsViewModel::class,
        DetailAdDescriptionItemViewModel::class,
        DetailPetsAdviceViewModel::class,
        DetailInsuranceViewModel::class,
        DetailCarfaxViewModel::class,
        PaymentAndDeliveryBannerViewModel::class,
        DetailRelatedAdsViewModel::class,
        DetailAdServicesViewModel::class,
        DetailPhotosViewModel::class,
        DetailLocationViewModel::class,
        DetailAdvertisingBannerViewModel::class,
        SellerProfileViewModel::class,
        DetailReportAbuseViewModel::class,
        DetailAdFooterViewModel::class,
    )

    /**
     * Holds the same 20 classes as the default order, except that DetailAdvertisingBannerViewModel
     * moves up from after DetailLocationViewModel to just after ExtraLocationsViewModel, ahead of
     * the description.
     */
    private val testBannerRealEstateAndMotorSortingOrder: Set<KClass<*>> = setOf(
        DetailSummaryItemViewModel::class,
        DetailJobExperienceViewModel::class,
        DetailJobFormationViewModel::class,
        DetailJobLanguagesViewModel::class,
        DetailAdParamsViewModel::class,
        DetailCertificateViewModel::class,
        ExtraLocationsViewModel::class,
        DetailAdvertisingBannerViewModel::class,
        DetailAdDescriptionItemViewModel::class,
        DetailPetsAdviceViewModel::class,
        DetailInsuranceViewModel::class,
        DetailCarfaxViewModel::class,
        PaymentAndDeliveryBannerViewModel::class,
        DetailRelatedAdsViewModel::class,
        DetailAdServicesViewModel::class,
        DetailPhotosViewModel::class,
        DetailLocationViewModel::class,
        SellerProfileViewModel::class,
        DetailReportAbuseViewModel::class,
        DetailAdFooterViewModel::class,
    )

    /**
     * Holds the same 20 classes as the default order, but the description comes right after the
     * job languages block, before params, and pets advice sits between params and certificate.
     */
    private val miscSortingOrder: Set<KClass<*>> = setOf(
        DetailSummaryItemViewModel::class,
        DetailJobExperienceViewModel::class,
        DetailJobFormationViewModel::class,
        DetailJobLanguagesViewModel::class,
        DetailAdDescriptionItemViewModel::class,
        DetailAdParamsViewModel::class,
        DetailPetsAdviceViewModel::class,
        DetailCertificateViewModel::class,
        ExtraLocationsViewModel::class,
        DetailInsuranceViewModel::class,
        DetailCarfaxViewModel::class,
        PaymentAndDeliveryBannerViewModel::class,
        DetailRelatedAdsViewModel::class,
        DetailAdServicesViewModel::class,
        DetailPhotosViewModel::class,
        DetailLocationViewModel::class,
        DetailAdvertisingBannerViewModel::class,
        SellerProfileViewModel::class,
        DetailReportAbuseViewModel::class,
        DetailAdFooterViewModel::class,
    )

    /**
     * The selector yields each item's concrete class, which is what the sets list; the order is
     * chosen again on every call.
     */
    fun sortViewModels(adDetail: AdDetail, sequence: Sequence<DetailItemViewModel>): Sequence<DetailItemViewModel> =
        sequence.sortWithSet(getSortingOrder(adDetail)) { viewModel -> viewModel::class }

    private fun getSortingOrder(adDetail: AdDetail): Set<KClass<*>> {
        // Read on every call and before any category check, so a flag change takes effect on the
        // next sort without building a new sorter.
        val isBannerRealEstateAndMotorEnabled = enableDetailBannerRealEstateAndMotorFeatureFlag.isEnabled()

        return when {
            // First match wins: with the flag on, a motor or real-estate ad gets the test order
            // even if isMiscCategory would also hold. For example, a motor ad with the flag on
            // gets the banner right after extra locations, while with the flag off the same ad
            // falls through to the next checks.
            isBannerRealEstateAndMotorEnabled && (adDetail.isMotorCategory() || adDetail.isRealEstateCategory()) -> {
                testBannerRealEstateAndMotorSortingOrder
            }

            // Reached only when the first branch fails, so with the flag off a motor or
            // real-estate ad can still land here if isMiscCategory returns true.
            adDetail.isMiscCategory() -> {
                miscSortingOrder
            }

            else -> {
                defaultSortingOrder
            }
        }
    }
}
