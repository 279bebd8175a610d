/*
 * Lists the user events a category recommender screen can emit as a closed sealed set, so a `when`
 * over them can be exhaustive.
 */
package com.alberio.categorypicker.ui.recommender.common

import com.alberio.categorypicker.ui.recommender.CategoryRecommenderRoute
import com.alberio.categorypicker.ui.recommender.chooseCategoryGroup.CategoryGroupItem
import com.alberio.navigation.common.SelectedCategory

sealed class CategoryRecommenderAction {
    data class OnCategorySelected(val selectedCategory: SelectedCategory, val title: String?) : CategoryRecommenderAction()
    data class OnRequestCategoryGroupNavigation(val categoryGroup: CategoryGroupItem, val nextRoute: CategoryRecommenderRoute) : CategoryRecommenderAction()
    data class OnUpdateSearchTerm(val searchTerm: String?) : CategoryRecommenderAction()
    /**
     * A data object has a single instance and carries no payload.
     */
    data object OnResetNavigationState : CategoryRecommenderAction()
}
