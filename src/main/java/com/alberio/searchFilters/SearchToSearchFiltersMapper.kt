/*
 * Turns a Search into a flat map of string filter parameters. Each non-empty SearchValue is
 * expanded by its field id into zero or more key/value pairs. The keys are then renamed, price
 * keys may be switched to financed ones, listed keys are dropped, an optional loose text flag is
 * appended, and the pairs are collapsed into a map. Range fields get their keys from base-name and
 * suffix tables. The feature flag only changes how car models are written, and an optional
 * translator can rewrite the final map.
 */
package com.alberio.searchFilters

import androidx.annotation.VisibleForTesting
import com.alberio.core.android.extensions.toSequence
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.RangeSearchValue
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.categoryId
import com.alberio.experiments.featureFlags.MsFormMigrationFeatureFlag
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.alberio.searchFilters.handler.SearchLocationType
import com.alberio.searchFilters.mapper.FiltersTranslator

/**
 * Holds no mutable state; the lookup tables below are fixed at construction, so one instance can
 * map any number of searches.
 */
class SearchToSearchFiltersMapper(
    private val msFormMigrationFeatureFlag: MsFormMigrationFeatureFlag
) {
    /**
     * With the defaults, both the translator and the loose text flag stay off, so a plain call
     * returns the untranslated parameter map.
     */
    fun map(
        search: Search,
        isNewFilters: Boolean = false,
        isAssistedAiSearch: Boolean = false
    ): Map<String, String> {
        return search.mapSearchFilters(isNewFilters, isAssistedAiSearch)
    }

    /**
     * Keys are renamed before the price and exclusion steps, so those steps see renamed keys such
     * as prov. toMap keeps the last pair for a repeated key, so a later value in the search
     * overrides an earlier one with the same final key.
     */
    private fun Search.mapSearchFilters(isNewFilters: Boolean, isAssistedAiSearch: Boolean): Map<String, String> {
        return values
            .asSequence()
            .filterEmptyValues()
            .mapValues(this)
            .mapKeys()
            .mapPriceFilter()
            .filterExcludedFilters()
            .mapLooseTextStrategy(isAssistedAiSearch)
            .toMap()
            .toMapFilters(isNewFilters)
    }

    /**
     * When isNewFilters is set, a new FiltersTranslator rewrites the finished map; otherwise the
     * map is returned unchanged.
     */
    private fun Map<String, String>.toMapFilters(isNewFilters: Boolean) =
        if (isNewFilters) {
            FiltersTranslator().translate(this)
        } else {
            this
        }

    /**
     * The pair is appended after every mapped field, so after toMap it wins over any
     * looseTextStrategy key coming from the search itself.
     */
    private fun Sequence<Pair<String, String>>.mapLooseTextStrategy(isAssistedAiSearch: Boolean) =
        if (isAssistedAiSearch) {
            this.plus("looseTextStrategy" to "true")
        } else {
            this
        }

    /**
     * Drops values whose fieldValue is null or empty before any mapping runs; picker text is not
     * checked here.
     */
    private fun Sequence<SearchValue>.filterEmptyValues(): Sequence<SearchValue> {
        return this.filterNot { it.fieldValue.isNullOrEmpty() }
    }

    private fun Sequence<SearchValue>.mapValues(search: Search): Sequence<Pair<String, String>> {
        return flatMap { searchValue -> map(searchValue, search) }
    }

    private fun Sequence<Pair<String, String>>.filterExcludedFilters(): Sequence<Pair<String, String>> {
        return this.filter { (key, _) -> key !in excludedFilterKeys }
    }

    /**
     * Dispatches on the raw field id; each branch may return no pair, one pair or several pairs,
     * and ids not listed fall through to the generic and range handling.
     */
    private fun map(searchValue: SearchValue, search: Search): Sequence<Pair<String, String>> {
        return when (searchValue.fieldId) {
            "carMake" -> searchValue.mapPickerText()
            "carModel" -> searchValue.mapCarModelValues()
            "motorbikeMake" -> searchValue.mapPickerText()
            "reExtras" -> searchValue.mapMultiOptionValues()
            "province" -> searchValue.mapProvince(search)
            "floor" -> searchValue.mapMultiOptionValues()
            "cat" -> searchValue.mapCategory()
            "palabras" -> searchValue.mapSearchText()
            "itemCondition" -> searchValue.mapItemConditionValues()
            "location" -> searchValue.mapLocation()
            else -> mapRestOfFields(searchValue)
        }
    }

    /**
     * With the flag on, the model is lowercased but keeps its spaces, so "Serie 3" becomes "serie
     * 3"; with it off, the picker's display text is sent as it is.
     */
    private fun SearchValue.mapCarModelValues(): Sequence<Pair<String, String>> {
        return if (msFormMigrationFeatureFlag.isEnabled()) {
            mapMultiOptionValues(shouldRemoveSpaces = false)
        } else {
            mapPickerText()
        }
    }

    /**
     * Matched against keys after renaming, so only the final names listed here are removed.
     */
    private val excludedFilterKeys = setOf(
        "location",
        "nearprovinces",
        "subcategory1",
        "subcategory2",
        "subcategory3",
        "subcategory4"
    )

    private fun Sequence<Pair<String, String>>.mapKeys() = map { (key, value) ->
        getKey(key) to value
    }

    /**
     * Keys missing from mappedKeys pass through unchanged.
     */
    private fun getKey(searchKey: String): String {
        return mappedKeys[searchKey] ?: searchKey
    }

    /**
     * Lowercases the value and, by default, removes every space, so "Garaje Privado" becomes
     * "garajeprivado"; the key stays the raw field id until mapKeys runs.
     */
    private fun SearchValue.mapMultiOptionValues(shouldRemoveSpaces: Boolean = true): Sequence<Pair<String, String>> {
        val fieldValue = (fieldValue?.lowercase() ?: fieldValue)?.let {
            if (shouldRemoveSpaces) {
                it.replace(" ", "")
            } else {
                it
            }
        }
        return (fieldId to fieldValue).takeIfValueIsNotNull().toSequence()
    }

    private fun SearchValue.mapCategory(): Sequence<Pair<String, String>> {
        return (fieldId to categoryId).takeIfValueIsNotNull().toSequence()
    }

    /**
     * Uses the same formatting as the default multi-option case, so "Como Nuevo" becomes
     * "comonuevo".
     */
    private fun SearchValue.mapItemConditionValues(): Sequence<Pair<String, String>> {
        val formattedValue = fieldValue?.lowercase()?.replace(" ", "")
        return (fieldId to formattedValue).takeIfValueIsNotNull().toSequence()
    }

    private fun SearchValue.mapSearchText(): Sequence<Pair<String, String>> {
        return (fieldId to fieldValue).takeIfValueIsNotNull().toSequence()
    }

    /**
     * Sends the picker's fieldText rather than its fieldValue; a value that is not a
     * PickerSearchValue, or whose text is null, yields no pair.
     */
    private fun SearchValue.mapPickerText(): Sequence<Pair<String, String>> {
        return (fieldId to (this as? PickerSearchValue)?.fieldText).takeIfValueIsNotNull().toSequence()
    }

    /**
     * The value is rewritten only when nearby search is enabled on the search; otherwise it is
     * sent as given.
     */
    private fun SearchValue.mapProvince(search: Search): Sequence<Pair<String, String>> {
        return fieldValue?.let {
            if (search.isSearchNearbyEnabled) {
                sequenceOf(fieldId to it.applyProvinceFixForServer())
            } else {
                sequenceOf(fieldId to it)
            }
        } ?: emptySequence()
    }

    /**
     * A one-character value "5" becomes "205", and a longer value "28" becomes "228".
     */
    private fun String.applyProvinceFixForServer(): String {
        return if (length == 1) {
            "20$this"
        } else {
            "2$this"
        }
    }

    private fun SearchValue.mapLocation(): Sequence<Pair<String, String>> {
        // A null fieldValue returns no pairs; otherwise the decoded location's type decides which
        // keys are produced.
        val searchLocation = SearchLocationBuilder.decode(fieldValue ?: return emptySequence())
        return when (SearchLocationBuilder.getLocationType(searchLocation)) {
            // Every getter result is wrapped in checkNotNull, so a missing id or coordinate throws
            // IllegalStateException instead of producing a partial set of keys.
            SearchLocationType.LOCALITY -> sequenceOf(
                "municipality" to checkNotNull(SearchLocationBuilder.getCityId(searchLocation)),
                "province" to checkNotNull(SearchLocationBuilder.getProvinceId(searchLocation))
            )

            SearchLocationType.PROVINCE -> sequenceOf(
                "province" to checkNotNull(SearchLocationBuilder.getProvinceId(searchLocation))
            )

            SearchLocationType.REGION -> sequenceOf(
                "ccaa" to checkNotNull(SearchLocationBuilder.getRegionId(searchLocation))
            )

            // The coordinate keys are not in mappedKeys, so they reach the map under these names,
            // while municipality, province and ccaa are later renamed to loc and prov.
            SearchLocationType.GEO -> sequenceOf(
                "latitude" to checkNotNull(SearchLocationBuilder.getLatitude(searchLocation)),
                "longitude" to checkNotNull(SearchLocationBuilder.getLongitude(searchLocation)),
                "distance" to checkNotNull(SearchLocationBuilder.getRadiusForSearch(searchLocation)),
                "geoProvinceId" to checkNotNull(SearchLocationBuilder.getProvinceId(searchLocation))
            )

            else -> emptySequence()
        }
    }

    /**
     * Emits only the lower bound, taken from the field's own value, so rooms "2" gives dormd=2.
     */
    private fun mapButtonInlineRangeField(field: RangeSearchValue): Sequence<Pair<String, String>> = sequenceOf(
        getFromKey(field) to field.fieldValue.toString()
    )

    /**
     * Range values other than rooms and bathrooms emit their bounds; any other value is sent under
     * its field id with its raw value.
     */
    private fun mapRestOfFields(searchValue: SearchValue): Sequence<Pair<String, String>> {
        return when (searchValue) {
            is RangeSearchValue -> when (searchValue.fieldId) {
                "rooms" -> mapButtonInlineRangeField(searchValue)
                "bathrooms" -> mapButtonInlineRangeField(searchValue)
                else -> searchValue.mapRangeSearchValue()
            }

            else -> (searchValue.fieldId to searchValue.fieldValue).takeIfValueIsNotNull().toSequence()
        }
    }

    // When the financed price type is selected, price range keys become financed price keys
    private fun Sequence<Pair<String, String>>.mapPriceFilter(): Sequence<Pair<String, String>> {
        // financedPriceTypeIsSelected scans the whole incoming sequence for every entry, so a
        // financedPrice pair anywhere in the search affects price keys both before and after it.
        return map { entry ->
            val (key, value) = entry

            // With financedPrice=financed, preciod=1000 and precioh=5000 become
            // financedPriceFrom=1000 and financedPriceTo=5000; the financedPrice pair itself is
            // always removed afterwards.
            if (financedPriceTypeIsSelected()) {
                mapFinancedPriceKey(key) to value
            } else {
                entry
            }
        }.filterNot { (key) ->
            key == "financedPrice"
        }
    }

    /**
     * Only the first financedPrice pair is checked, and its value must be exactly "financed".
     */
    private fun Sequence<Pair<String, String>>.financedPriceTypeIsSelected(): Boolean =
        firstOrNull { (key) ->
            key == "financedPrice"
        }?.second == "financed"

    private fun mapFinancedPriceKey(originalKey: String): String {
        return when (originalKey) {
            "preciod" -> "financedPriceFrom"
            "precioh" -> "financedPriceTo"
            else -> originalKey
        }
    }

    /**
     * Each bound is emitted only when it is present and non-zero, so a bound of 0 counts as unset;
     * kms from 5000 to 0 gives just kilometersFrom=5000.
     */
    private fun RangeSearchValue.mapRangeSearchValue(): Sequence<Pair<String, String>> = sequence {
        from()?.takeIf { it != 0L }?.let { value ->
            yield(getFromKey(this@mapRangeSearchValue) to value.toString())
        }
        to()?.takeIf { it != 0L }?.let { value ->
            yield(getToKey(this@mapRangeSearchValue) to value.toString())
        }
    }

    /**
     * Builds the key from the base name in rangeKeys plus the suffix in rangeFromSuffix, falling
     * back to the raw id and "d"; price gives "preciod", and an unlisted id "x" gives "xd".
     */
    @VisibleForTesting
    fun getFromKey(field: RangeSearchValue): String =
        (rangeKeys[field.fieldId] ?: field.fieldId) + (rangeFromSuffix[field.fieldId] ?: "d")

    /**
     * Works like getFromKey but falls back to "h"; kms gives "kilometersTo".
     */
    @VisibleForTesting
    fun getToKey(field: RangeSearchValue): String =
        (rangeKeys[field.fieldId] ?: field.fieldId) + (rangeToSuffix[field.fieldId] ?: "h")

    /**
     * Some entries map an id to itself, as cc does, and for those only the suffix tables change
     * the key.
     */
    private val rangeKeys = mapOf(
        "price" to "precio",
        "year" to "ano",
        "squareMeters" to "m2",
        "bathrooms" to "banos",
        "rooms" to "dorm",
        "cc" to "cc",
        "kms" to "kilometers",
        "potencia" to "engineHp",
        "eslorah" to "eslora"
    )

    /**
     * kms and potencia use the From and To suffixes; every other listed id uses d and h, the same
     * as the fallback.
     */
    private val rangeFromSuffix = mapOf(
        "price" to "d",
        "year" to "d",
        "squareMeters" to "d",
        "bathrooms" to "d",
        "rooms" to "d",
        "cc" to "d",
        "kms" to "From",
        "potencia" to "From",
        "eslorah" to "d"
    )

    private val rangeToSuffix = mapOf(
        "price" to "h",
        "year" to "h",
        "squareMeters" to "h",
        "bathrooms" to "h",
        "rooms" to "h",
        "cc" to "h",
        "kms" to "To",
        "potencia" to "To",
        "eslorah" to "h"
    )

    /**
     * Several source ids share a target: both makes become marca, both models become modelo, and
     * province and ccaa both become prov, so when both appear, the one later in the search wins in
     * toMap.
     */
    private val mappedKeys = mapOf(
        "carMake" to "marca",
        "carModel" to "modelo",
        "motorbikeMake" to "marca",
        "motorbikeModel" to "modelo",
        "province" to "prov",
        "ccaa" to "prov",
        "municipality" to "loc",
        "zona" to "zona"
    )

    /**
     * Turns a pair with a null value into null and otherwise returns the same pair; the unchecked
     * cast holds because second has just been tested for null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Pair<String, String?>.takeIfValueIsNotNull(): Pair<String, String>? =
        if (second == null) {
            null
        } else {
            this as Pair<String, String>
        }
}
