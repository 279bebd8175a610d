/*
 * Holds the screen's state: the category groups to show, by default every enum entry.
 */
package com.alberio.categorypicker.ui.recommender.chooseCategoryGroup

data class ChooseCategoryGroupState(
    val categoryGroups: List<CategoryGroupItem> = CategoryGroupItem.entries
)
