/*
 * Turns an ad's extra attributes into a titled list of name/value rows for the detail screen.
 * buildAdParams filters the extras through relevantAdDetails, capitalizes each name and value, and
 * may append an ad-type row. map wraps the rows in a view model, or returns null when no rows are
 * left.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.info.Attribute
import com.alberio.ad.hasWarranty
import com.alberio.ad.isMotorCategory
import com.alberio.ad.isRealEstateCategory
import com.alberio.ad.getType
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.AdExtraViewModel
import com.alberio.features.addetail.viewmodel.DetailAdParamsViewModel

internal class DetailAdParamsViewModelMapper(
    private val stringResourcesRepository: StringResourcesRepository
) {

    fun map(adDetail: AdDetail) =
        buildAdParams(adDetail)
            .takeIf { it.isNotEmpty() }?.let { adExtras ->
                DetailAdParamsViewModel(
                    title = stringResourcesRepository.get(R.string.label_ad_params_title),
                    adParams = adExtras,
                    2
                )
            }

    /**
     * Demand ads produce no rows, so map returns null for them.
     */
    private fun buildAdParams(adDetail: AdDetail): List<AdExtraViewModel> =
        when {
            adDetail.isDemand -> emptyList()
            else -> adDetail.relevantAdDetails()
                .asSequence()
                .map {
                    AdExtraViewModel(
                        extraName = it.field.formatted.capitalized(),
                        extraValue = it.value.formatted.capitalized()
                    )
                }
                .plusAdTypeIfRequired(adDetail)
                .toList()
        }

    /**
     * The checks run in order: warranty, then real estate, then motor. An ad that matches several
     * checks gets the set of the first one that matches.
     */
    private fun AdDetail.getAdParamsThatAreAlreadyShownInSummary(): Set<String> {
        return when {
            hasWarranty() -> AdParamsInDetail.summaryAdParamsForCarsWithWarranty
            isRealEstateCategory() -> AdParamsInDetail.adParamsInSummaryForRealEstate
            isMotorCategory() -> AdParamsInDetail.summaryAdParamsForMotor
            else -> emptySet()
        }
    }

    /**
     * The type row goes last and only for motor or real-estate ads without warranty. Ads with
     * warranty never get it.
     */
    private fun Sequence<AdExtraViewModel>.plusAdTypeIfRequired(adDetail: AdDetail) =
        when {
            (adDetail.isMotorCategory() || adDetail.isRealEstateCategory()) && !adDetail.hasWarranty() ->
                this + AdExtraViewModel(
                    extraName = stringResourcesRepository.get(R.string.label_ad_type).capitalized(),
                    extraValue = adDetail.getType().toString().capitalized()
                )
            else -> this
        }

    private fun AdDetail.relevantAdDetails(): List<Attribute> =
        extras.filter {
            // The summary set is rebuilt for every extra and matched on the formatted field name.
            // An extra is also dropped when its formatted value is empty or its raw field name is
            // itemCondition.
            !getAdParamsThatAreAlreadyShownInSummary().contains(it.field.formatted) &&
                it.value.formatted.isNotEmpty() &&
                it.field.raw != "itemCondition"
        }
}
