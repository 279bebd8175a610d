/*
 * Supplies the default ad-type filter item for a category: a localized offer item for every
 * category except jobs.
 */
package com.alberio.currentSearch

import com.alberio.category.data.KnownCategories
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.shared.R
import com.oblera.formbuilder.entities.DataItem

class GetAdTypeFieldValueForCategory(private val stringResourceRepository: StringResourcesRepository) {
    fun getDefaultValue(categoryId: String): DataItem? {
        return if (categoryId != KnownCategories.JOBS.id) {
            DataItem(
                AdTypeValue.OFFER.key,
                stringResourceRepository.get(R.string.search_filter_value_offer)
            )
        } else {
            // Jobs gets no default ad-type item.
            null
        }
    }
}
