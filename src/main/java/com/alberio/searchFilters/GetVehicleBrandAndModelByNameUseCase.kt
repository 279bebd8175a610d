/*
 * Finds a brand by exact, case-sensitive display name among the repository's car or motorbike
 * brands, returning the first match or null when none matches.
 */
package com.alberio.searchFilters

import com.alberio.searchFilters.repositories.BrandAndModelRepository

class GetVehicleBrandAndModelByNameUseCase(private val repository: BrandAndModelRepository) {
    fun getCarBrandBy(name: String): VehicleBrand? {
        return repository.getCarBrands().firstOrNull { it.displayName == name }
    }

    fun getMotorbikeBrandBy(name: String): VehicleBrand? {
        return repository.getMotorbikeBrands().firstOrNull { it.displayName == name }
    }
}
