/*
 * Builds the location label and flags shown on an ad card. An ad is classified in a fixed order:
 * flexible delivery first, then multi-province, then a single location. The first two show only
 * the province name in parentheses. A single-location ad looks its province up in
 * ProvincesRepository and uses the found displayName, or the raw province name if there is no
 * match, adding the town when present.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.hasFlexibleDelivery
import com.alberio.ad.hasMultiProvince
import com.alberio.core.android.extensions.capitalizeWords
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.location.entities.Province
import com.alberio.location.provinces.ProvincesRepository
import com.alberio.shared.R
import com.alberio.ui.adCards.AdLocationViewModel

class AdLocationLabelBuilder(private val stringResourcesRepository: StringResourcesRepository,
                             private val provincesRepository: ProvincesRepository) {

    /**
     * Reads the province, town and delivery flags from the ad and hands them to the overload
     * below.
     */
    fun map(ad: AdDefinition): AdLocationViewModel {
        return map(
            provinceName = ad.provinceName,
            townName = ad.townName,
            isFlexibleDelivery = ad.hasFlexibleDelivery(),
            isMultiProvince = ad.hasMultiProvince()
        )
    }

    fun map(
        provinceName: String,
        townName: String?,
        isFlexibleDelivery: Boolean,
        isMultiProvince: Boolean
    ): AdLocationViewModel {
        val province = provincesRepository.getProvinceByValue(provinceName)

        // An ad that is both flexible-delivery and multi-province is reported as flexible delivery
        // only, because that branch is tested first.
        return when {
            isFlexibleDelivery -> buildLabelForFlexibleDeliveryAd(provinceName)
            isMultiProvince -> buildLabelForMultiProvinceAd(provinceName)
            else -> buildLabelForSingleLocationAd(province, provinceName, townName)
        }
    }

    /**
     * With a matched province, a null or empty town gives the province-of prefix followed by
     * displayName. Otherwise the result is the town followed by displayName in parentheses, both
     * passed through capitalizeWords.
     */
    private fun buildAdLocationLabel(province: Province, town: String?) =
        when {
            town.isNullOrEmpty() -> buildAdLocationLabelWithProvince(province.displayName)
            else -> buildAdLocationLabelWithProvinceAndTown(province.displayName, town)
        }

    /**
     * Fallback when the province name matched nothing. A null or empty province yields an empty
     * label, even if a town is given.
     */
    private fun buildAdLocationLabel(province: String?, town: String?) =
        when {
            province.isNullOrEmpty() -> ""
            town.isNullOrEmpty() -> buildAdLocationLabelWithProvince(province)
            else -> buildAdLocationLabelWithProvinceAndTown(province, town)
        }

    private fun buildAdLocationLabelWithProvince(province: String) =
        "${stringResourcesRepository.get(R.string.label_province_of)} ${province.capitalizeWords()}"

    /**
     * The town comes first and the province goes in parentheses. For example, town "A" and
     * province "B" give "A (B)" after capitalizeWords.
     */
    private fun buildAdLocationLabelWithProvinceAndTown(province: String, town: String) =
        "${town.capitalizeWords()} (${province.capitalizeWords()})"

    private fun buildLabelForFlexibleDeliveryAd(provinceName: String): AdLocationViewModel {
        return AdLocationViewModel(
            flexibleDelivery = true,
            multiProvince = false,
            locationLabel = "(${provinceName.capitalizeWords()})"
        )
    }

    private fun buildLabelForMultiProvinceAd(provinceName: String): AdLocationViewModel {
        return AdLocationViewModel(
            flexibleDelivery = false,
            multiProvince = true,
            locationLabel = "(${provinceName.capitalizeWords()})"
        )
    }

    private fun buildLabelForSingleLocationAd(province: Province?, provinceName: String, townName: String?): AdLocationViewModel {
        return AdLocationViewModel(
            flexibleDelivery = false,
            multiProvince = false,
            locationLabel = if (province != null) buildAdLocationLabel(province, townName)
                    else buildAdLocationLabel(provinceName, townName)
        )
    }
}
