/*
 * Retrofit endpoint that sends an ad title as the adTitle query parameter and suspends until the
 * recommended categories arrive.
 */
package com.alberio.data.categoryrecommender.network

import com.alberio.data.categoryrecommender.model.CategoryRecommendationListDto
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryRecommenderService {
    @GET("/v1/classifieds/recommended-categories")
    suspend fun getCategoryRecommendations(@Query("adTitle") adTitle: String): CategoryRecommendationListDto
}
