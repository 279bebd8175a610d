/*
 * Holds one recommended category, identified only by its string id.
 */
package com.alberio.domain.categoryrecommender.entities

data class CategoryRecommendation(
    val id: String
)
