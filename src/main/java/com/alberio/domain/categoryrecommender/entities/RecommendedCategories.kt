/*
 * Wraps a map from string keys to local category trees.
 */
package com.alberio.domain.categoryrecommender.entities

import com.alberio.domain.common.category.LocalCategoryTree

data class RecommendedCategories(
    val entries: Map<String, LocalCategoryTree>
)
