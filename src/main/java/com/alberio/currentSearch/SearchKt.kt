/*
 * Extension helpers for searches and their values. They filter out fields already present in
 * another list, and read a category id or name by decoding a text or picker value. They also
 * detect legacy range fields and turn a location's province into a picker value.
 */
package com.alberio.currentSearch

import com.alberio.location.entities.AdLocation
import com.alberio.searchFilters.handler.SearchCategoryBuilder

const val RANGE_FIELD_DELIMITER = ","

/**
 * Keeps this search's values whose fieldId appears nowhere in searchValues, so an empty list keeps
 * every value.
 */
fun Search.getDistinctSearchValues(
    searchValues: List<SearchValue>
) = values.filter { value -> searchValues.none { it.fieldId == value.fieldId } }

/**
 * Range values and a null fieldValue both yield null.
 */
val SearchValue.categoryId get() =
    when (this) {
        is TextSearchValue -> deserializeCategoryId()
        is PickerSearchValue -> fieldValue?.let { SearchCategoryBuilder.decode(it).id }
        else -> null
    }

val SearchValue.categoryName get() =
    when (this) {
        is TextSearchValue -> deserializeCategoryName()
        is PickerSearchValue -> fieldText
        else -> null
    }

fun TextSearchValue.deserializeCategoryId() = fieldValue?.let { SearchCategoryBuilder.decode(it).id }

fun TextSearchValue.deserializeCategoryName() = fieldValue?.let { SearchCategoryBuilder.decode(it).name }

fun Search.containsOldRangeValues() = values.any {
    FormBuilderSearchField.RangesFromV2.all.contains(it.fieldId)
}

fun AdLocation.asProvinceSearchValue(): SearchValue? = province?.let {
    PickerSearchValue(
        "province",
        it.id,
        it.displayName
    )
}
