/*
 * Domain wrapper around the mapped list of vehicle models.
 */
package com.alberio.formbuilder.model

data class VehicleModelsResponse(
    val dataList: List<VehicleModel>,
)
