/*
 * Row model for one category with its source AdCategory and PARENT or CHILD type; the arrow flag
 * is read only through shouldShowRightArrow.
 */
package com.alberio.categorypicker.ui

import com.alberio.category.entities.AdCategory

data class CategoryViewModel(
    val id: String,
    val name: String,
    private val showRightArrow: Boolean,
    val originalValue: AdCategory,
    val type: CategoryViewModelType
) {
    fun shouldShowRightArrow() = showRightArrow
}
