/*
 * Turns an ad into a short label of up to a few key parameters joined by "  ·  ". build dispatches
 * on the ad type: Ad labels come from its details list, while AdItemList and AdDetail labels come
 * from attribute lists. Each path first rejects empty input, then picks a rule by category. Motor
 * subcategories and real estate keep only the keys in their own whitelist set. Other non-demand
 * ads drop excluded keys, sort, and keep three. Demand ads outside motor and real estate get no
 * label.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.fenlelia.android.saitama.domain.kt.StringKtExtensions
import com.alberio.ad.Ad
import com.alberio.ad.Detail
import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.AdItemList
import com.alberio.ad.dto.info.Attribute
import com.alberio.ad.isClassicCarCategory
import com.alberio.ad.isCarCategory
import com.alberio.ad.isMotorCategory
import com.alberio.ad.isMotorbikesCategory
import com.alberio.ad.isOffRoadCategory
import com.alberio.ad.isRealEstateCategory
import com.alberio.ad.isTruckCategory
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.sorting.sortWithSet

class AdParamsLabelBuilder {

    /**
     * Any type other than these three yields null, as does any case the category rules below leave
     * out.
     */
    fun build(ad: AdDefinition): String? {
        return when (ad) {
            is Ad -> getLabelFromAd(ad)
            is AdItemList -> getLabelFromAd(ad, ad.attributes)
            is AdDetail -> getLabelFromAd(ad, ad.info.attributes)
            else -> null
        }
    }

    /**
     * The order of branches matters: motor wins over real estate, and the demand check only
     * applies when neither matched. Category checks never run on an empty list.
     */
    private fun getLabelFromAd(ad: AdDefinition, attributes: List<Attribute>) = when {
        attributes.isEmpty() -> null
        ad.isMotorCategory -> buildMotorAdParams(ad, attributes)
        ad.isRealEstateCategory -> buildNewAdParams(attributes, realStateFilterSet)
        ad.isDemand.not() -> buildNewAdParams(attributes)
        else -> null
    }

    /**
     * Mirrors the attribute-based overload, with Ad.details in place of attributes and matching on
     * displayName instead of field.formatted.
     */
    private fun getLabelFromAd(ad: Ad) = when {
        ad.details.isEmpty() -> null
        ad.isMotorCategory -> buildMotorAdParams(ad)
        ad.isRealEstateCategory -> buildAdParamsForRealEstate(ad.details, realStateFilterSet)
        ad.isDemand.not() -> buildAdParams(ad.details)
        else -> null
    }

    /**
     * General rule for non-demand ads: drops door/color and item-condition entries, orders by
     * motorSortSet on the lowercase name, then keeps at most the first three. Item condition is
     * matched on either the name or the value.
     */
    private fun buildAdParams(details: List<Detail>) =
        details
            .filterNot { it.displayName.lowercase() in motorExcludeSet }
            .filterNot { detail ->
                detail.displayName.lowercase() in itemConditionSet || detail.value.lowercase() in itemConditionSet
            }
            .sortWithSet(motorSortSet) { it.displayName.lowercase() }
            .take(3)
            .let { buildStringAdParams(it) }

    /**
     * Attribute twin of buildAdParams; item condition is matched on the formatted field name only.
     */
    private fun buildNewAdParams(attributes: List<Attribute>) =
        attributes
            .filterNot { it.field.formatted.lowercase() in motorExcludeSet }
            .filterNot { it.field.formatted.lowercase() in itemConditionSet }
            .sortWithSet(motorSortSet) { it.field.formatted.lowercase() }
            .take(3)
            .let { buildStringNewAdParams(it) }

    /**
     * Keeps only entries whose lowercase displayName is in the set. Sorting also uses the lowercase
     * name. No cap of three is applied.
     */
    private fun buildAdParamsForRealEstate(details: List<Detail>, realStateFilterSet: Set<String>) =
        details
            .filter { it.displayName.lowercase() in realStateFilterSet }
            .sortWithSet(realStateFilterSet) { it.displayName.lowercase() }
            .let { buildStringAdParamsForRealEstate(it) }

    /**
     * Whitelist path with no count limit; keys are lowercased before both the membership test and
     * the sort.
     */
    private fun buildNewAdParams(attributes: List<Attribute>, filterSet: Set<String>) =
        attributes
            .filter { it.field.formatted.lowercase() in filterSet }
            .sortWithSet(filterSet) { it.field.formatted.lowercase() }
            .let { buildStringNewAdParams(it) }

    /**
     * Motorbikes are checked first, then trucks, then cars, off-road and classic cars; the first
     * match wins. Any other motor subcategory falls back to the general three-item rule.
     */
    private fun buildMotorAdParams(ad: AdDefinition, attributes: List<Attribute>) =
        when {
            ad.isMotorbikesCategory -> buildNewAdParams(attributes, motorBikeFilterSet)
            ad.isTruckCategory -> buildNewAdParams(attributes, truckFilterSet)
            ad.isCarCategory || ad.isOffRoadCategory || ad.isClassicCarCategory ->
                buildNewAdParams(attributes, otherMotorFilterSet)
            else -> buildNewAdParams(attributes)
        }

    /**
     * Same subcategory order as the attribute overload, applied to details.
     */
    private fun buildMotorAdParams(ad: Ad) =
        when {
            ad.isMotorbikesCategory -> buildAdParams(ad.details, motorBikeFilterSet)
            ad.isTruckCategory -> buildAdParams(ad.details, truckFilterSet)
            ad.isCarCategory || ad.isOffRoadCategory || ad.isClassicCarCategory ->
                buildAdParams(ad.details, otherMotorFilterSet)
            else -> buildAdParams(ad.details)
        }

    /**
     * The result can be an empty string when no detail name is in filterSet; it is never null.
     */
    private fun buildAdParams(details: List<Detail>, filterSet: Set<String>) =
        details
            .filter { it.displayName.lowercase() in filterSet }
            .sortWithSet(filterSet) { it.displayName.lowercase() }
            .let { buildStringAdParams(it) }

    /**
     * Each summary is capitalised before joining, so a single detail yields no separator.
     */
    private fun buildStringAdParams(details: List<Detail>) =
        details.joinToString("  ·  ") { it.summary.capitalized() }

    private fun buildStringAdParamsForRealEstate(details: List<Detail>) =
        details.joinToString("  ·  ") {
            // A numeric summary is followed by the detail value. For example, summary "3" with
            // value "baños" gives "3 baños".
            if (with(StringKtExtensions) { it.summary.isNumeric() }) {
                "${it.summary.capitalized()} ${it.value}"
            } else {
                it.summary.capitalized()
            }
        }

    /**
     * Attribute values are used as already formatted, with no capitalisation.
     */
    private fun buildStringNewAdParams(attributes: List<Attribute>) =
        attributes.joinToString("  ·  ") { it.value.formatted }

    /**
     * Lowercase names dropped in the general path.
     */
    private val motorExcludeSet = setOf("puertas", "color")

    /**
     * Sort key order shared by both general paths.
     */
    private val motorSortSet = setOf(
        "kilómetros", "kms", "año", "combustible", "cv", "cambio", "cc",
        "kilometers", "kms", "year", "fuel", "hp", "transmission", "cc"
    )

    private val motorBikeFilterSet = setOf(
        "kilómetros", "kms", "cc", "año",
        "kilometers", "kms", "cc", "year"
    )

    private val truckFilterSet = setOf(
        "kilómetros", "kms", "año", "combustible",
        "kilometers", "kms", "year", "fuel"
    )

    private val otherMotorFilterSet = setOf(
        "kilómetros", "kms", "año", "combustible",
        "kilometers", "kms", "year", "fuel"
    )

    /**
     * Whitelist and sort order for real-estate labels.
     */
    private val realStateFilterSet = setOf(
        "dormitorios", "baños", "m²",
        "bedrooms", "bathrooms", "squaremeters"
    )

    /**
     * Names treated as item condition and removed from general labels.
     */
    private val itemConditionSet = setOf(
        "estado del producto",
        "itemcondition"
    )
}
