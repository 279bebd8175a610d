/*
 * Declares a suspending lookup of vehicle models by make id.
 */
package com.alberio.formbuilder.repositories

import com.alberio.formbuilder.model.VehicleModelsResponse

interface FormBuilderRepository {
    suspend fun getCarModels(makeId: String): Result<VehicleModelsResponse>
}
