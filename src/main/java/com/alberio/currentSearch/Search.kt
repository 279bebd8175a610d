/*
 * Models a search as an immutable list of field values keyed by field id, such as "cat",
 * "province", "palabras" and "orden". Read accessors look up one id and usually treat an empty
 * value as absent. Every change returns a copy. Add and put calls append the new values after
 * whatever getDistinctSearchValues keeps from the current list. removeFilter also re-derives the
 * "cat" entry from the values that remain.
 */
package com.alberio.currentSearch

import androidx.annotation.CheckResult

import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.updateItem
import com.alberio.domain.common.category.LocalCategoryTree
import com.alberio.location.entities.AdLocation
import com.alberio.location.entities.Province
import com.alberio.shared.search.SearchRangeMigrationError
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.search.SearchTrackingEventData

import timber.log.Timber

data class Search(
    val values: List<SearchValue> = emptyList()
) {

    /**
     * True only when the "orden" value equals the DISTANCE option's field value, so a search with
     * no "orden" entry is not ordered by distance.
     */
    val isOrderByDistance get() = orderFieldValue == FormBuilderSearchFieldValue.Order.DISTANCE.fieldValue

    /**
     * A "cat" entry whose value is null or empty counts as no category, so nextToLastCategory
     * skips it.
     */
    private val parentCategory get() = values.getField("cat")?.takeIf { it.fieldValue.isNotNullOrEmpty() }

    val categorySearchValue get() = values.getCategorySearchValue()

    val categoryId get() = categorySearchValue?.categoryId

    val categoryName get() = categorySearchValue?.categoryName

    // Deepest selected category level without the last one
    val nextToLastCategory
        get() = listOfNotNull(
            parentCategory,
            subcategory1,
            subcategory2,
            subcategory3,
            subcategory4
        ).dropLast(1).lastOrNull()

    /**
     * Null when the "province" entry is missing, is not a picker, or has an empty value.
     */
    val provinceField get() = (values.getField("province") as? PickerSearchValue)?.takeIf { it.fieldValue.isNotNullOrEmpty() }

    val municipalityField get() = (values.getField("municipality") as? PickerSearchValue)?.takeIf { it.fieldValue.isNotNullOrEmpty() }

    val zoneField get() = (values.getField("zona") as? PickerSearchValue)?.takeIf { it.fieldValue.isNotNullOrEmpty() }

    val locationField get() = (values.getField("location") as? TextSearchValue)?.takeIf { it.fieldValue.isNotNullOrEmpty() }

    /**
     * A one-element list holding the province display text, or null when there is no province
     * entry.
     */
    val filteredProvinceNames get() = provinceName?.let(::listOf)

    /**
     * A missing id returns null silently, but an entry of another type is logged with Timber.wtf
     * before returning null.
     */
    fun getRangeField(fieldId: String): RangeSearchValue? =
        values.getField(fieldId)?.let {
            if (it is RangeSearchValue) {
                it
            } else {
                Timber.wtf(SearchRangeMigrationError.SearchValueIsNotARange(fieldId))
                null
            }
        }

    /**
     * The entry with this id must be a RangeSearchValue, because the cast here is unchecked.
     */
    fun clearRangeFilterFromValue(fieldId: String) = withUpdatedValues(
        values.updateItem({ it.fieldId == fieldId }, { (it as RangeSearchValue).clearFromValue() })
    )

    fun clearRangeFilterToValue(fieldId: String) = withUpdatedValues(
        values.updateItem({ it.fieldId == fieldId }, { (it as RangeSearchValue).clearToValue() })
    )

    fun withUpdatedValues(updatedValues: List<SearchValue>) = copy(values = updatedValues)

    val subcategory1 get() = values.getPickerField("subcategory1")?.takeIf { it.fieldValue.isNotNullOrEmpty() }

    /**
     * Only the exact string "true" enables nearby search; any other value or a missing entry
     * counts as disabled.
     */
    val isSearchNearbyEnabled get() = values.getField("nearprovinces")?.fieldValue == "true"

    private val subcategory2 get() = values.getPickerField("subcategory2")?.takeIf { it.fieldValue.isNotNullOrEmpty() }

    private val subcategory3 get() = values.getPickerField("subcategory3")?.takeIf { it.fieldValue.isNotNullOrEmpty() }

    private val subcategory4 get() = values.getPickerField("subcategory4")?.takeIf { it.fieldValue.isNotNullOrEmpty() }

    val searchTextFieldValue get() = values.getField("palabras")?.fieldValue

    /**
     * Unlike provinceField, this does not skip empty values, and it returns the display text
     * rather than the id.
     */
    private val provinceName get() = (values.firstOrNull { it.fieldId == "province" } as? PickerSearchValue)?.fieldText

    fun hasGeoLocation() = containsFilter("geoProvinceId")

    fun containsLocationFilter() = containsFilter("location")

    fun containsAdIdsFilter() = containsFilter("ids")

    /**
     * A null province removes the filter through removeFilter, which also re-derives "cat".
     */
    fun withProvince(province: Province?) = province
        ?.let {
            addSearchValue(
                PickerSearchValue("province", it.id, it.displayName)
            )
        }
        ?: removeFilter("province")

    fun addSearchTerm(searchTerm: String) = addSearchValue(
        TextSearchValue("palabras", searchTerm)
    )

    /**
     * When the location yields no province value, the same instance is returned unchanged.
     */
    @CheckResult
    fun addProvince(adLocation: AdLocation) =
        adLocation.asProvinceSearchValue()
            ?.let { addSearchValue(it) }
            ?: this

    @CheckResult
    private fun addSearchValue(searchValue: SearchValue) = copy(
        values = getDistinctSearchValues(listOf(searchValue)) + searchValue
    )

    @CheckResult
    fun putSearchValue(searchValue: SearchValue) = putSearchValues(listOf(searchValue))

    /**
     * Appends all given values after the entries that getDistinctSearchValues keeps for them, so
     * the order of the input list is preserved at the end.
     */
    @CheckResult
    fun putSearchValues(searchValues: List<SearchValue>) = copy(
        values = getDistinctSearchValues(searchValues) + searchValues
    )

    fun addSellerType(searchValueForSellerType: PickerSearchValue) = addSearchValue(searchValueForSellerType)

    @CheckResult
    fun addItemCondition(itemConditionSearchValue: PickerSearchValue) = addSearchValue(itemConditionSearchValue)

    @CheckResult
    fun addLocation(locationTextValue: TextSearchValue) = addSearchValue(locationTextValue)

    @CheckResult
    fun addOrder(orderSearchValue: PickerSearchValue) = addSearchValue(orderSearchValue)

    /**
     * After dropping every entry with this id, "cat" is replaced by the category id derived from
     * what remains. When no id can be derived, the filtered list is kept as it is.
     */
    @CheckResult
    fun removeFilter(fieldId: String) = copy(
        values = values
            .filterNot { it.fieldId == fieldId }
            .updateCategoryIfRequired()
    )

    // Replaces the "cat" value with the category derived from the remaining values
    private fun List<SearchValue>.updateCategoryIfRequired() = getCategoryId()
        ?.let { categoryId ->
            filterNot { it.fieldId == "cat" } + TextSearchValue("cat", categoryId)
        }
        ?: this

    val orderFieldValue get() = values.getField("orden")?.fieldValue

    val sellerType get() = values.getPickerField("vendedor")

    /**
     * Both conditions are required: an entry with the right id but no value does not count as a
     * filter.
     */
    private fun containsFilter(fieldId: String) =
        values.any { item ->
            item.fieldId == fieldId && item.hasValue()
        }

    /**
     * Reads nothing from this search. The result is built only from the given filters and category
     * tree, with the vertical taken from the tree's first level.
     */
    fun toSearchTrackingData(
        filters: Map<String, String>,
        categoryTree: LocalCategoryTree
    ) = SearchTrackingEventData(
        filters = filters,
        searchCategoryTree = categoryTree.toTrackingCategoryTree(),
        vertical = Vertical.from(categoryTree.categoryLevel1)
    )

    val latitude
        get() = values
            .getField("latitude")
            .let { it as? TextSearchValue }
            ?.takeIf { it.fieldValue.isNotNullOrEmpty() }
            ?.fieldValue?.toDoubleOrNull()

    /**
     * Parsed the same way as latitude, so a missing, empty or non-numeric entry gives null.
     */
    val longitude
        get() = values
            .getField("longitude")
            .let { it as? TextSearchValue }
            ?.takeIf { it.fieldValue.isNotNullOrEmpty() }
            ?.fieldValue?.toDoubleOrNull()

    /**
     * True only when the "financedPrice" value is exactly "financed".
     */
    val isFinancedPriceType
        get() = values
            .getField("financedPrice")
            ?.fieldValue == "financed"
}
