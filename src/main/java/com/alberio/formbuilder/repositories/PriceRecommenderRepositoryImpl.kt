/*
 * Asks the price recommender service for a price and returns its rounded recommendation, wrapping
 * any thrown exception in a failed Result.
 */
package com.alberio.formbuilder.repositories

import com.alberio.formbuilder.network.PriceRecommenderService

class PriceRecommenderRepositoryImpl(
    private val priceRecommenderService: PriceRecommenderService
) : PriceRecommenderRepository {

    override suspend fun getPrice(params: Map<String, String>): Result<Int> = runCatching {
        priceRecommenderService.getPrice(params).roundedRecommendPrice
    }
}
