/*
 * Produces the insurance card state, or null when shouldEnableInsurance rejects the ad. The ad's
 * local category tree is checked against a fixed category-id-to-label table to choose the card
 * label, with a generic vehicle label as fallback; the state also carries the advertising data
 * layer, empty when absent, and the options from getTwintailMarketplaceOptions.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.toLocalCategoryTree
import com.alberio.category.data.KnownCategories
import com.alberio.category.entities.AdCategory
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.NewDetailInsuranceState

internal class NewDetailInsuranceViewModelMapper {
    private val categoryLabelMap = hashMapOf(
        KnownCategories.CARS.id to R.string.insurance_card_car_label,
        KnownCategories.OFF_ROAD.id to R.string.insurance_card_off_road_label,
        KnownCategories.CLASSIC_CARS.id to R.string.insurance_card_car_label,
        KnownCategories.CAR_WITHOUT_LICENSE.id to R.string.insurance_card_car_label,
        KnownCategories.MOTORBIKES.id to R.string.insurance_card_motorbike_label,
        KnownCategories.VANS.id to R.string.insurance_card_van_label,
        KnownCategories.TRUCKS.id to R.string.insurance_card_truck_label,
        KnownCategories.BUS.id to R.string.insurance_card_bus_label,
        KnownCategories.CARAVAN.id to R.string.insurance_card_caravan_label,
        KnownCategories.MOTOR_MOBILEHOME.id to R.string.insurance_card_auto_caravan_label,
    )

    private fun buildCategoryLabel(categories: List<AdCategory>): Int {
        // If the ad's categories match several keys, the label picked depends on HashMap iteration
        // order, not on where the category sits in the list.
        for (categoryLabel in categoryLabelMap) {
            for (category in categories) {
                if (category.id == categoryLabel.key) {
                    return categoryLabelMap[categoryLabel.key] ?: DEFAULT_CATEGORY_LABEL
                }
            }
        }
        // Reached when the category list is empty or none of its ids is in the table.
        return DEFAULT_CATEGORY_LABEL
    }

    fun map(ad: AdDetail): NewDetailInsuranceState? {
        if (!shouldEnableInsurance(ad)) return null
        val categories = ad.toLocalCategoryTree().categories
        return NewDetailInsuranceState(
            buildCategoryLabel(categories),
            ad.advertising?.transformedDataLayer ?: mapOf(),
            getTwintailMarketplaceOptions(ad),
        )
    }

    companion object {
        private val DEFAULT_CATEGORY_LABEL = R.string.insurance_card_vehicle_label
    }
}
