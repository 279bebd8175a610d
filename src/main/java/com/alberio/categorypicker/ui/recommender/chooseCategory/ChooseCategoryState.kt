package com.alberio.categorypicker.ui.recommender.chooseCategory

/*
 * This data class represents the presentation layer's model for handling state changes in the UI.
 */
data class ChooseCategoryState(
    val searchTerm: String = "",
    val listState: CategoryListState = CategoryListState.CategoryTree(),
)
