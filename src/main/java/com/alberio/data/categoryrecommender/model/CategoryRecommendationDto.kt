/*
 * Gson model of one recommended category, carrying only its id.
 */
package com.alberio.data.categoryrecommender.model

import com.google.gson.annotations.SerializedName

data class CategoryRecommendationDto(
    @SerializedName("id") val id: String
)
