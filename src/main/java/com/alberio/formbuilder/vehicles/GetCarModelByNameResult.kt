/*
 * Outcome of a model lookup by name: the matched model, or the brand and searched name.
 */
package com.alberio.formbuilder.vehicles

import com.alberio.formbuilder.model.VehicleModel

sealed class GetCarModelByNameResult {
    data class Found(val model: VehicleModel) : GetCarModelByNameResult()
    data class NotFound(val brandName: String, val name: String) : GetCarModelByNameResult()
}
