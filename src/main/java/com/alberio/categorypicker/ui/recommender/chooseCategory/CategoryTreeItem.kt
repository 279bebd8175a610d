/*
 * Describes one category tree entry and whether it can open into subcategories.
 */
package com.alberio.categorypicker.ui.recommender.chooseCategory

data class CategoryTreeItem(
    val id: String,
    val name: String,
    val hasChildren: Boolean,
    // Marks an item that navigates backwards in the selected category tree
    val isABackwardsNavItem: Boolean = false,
)
