/*
 * Removes a geo location filter, meaning any value containing GEO_PATTERN, from a text field value
 * or a search value list. Both functions apply one rule: drop it only when a category is selected
 * and that category is not geolocalizable.
 */
package com.alberio.location.extensions

import com.alberio.currentSearch.SearchValue
import com.alberio.domain.common.category.LocalCategoryTree
import com.oblera.formbuilder.entities.TextField

private const val GEO_PATTERN = "locationType=geo"

fun TextField.filterGeoForCategoriesThatDoesNotSupportIt(selectedCategoryTree: LocalCategoryTree, isAGeolocalizableCategory: Boolean): String {
    // With no category selected, the geo value is kept even for a non-geolocalizable category.
    return if (selectedCategoryTree.ids.isEmpty() && isGeoFilterApplied()) {
        value
    } else if (!isAGeolocalizableCategory && isGeoFilterApplied()) {
        ""
    } else {
        value
    }
}

fun List<SearchValue>.removeGeoForCategoriesThatDoesNotSupportIt(selectedCategoryTree: LocalCategoryTree, isAGeolocalizableCategory: Boolean): List<SearchValue> {
    // The last clause requires geo to be present, so the first clause reduces to the category ids
    // being non-empty.
    return if ((selectedCategoryTree.ids.isNotEmpty() || !this.isGeoFilterApplied()) && !isAGeolocalizableCategory && this.isGeoFilterApplied()) {
        this.filter {
            it.fieldId != "location"
        }
    } else {
        this
    }
}

private fun TextField.isGeoFilterApplied() = value.contains(GEO_PATTERN)

private fun List<SearchValue>.isGeoFilterApplied(): Boolean {
    var searchHasGeo = false
    if (isNotEmpty()) {
        searchHasGeo = this.any {
            // A null fieldValue counts as having no geo filter.
            it.fieldValue?.contains(GEO_PATTERN) ?: false
        }
    }
    return searchHasGeo
}
