/*
 * Callback for an action on a category list item, receiving that item's category.
 */
package com.alberio.categorypicker.ui

import com.alberio.category.entities.AdCategory

interface CategoryListItemActionHandler {
    fun onCategoryItemAction(category: AdCategory)
}
