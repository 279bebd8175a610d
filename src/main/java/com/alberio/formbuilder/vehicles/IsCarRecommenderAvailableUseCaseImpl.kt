/*
 * Answers true when the verticals identifier classes the category id as a car or off-road
 * category, and false otherwise.
 */
package com.alberio.formbuilder.vehicles

import com.alberio.core.usecase.UseCase
import com.alberio.savedsearch.IdentifyVerticalsUseCase

class IsCarRecommenderAvailableUseCaseImpl(
  private val identifyVerticalsUseCase: IdentifyVerticalsUseCase
) : IsCarRecommenderAvailableUseCase, UseCase() {

  /**
   * Short-circuits, so the off-road check runs only when the car check fails.
   */
  override fun invoke(categoryId: String): Boolean =
    identifyVerticalsUseCase.isCarCategory(categoryId) ||
      identifyVerticalsUseCase.isOffRoadCategory(categoryId)
}
