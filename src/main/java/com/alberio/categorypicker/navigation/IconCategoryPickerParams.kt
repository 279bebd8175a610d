/*
 * Bundles the icon picker's inputs: mode flags, optional starting category, optional request id
 * and a search-selection callback.
 */
package com.alberio.categorypicker.navigation

import com.alberio.category.entities.AdCategory

data class IconCategoryPickerParams(
    val isForPublish: Boolean,
    val isNewNavigationAvailable: Boolean,
    val initialCategoryId: String?,
    val categoryRequestId: String?,
    val onCategorySelectedForSearch: (AdCategory) -> Unit,
)
