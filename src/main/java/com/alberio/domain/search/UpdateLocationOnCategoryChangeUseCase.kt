/*
 * Rewrites the "location" search value so that its encoded location carries a newly selected
 * category id, and leaves every other value as it is.
 */
package com.alberio.domain.search

import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.searchFilters.handler.SearchLocationBuilder

class UpdateLocationOnCategoryChangeUseCase {

    /**
     * Adds the category search value to the location if such exists.
     */
    private fun updateLocation(values: List<SearchValue>, selectedCategoryId: String): List<SearchValue> {
        // If no value has field id "location", or its fieldValue is null, the input list comes
        // back unchanged.
        return values.firstOrNull { it.fieldId == "location" }?.let { locationValue ->
            locationValue.fieldValue?.let { fieldValue ->
                val location = SearchLocationBuilder.decode(fieldValue).also { decoded ->
                    SearchLocationBuilder.setCategoryId(decoded, selectedCategoryId)
                }

                // The old location entry is dropped and the re-encoded one is added at the end, so
                // the order can change: [location, price] becomes [price, location].
                val valuesWithoutLocation = values.filter { it.fieldId != "location" }
                valuesWithoutLocation + TextSearchValue("location", SearchLocationBuilder.toSerializedString(location))
            }
        } ?: values
    }

    operator fun invoke(newCategoryId: String, searchValues: List<SearchValue>): List<SearchValue> =
        updateLocation(searchValues, newCategoryId)
}
