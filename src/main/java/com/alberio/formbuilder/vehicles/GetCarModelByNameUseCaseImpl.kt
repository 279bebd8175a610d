/*
 * Finds a model by display name among the models fetched for the brand's value. When the list has
 * no match, or the fetch returns Empty, it gives NotFound with the brand's display name and the
 * searched name, so both failure paths look the same to callers.
 */
package com.alberio.formbuilder.vehicles

import com.alberio.core.usecase.UseCase
import com.alberio.formbuilder.model.VehicleBrand

class GetCarModelByNameUseCaseImpl(
    private val getCarModelsUseCase: GetCarModelsUseCase,
) : UseCase(),
    GetCarModelByNameUseCase {

    override suspend operator fun invoke(
        vehicleBrand: VehicleBrand,
        name: String
    ): GetCarModelByNameResult = execute {
        when (val result = getCarModelsUseCase(vehicleBrand.value)) {
            is GetCarModelsResult.Success -> {
                // The match is exact and case-sensitive, and the first of any duplicate display
                // names wins.
                val carModel = result.models.find { it.displayName == name }

                if (carModel != null) GetCarModelByNameResult.Found(carModel)
                else announceNotFoundResult(
                    vehicleBrand.displayName,
                    name
                )
            }
            GetCarModelsResult.Empty -> announceNotFoundResult(
                vehicleBrand.displayName,
                name
            )
        }
    }

    private fun announceNotFoundResult(
        brandName: String, name: String
    ) = GetCarModelByNameResult.NotFound(brandName, name)
}
