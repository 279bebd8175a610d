/*
 * Sends the given parameter map to the price recommender repository and folds its Result into
 * Available with the price on success, or NotAvailable carrying the error on failure.
 */
package com.alberio.formbuilder.vehicles

import com.alberio.core.usecase.UseCase
import com.alberio.formbuilder.repositories.PriceRecommenderRepository

class GetCarRecommendedPriceUseCaseImpl(
  private val priceRecommenderRepository: PriceRecommenderRepository
) :
  GetCarRecommendedPriceUseCase,
  UseCase() {

  override suspend fun invoke(params: Map<String, String>): GetCarRecommendedPriceResult = execute {
    priceRecommenderRepository.getPrice(params)
      .fold(
        onSuccess = { GetCarRecommendedPriceResult.Available(it) },
        onFailure = { GetCarRecommendedPriceResult.NotAvailable(it) }
      )
  }
}
