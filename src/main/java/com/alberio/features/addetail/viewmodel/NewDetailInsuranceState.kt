/*
 * Detail item for insurance: a category label resource, a string map and marketplace options,
 * compared field by field so a state rebuilt from the same values equals the previous one.
 */
package com.alberio.features.addetail.viewmodel

import androidx.annotation.StringRes

class NewDetailInsuranceState(
    @StringRes val categoryLabelResId: Int,
    val dataLayer: Map<String, String>,
    val twintailMarketplaceOptions: TwintailMarketplaceOptions,
) : DetailItemViewModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewDetailInsuranceState) return false

        if (categoryLabelResId != other.categoryLabelResId) return false
        if (dataLayer != other.dataLayer) return false
        // Whatever equals TwintailMarketplaceOptions defines decides this check, and its hashCode
        // feeds the hash below.
        if (twintailMarketplaceOptions != other.twintailMarketplaceOptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryLabelResId.hashCode()
        result = 31 * result + dataLayer.hashCode()
        result = 31 * result + twintailMarketplaceOptions.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewDetailInsuranceState(" +
            "categoryLabelResId=$categoryLabelResId, " +
            "dataLayer=$dataLayer, " +
            "twintailMarketplaceOptions=$twintailMarketplaceOptions" +
            ")"
    }
}
