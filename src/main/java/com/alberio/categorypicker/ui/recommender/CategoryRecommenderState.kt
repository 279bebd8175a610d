/*
 * Immutable snapshot of the recommender flow: the typed search term and a pending category-group
 * navigation, each null until set.
 */
package com.alberio.categorypicker.ui.recommender

import com.alberio.categorypicker.ui.recommender.chooseCategoryGroup.CategoryGroupItem

data class CategoryRecommenderState(val searchTerm: String? = null,
                                    val categoryGroup: CategoryGroupItem? = null,
                                    val nextRoute: CategoryRecommenderRoute? = null,)
