/*
 * Helpers that read fields by id from a list of `SearchValue`. `getField` underlies the others: it
 * returns the first entry with a matching id, and only if its value is not empty. `getPickerField`
 * adds a type check, and `getCategorySearchValue` chooses which category-like field applies. The
 * tracking ad type is derived from the "demanda" field.
 */
package com.alberio.currentSearch

import com.alberio.category.data.KnownCategories
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.tracking.data.TrackingAdType
import timber.log.Timber

/**
 * Returns null when no category or subcategory field holds a value.
 */
fun List<SearchValue>.getCategoryId(): String? {
    return getCategorySearchValue()?.categoryId
}

// The most specific non-empty subcategory wins, falling back to the category field
fun List<SearchValue>.getCategorySearchValue(): SearchValue? {
    val catField = getField("cat")
    return when {
        // A text "cat" field wins over every subcategory. Its emptiness was already checked by
        // `getField`.
        catField is TextSearchValue -> catField.takeIf { isNotNullOrEmpty(catField.fieldValue) }
        getPickerField("subcategory4")?.takeIf { isNotNullOrEmpty(it.fieldValue) } != null ->
            getPickerField("subcategory4")
        getPickerField("subcategory3")?.takeIf { isNotNullOrEmpty(it.fieldValue) } != null ->
            getPickerField("subcategory3")
        getPickerField("subcategory2")?.takeIf { isNotNullOrEmpty(it.fieldValue) } != null ->
            getPickerField("subcategory2")
        getPickerField("subcategory1")?.takeIf { isNotNullOrEmpty(it.fieldValue) } != null ->
            getPickerField("subcategory1")
        // This branch is reached when "cat" is not a text field and no subcategory holds a value.
        isNotNullOrEmpty(catField?.fieldValue) -> catField
        else -> null
    }
}

fun List<SearchValue>.getPickerField(fieldId: String): PickerSearchValue? {
    val field: SearchValue? = getField(fieldId)
    return if (field != null) {
        if (field is PickerSearchValue) {
            field
        } else {
            // A field of the wrong type is reported and then treated as absent rather than thrown.
            Timber.wtf(IllegalArgumentException("PickerField $fieldId is not a PickerSearchValue"))
            null
        }
    } else {
        null
    }
}

fun List<SearchValue>.getField(fieldId: String): SearchValue? {
    // Only the first match counts. If it is empty, later entries with the same id are never seen.
    val field = find { item -> item.fieldId == fieldId }
    return field.takeIf { isNotNullOrEmpty(it?.fieldValue) }
}

/**
 * "n" maps to offer and "s" to demand. Any other or missing value gives null.
 */
fun Search.getTrackingAdType(): TrackingAdType? = when (values.getField("demanda")?.fieldValue) {
    "n" -> TrackingAdType.OFFER
    "s" -> TrackingAdType.DEMAND
    else -> null
}

private val categoryLevels = listOf("cat", "subcategory1", "subcategory2", "subcategory3", "subcategory4")

/** The name a category picker shows; null for a category given by its id alone. */
fun SearchValue.getCategoryName(): String? = (this as? PickerSearchValue)?.fieldText?.takeIf { it.isNotEmpty() }

/** The shown name of the most specific category chosen. */
val Search.lastCategoryName: String?
    get() = values.getCategorySearchValue()?.getCategoryName()

/** The category one level above the most specific one chosen, e.g. subcategory1 when subcategory2 is the last. */
fun Search.getNextToLastCategory(): SearchValue? {
    val last = categoryLevels.indexOfLast { values.getField(it) != null }
    return if (last > 0) values.getField(categoryLevels[last - 1]) else null
}

fun Search.getSubcategory1(): PickerSearchValue? = values.getPickerField("subcategory1")

/** True when cars is the category chosen or one of the levels above it. */
val Search.isCarCategory: Boolean
    get() = categoryLevels.any { values.getField(it)?.categoryId == KnownCategories.CARS.id }
