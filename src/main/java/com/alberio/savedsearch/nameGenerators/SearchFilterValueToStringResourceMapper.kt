/*
 * Turns raw saved-search filter values into localized display text, for use in generating
 * saved-search names. Each code is looked up in a fixed map of string resource ids, and the id is
 * resolved through the injected StringResourcesRepository. Single-value mappers return null, or an
 * empty string, when the code is not in their map. The list mappers split comma-separated input
 * and use only the first entry as the label. They pass the entry count and the number of remaining
 * entries to a plural resource chosen by getMultiSelectionFormatStringResource. The maps are built
 * once per instance and only read, so the methods share no mutable state and can be called in any
 * order.
 */
package com.alberio.savedsearch.nameGenerators

import com.alberio.core.localization.StringResourcesRepository
import com.alberio.shared.R

class SearchFilterValueToStringResourceMapper(
    private val stringResourcesRepository: StringResourcesRepository
) {
    /**
     * Keys are matched exactly and case-sensitively, so any other adType value makes mapAdType
     * return null.
     */
    private val adTypeMap = mapOf("s" to R.string.search_filter_value_buyers, "n" to R.string.search_filter_value_sellers)
    /**
     * Only read by mapSellerType; an unlisted seller type has no label here.
     */
    private val sellerTypeMap = mapOf(
        "part" to R.string.search_filter_value_particulars,
        "prof" to R.string.search_filter_value_professionals
    )
    private val transmissionTypeMap = mapOf(
        "manual" to R.string.search_filter_value_manual,
        "automatico" to R.string.search_filter_value_automatic
    )
    /**
     * mapColor does no trimming or case folding, so the incoming value must equal one of these
     * keys character for character or the result is null.
     */
    private val colorMap = mapOf(
        "negr" to R.string.search_filter_value_color_negr,
        "azul" to R.string.search_filter_value_color_azul,
        "bla" to R.string.search_filter_value_color_bla,
        "gri" to R.string.search_filter_value_color_gri,
        "roj" to R.string.search_filter_value_color_roj,
        "plat" to R.string.search_filter_value_color_plat,
        "verde" to R.string.search_filter_value_color_verde,
        "granate" to R.string.search_filter_value_color_granate,
        "amarill" to R.string.search_filter_value_color_amarill,
        "burdeo" to R.string.search_filter_value_color_burdeo,
        "oro" to R.string.search_filter_value_color_oro,
        "beig" to R.string.search_filter_value_color_beig,
        "dorad" to R.string.search_filter_value_color_dorad,
        "naranja" to R.string.search_filter_value_color_naranja,
        "champan" to R.string.search_filter_value_color_champan,
        "marron" to R.string.search_filter_value_color_marron,
        "violeta" to R.string.search_filter_value_color_violeta,
        "morad" to R.string.search_filter_value_color_morad,
        "crema" to R.string.search_filter_value_color_crema,
        "antracita" to R.string.search_filter_value_color_antracita,
        "celeste" to R.string.search_filter_value_color_celeste,
        "arena" to R.string.search_filter_value_color_arena,
        "lila" to R.string.search_filter_value_color_lila,
        "bronce" to R.string.search_filter_value_color_bronce
    )
    private val powerMap = mapOf(
        "100" to R.string.search_filter_value_power_100,
        "150" to R.string.search_filter_value_power_150,
        "200" to R.string.search_filter_value_power_200,
        "250" to R.string.search_filter_value_power_250,
        "300" to R.string.search_filter_value_power_300,
        "400" to R.string.search_filter_value_power_400
    )
    /**
     * The empty key is reached when itemCondition is empty, because splitting an empty string on
     * commas yields a single empty element.
     */
    private val itemConditionMap = mapOf(
        "BRAND_NEW" to R.string.search_filter_value_item_condition_new,
        "ALMOST_NEW" to R.string.search_filter_value_item_condition_almost_new,
        "GOOD_CONDITION" to R.string.search_filter_value_item_condition_good_condition,
        "ACCEPTABLE" to R.string.search_filter_value_item_condition_acceptable,
        "BAD_CONDITION" to R.string.search_filter_value_item_condition_bad_condition,
        "" to R.string.search_filter_value_item_condition_all_states
    )
    /**
     * A code missing from this map is not dropped: mapRealEstateExtras shows the raw code as the
     * label instead.
     */
    private val realEstateExtrasMap = mapOf(
        "GARAGE" to R.string.search_filter_value_real_estate_extras_garage,
        "FURNISHED" to R.string.search_filter_value_real_estate_extras_furnished,
        "ELEVATOR" to R.string.search_filter_value_real_estate_extras_elevator,
        "HEATING" to R.string.search_filter_value_real_estate_extras_heating,
        "SWIMMING_POOL" to R.string.search_filter_value_real_estate_extras_swimming_pool,
        "GARDEN" to R.string.search_filter_value_real_estate_extras_garden,
        "TERRACE" to R.string.search_filter_value_real_estate_extras_terrace,
        "STORAGE_ROOM" to R.string.search_filter_value_real_estate_extras_storage_room
    )
    /**
     * Lookups are case-sensitive because mapFloors only trims entries; an unknown floor code is
     * shown as is.
     */
    private val floorsMap = mapOf(
        "BASEMENT" to R.string.search_filter_value_real_estate_extras_floor_basement,
        "SUB_BASEMENT" to R.string.search_filter_value_real_estate_extras_floor_sub_basement,
        "GROUND" to R.string.search_filter_value_real_estate_extras_floor_ground,
        "MEZZANINE" to R.string.search_filter_value_real_estate_extras_floor_mezzanine,
        "FLOOR_1" to R.string.search_filter_value_real_estate_extras_floor_1,
        "FLOOR_2" to R.string.search_filter_value_real_estate_extras_floor_2,
        "FLOOR_3" to R.string.search_filter_value_real_estate_extras_floor_3,
        "FLOOR_4" to R.string.search_filter_value_real_estate_extras_floor_4,
        "FLOOR_5" to R.string.search_filter_value_real_estate_extras_floor_5,
        "FLOOR_6" to R.string.search_filter_value_real_estate_extras_floor_6,
        "FLOOR_7" to R.string.search_filter_value_real_estate_extras_floor_7,
        "FLOOR_8" to R.string.search_filter_value_real_estate_extras_floor_8,
        "FLOOR_9" to R.string.search_filter_value_real_estate_extras_floor_9,
        "FLOOR_10" to R.string.search_filter_value_real_estate_extras_floor_10,
        "FLOOR_11" to R.string.search_filter_value_real_estate_extras_floor_11,
        "FLOOR_12" to R.string.search_filter_value_real_estate_extras_floor_12,
        "FLOOR_13" to R.string.search_filter_value_real_estate_extras_floor_13,
        "FLOOR_14" to R.string.search_filter_value_real_estate_extras_floor_14,
        "FLOOR_15" to R.string.search_filter_value_real_estate_extras_floor_15,
        "FLOOR_16" to R.string.search_filter_value_real_estate_extras_floor_16,
        "FLOOR_17" to R.string.search_filter_value_real_estate_extras_floor_17,
        "FLOOR_18" to R.string.search_filter_value_real_estate_extras_floor_18,
        "FLOOR_19" to R.string.search_filter_value_real_estate_extras_floor_19,
        "FLOOR_20_29" to R.string.search_filter_value_real_estate_extras_floor_20_29,
        "FLOOR_30_39" to R.string.search_filter_value_real_estate_extras_floor_30_39,
        "FLOOR_40_49" to R.string.search_filter_value_real_estate_extras_floor_40_49,
        "FLOOR_50_79" to R.string.search_filter_value_real_estate_extras_floor_50_79,
        "FLOOR_80_100" to R.string.search_filter_value_real_estate_extras_floor_80_100
    )
    /**
     * Only exact single codes are looked up here; mapWarrantyPeriod does not split on commas.
     */
    private val warrantyPeriodMap = mapOf(
        "six_months" to R.string.search_filter_value_warranty_period_six_months,
        "twelve_months" to R.string.search_filter_value_warranty_period_twelve_months,
        "twenty_four_months" to R.string.search_filter_value_warranty_period_twenty_four_months,
        "thirty_six_months" to R.string.search_filter_value_warranty_period_thirty_six_months,
        "forty_eight_months" to R.string.search_filter_value_warranty_period_forty_eight_months,
        "sixty_months" to R.string.search_filter_value_warranty_period_sixty_months,
        "seventy_two_months" to R.string.search_filter_value_warranty_period_seventy_two_months,
        "eighty_four_months" to R.string.search_filter_value_warranty_period_eighty_four_months,
        "one_hundred_and_twenty_months" to R.string.search_filter_value_warranty_period_one_hundred_and_twenty_months
    )
    /**
     * Keys are lowercase because mapFuelType lowercases the first entry before the lookup, so
     * "Diesel" and "diesel" both resolve here.
     */
    private val fuelTypeMap = mapOf(
        "diesel" to R.string.search_filter_value_fuel_diesel,
        "gasoline" to R.string.search_filter_value_fuel_gasoline,
        "electric" to R.string.search_filter_value_fuel_electric,
        "hybrid" to R.string.search_filter_value_fuel_hybrid,
        "plug_in_hybrid" to R.string.search_filter_value_fuel_plug_in_hybrid,
        "lpg" to R.string.search_filter_value_fuel_lpg,
        "other" to R.string.search_filter_value_fuel_other
    )

    /**
     * Returns null rather than a fallback for any code not in sellerTypeMap.
     */
    fun mapSellerType(sellerType: String): String? = sellerTypeMap[sellerType]?.let(stringResourcesRepository::get)

    /**
     * Same exact-match rule as the other single-value mappers: an unknown transmission yields
     * null.
     */
    fun mapTransmissionType(transmissionType: String): String? = transmissionTypeMap[transmissionType]
        ?.let(stringResourcesRepository::get)

    fun mapAdType(adType: String): String? = adTypeMap[adType]?.let(stringResourcesRepository::get)

    /**
     * Gives the label of the first condition, plus a count of the others when several are
     * selected.
     */
    fun mapItemCondition(itemCondition: String): String {
        // Entries are not trimmed here, unlike in the list mappers below, so a space after a comma
        // becomes part of the key.
        val itemConditions = itemCondition.split(",")
        // Only the first code is translated; the rest only add to the count.
        val firstItem = itemConditionMap[itemConditions.first()]?.let(stringResourcesRepository::get)

        // For example, "BRAND_NEW,ACCEPTABLE,GOOD_CONDITION" has three entries, so the result is
        // the new-item label followed by ", +2".
        return if (itemConditions.size > 1) {
            "${firstItem ?: itemConditions.first()}, +${itemConditions.size - 1}"
        } else {
            // With a single unknown code, firstItem is null and the caller gets an empty string.
            firstItem.orEmpty()
        }
    }

    /**
     * Any unknown warranty code, including an empty one, produces an empty string.
     */
    fun mapWarrantyPeriod(warrantyPeriod: String): String = warrantyPeriodMap[warrantyPeriod]?.let(
        stringResourcesRepository::get
    ).orEmpty()

    /**
     * Returns null for null input, blank input or input made only of commas, because no entries
     * survive the trim and filter. For example, "GARAGE, ELEVATOR,,TERRACE" becomes three entries,
     * and the garage label becomes the label.
     */
    fun mapRealEstateExtras(extras: String?, withParenthesis: Boolean): String? = extras
        ?.split(",")
        ?.map { it.trim() }
        ?.filter { it.isNotEmpty() }
        ?.takeIf { it.isNotEmpty() }
        ?.let { filteredExtras ->
            val label = filteredExtras.first().let { extra ->
                realEstateExtrasMap[extra]?.let { resourceId -> stringResourcesRepository.get(resourceId) } ?: extra
            }
            // The entry count selects the plural form, and the label and the count of the
            // remaining entries are the format arguments: three entries give the label and 2.
            stringResourcesRepository.getPlural(
                getMultiSelectionFormatStringResource(withParenthesis),
                filteredExtras.size,
                label,
                filteredExtras.size - 1
            )
        }

    /**
     * Follows the same split, trim and filter steps as mapRealEstateExtras, so null or blank input
     * yields null.
     */
    fun mapFuelType(fuelTypes: String?, withParenthesis: Boolean): String? = fuelTypes
        ?.split(",")
        ?.map { it.trim() }
        ?.filter { it.isNotEmpty() }
        ?.takeIf { it.isNotEmpty() }
        ?.let { filteredFuelTypes ->
            val label = filteredFuelTypes.first().lowercase().let { fuelType ->
                fuelTypeMap[fuelType]?.let { resourceId -> stringResourcesRepository.get(resourceId) } ?: filteredFuelTypes.first()
            }
            // For example, "gasoline,electric" gives the gasoline label with a quantity of 2 and 1
            // remaining entry.
            stringResourcesRepository.getPlural(
                getMultiSelectionFormatStringResource(withParenthesis),
                filteredFuelTypes.size,
                label,
                filteredFuelTypes.size - 1
            )
        }

    /**
     * Matches floor codes exactly after trimming, with no case folding. An unknown first floor is
     * shown as its raw code.
     */
    fun mapFloors(floors: String?, withParenthesis: Boolean): String? = floors
        ?.split(",")
        ?.map { it.trim() }
        ?.filter { it.isNotEmpty() }
        ?.takeIf { it.isNotEmpty() }
        ?.let { filteredFloors ->
            val label = filteredFloors.first().let { floor ->
                floorsMap[floor]?.let { resourceId -> stringResourcesRepository.get(resourceId) } ?: floor
            }
            // A single floor still goes through getPlural with a quantity of 1 and 0 remaining
            // entries.
            stringResourcesRepository.getPlural(
                getMultiSelectionFormatStringResource(withParenthesis),
                filteredFloors.size,
                label,
                filteredFloors.size - 1
            )
        }

    /**
     * Returns null for any color code not in colorMap.
     */
    fun mapColor(color: String) = colorMap[color]?.let(stringResourcesRepository::get)

    /**
     * Both plural resources receive the same arguments: label, then remaining count. The flag
     * chooses only which of the two formats is used.
     */
    private fun getMultiSelectionFormatStringResource(withParenthesis: Boolean) = if (withParenthesis) {
        R.plurals.search_filter_text_multi_selection_with_parenthesis
    } else {
        R.plurals.search_filter_text_multi_selection_with_comma
    }
}
