/*
 * Turns the recommender response into domain recommendations, one per category, keeping only each
 * id and the response's order.
 */
package com.alberio.data.categoryrecommender.mappers

import com.alberio.data.categoryrecommender.model.CategoryRecommendationDto
import com.alberio.data.categoryrecommender.model.CategoryRecommendationListDto
import com.alberio.domain.categoryrecommender.entities.CategoryRecommendation

/**
 * An empty categories list yields an empty list.
 */
fun CategoryRecommendationListDto.toDomain(): List<CategoryRecommendation> =
    categories.map { it.toRecommendedCategory() }

private fun CategoryRecommendationDto.toRecommendedCategory() = CategoryRecommendation(id = this.id)
