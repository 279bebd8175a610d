/*
 * Converts form-repository field data into the domain vehicle-models response: it first drops the
 * entries that removeInvalidDataListValues rejects, then maps each remaining item to a
 * VehicleModel.
 */
package com.alberio.formbuilder.mappers

import com.alberio.formbuilder.model.VehicleModel
import com.alberio.formbuilder.model.VehicleModelsResponse
import com.alberio.formbuilder.utils.removeInvalidDataListValues
import com.oblera.formrepository.entities.DataItemDto
import com.oblera.formrepository.entities.FieldDataDto

fun FieldDataDto.toVehicleModelsResponse(): VehicleModelsResponse {
    return VehicleModelsResponse(dataList = dataList.removeInvalidDataListValues().map { it.toVehicleModel() })
}

private fun DataItemDto.toVehicleModel(): VehicleModel {
    // A null text becomes an empty display name, and value passes through as it is.
    return VehicleModel(displayName = text ?: "", value = value)
}
