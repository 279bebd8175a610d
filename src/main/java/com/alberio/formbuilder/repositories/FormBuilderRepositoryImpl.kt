/*
 * Fetches the car models for one make by requesting the car model field's data filtered by that
 * make, then maps the reply into a VehicleModelsResponse.
 */
package com.alberio.formbuilder.repositories

import com.alberio.formbuilder.mappers.toVehicleModelsResponse
import com.alberio.formbuilder.model.VehicleModelsResponse
import com.alberio.formbuilder.network.FormBuilderService

class FormBuilderRepositoryImpl(
    private val formBuilderService: FormBuilderService,
) : FormBuilderRepository {

    /**
     * Any exception from the service call or the mapping is caught, so callers always get a Result
     * and never a throw.
     */
    override suspend fun getCarModels(makeId: String): Result<VehicleModelsResponse> =
        runCatching {
            formBuilderService.getFieldData(
                CAR_MODEL_FIELD_ID,
                mapOf(CAR_MAKE_FIELD_ID to makeId)
            ).toVehicleModelsResponse()
        }

    companion object {
        const val MOTORBIKE_MAKE_FIELD_ID = "motorbikeMake"
        const val CAR_MODEL_FIELD_ID = "carModel"
        const val CAR_MAKE_FIELD_ID = "makeId"

        const val MOTORBIKE_MODEL_FIELD_ID = "motorbikeModel"
    }
}
