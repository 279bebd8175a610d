/*
 * Contract for fetching the car models of the make with this id.
 */
package com.alberio.formbuilder.vehicles

interface GetCarModelsUseCase {
    suspend operator fun invoke(makeId: String): GetCarModelsResult
}
