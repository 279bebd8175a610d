/*
 * Declares synchronous car and motorbike brand lookups and an asynchronous, nullable lookup that
 * turns a car brand and model display name into a model value.
 */
package com.alberio.searchFilters.repositories

import com.alberio.core.rx.NullableString
import com.alberio.searchFilters.VehicleBrand
import io.reactivex.rxjava3.core.Single

interface BrandAndModelRepository {
    fun getCarBrands(): List<VehicleBrand>
    fun getMotorbikeBrands(): List<VehicleBrand>
    fun getCarBrandByName(carBrandName: String): VehicleBrand?

    fun getCarModelValueForCarModelDisplayName(carBrandName: String?, carModelName: String?): Single<NullableString>
}
