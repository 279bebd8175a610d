/*
 * Contract for finding one model of a given brand by name.
 */
package com.alberio.formbuilder.vehicles

import com.alberio.formbuilder.model.VehicleBrand

interface GetCarModelByNameUseCase {
    suspend operator fun invoke(
        vehicleBrand: VehicleBrand,
        name: String
    ): GetCarModelByNameResult
}
