/*
 * Builds a short " · "-joined summary label for car ads from their kilometers and year entries.
 * build picks the source by ad type: an Ad uses its details, while AdItemList and AdDetail use
 * attribute lists. Any other type, a non-car ad or an empty list yields null. Both paths keep only
 * entries whose key matches carMSSortSet case-insensitively, order them with sortWithSet, then
 * join their display values.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.ad.Ad
import com.alberio.ad.Detail
import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.AdItemList
import com.alberio.ad.dto.info.Attribute
import com.alberio.ad.isCarCategory
import com.alberio.core.sorting.sortWithSet
import java.util.Locale

class AdCarouselParamsLabelBuilder {
    private val carMSSortSet = setOf(
        "kilometers",
        "year"
    )

    private fun buildAdParams(details: List<Detail>, filterSet: Set<String>): String {
        // Matching lowercases the display name, so "Year" and "Kilometers" pass while "Color" is
        // dropped. Summaries "120.000 km" and "2015" would then be joined as "120.000 km · 2015".
        val filterDetailList = details.filter { detail ->
            filterSet.any { detail.displayName.lowercase(Locale.ROOT) == it }
        }
        val sortedDetailList = filterDetailList.sortWithSet(filterSet, ::toLowerCaseDisplayName)
        return buildStringAdParams(sortedDetailList)
    }

    private fun buildNewAdParams(attributes: List<Attribute>, filterSet: Set<String>): String {
        // Filtering and the sorting below both use the lowercased raw field key.
        val filterNewList = attributes.filter { attribute ->
            filterSet.any { attribute.field.raw.lowercase(Locale.ROOT) == it }
        }
        val sortedNewList = filterNewList.sortWithSet(filterSet, ::toLowerCaseFieldRaw)
        return buildStringNewAdParams(sortedNewList)
    }

    private fun buildStringAdParams(details: List<Detail>): String =
        details.joinToString(separator = " · ") { it.summary }

    companion object {
        private fun toLowerCaseDisplayName(detail: Detail) =
            detail.displayName.lowercase(Locale.ROOT)

        private fun toLowerCaseFieldFormatted(attribute: Attribute) =
            attribute.field.formatted.lowercase(Locale.ROOT)

        private fun toLowerCaseFieldRaw(attribute: Attribute) =
            attribute.field.raw.lowercase(Locale.ROOT)

        private fun toFormattedValue(attribute: Attribute): CharSequence =
            attribute.value.formatted
    }

    private fun buildStringNewAdParams(attributes: List<Attribute>): String =
        attributes.joinToString(separator = " · ", transform = ::toFormattedValue)

    /**
     * Attributes come from the caller because AdItemList and AdDetail hold them in different
     * places.
     */
    private fun getLabelFromAd(ad: AdDefinition, attributes: List<Attribute>): String? {
        return if (attributes.isNotEmpty() && isCarCategory(ad)) {
            buildNewAdParams(attributes, carMSSortSet)
        } else {
            null
        }
    }

    private fun getLabelFromAd(ad: Ad): String? {
        return if (ad.details.isNotEmpty() && isCarCategory(ad)) {
            buildAdParams(ad.details, carMSSortSet)
        } else {
            null
        }
    }

    fun build(ad: AdDefinition): String? {
        return when (ad) {
            is Ad -> getLabelFromAd(ad)
            is AdItemList -> getLabelFromAd(ad, ad.attributes)
            is AdDetail -> getLabelFromAd(ad, ad.info.attributes)
            else -> null
        }
    }
}
