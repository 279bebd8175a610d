/*
 * Contract for fetching a recommended car price from request parameters.
 */
package com.alberio.formbuilder.vehicles

interface GetCarRecommendedPriceUseCase {
    suspend operator fun invoke(
        params: Map<String, String>,
    ): GetCarRecommendedPriceResult
}
