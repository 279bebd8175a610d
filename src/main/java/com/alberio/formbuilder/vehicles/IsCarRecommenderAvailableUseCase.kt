/*
 * Declares an invokable yes-or-no check that takes a category id string.
 */
package com.alberio.formbuilder.vehicles

interface IsCarRecommenderAvailableUseCase {
  operator fun invoke(categoryId: String): Boolean
}
