/*
 * Outcome of fetching a brand's models: a list, which may be empty, or Empty.
 */
package com.alberio.formbuilder.vehicles

import com.alberio.formbuilder.model.VehicleModel

sealed class GetCarModelsResult {
    data class Success(val models: List<VehicleModel>) : GetCarModelsResult()
    data object Empty : GetCarModelsResult()
}
