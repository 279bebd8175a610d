/*
 * Sealed base of category items: each one carries an id, a children flag and an AdCategory.
 */
package com.alberio.categorypicker.ui.viewModels

import com.alberio.category.entities.AdCategory

sealed class CategoryItemViewModel(
    open val id: String,
    open val hasChildren: Boolean,
    private val adCategory: AdCategory
)
