/*
 * Gson model of the recommender response, holding categories in the order received.
 */
package com.alberio.data.categoryrecommender.model

import com.google.gson.annotations.SerializedName

data class CategoryRecommendationListDto(
    @SerializedName("categories") val categories: List<CategoryRecommendationDto>
)
