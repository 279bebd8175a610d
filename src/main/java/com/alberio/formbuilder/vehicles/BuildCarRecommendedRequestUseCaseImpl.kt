/*
 * Checks car form values and packs them into a request map keyed by the companion constants. It
 * returns null when any required value is missing or malformed, so callers get either a complete
 * map or none.
 */
package com.alberio.formbuilder.vehicles

import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.removeNullValues
import com.alberio.core.usecase.UseCase

class BuildCarRecommendedRequestUseCaseImpl : UseCase(), BuildCarRecommendedRequestUseCase {

    /**
     * Brand, model, km, year and version must each parse with toIntOrNull, so "12a" or "" fails.
     * Body type, transmission and fuel only need to pass isNotNullOrEmpty. The values are passed
     * on as given, so "007" stays "007" though it parses as 7.
     */
    override operator fun invoke(
        brand: String?,
        model: String?,
        bodyTypeAndDoors: String?,
        transmissionType: String?,
        fuel: String?,
        km: String?,
        year: String?,
        version: String?,
        provinceId: String?,
    ): Map<String, String>? =
        if (
            brand?.toIntOrNull() == null ||
            model?.toIntOrNull() == null ||
            !bodyTypeAndDoors.isNotNullOrEmpty() ||
            !transmissionType.isNotNullOrEmpty() ||
            !fuel.isNotNullOrEmpty() ||
            km?.toIntOrNull() == null ||
            year?.toIntOrNull() == null ||
            version?.toIntOrNull() == null
        ) {
            null
        } else {
            // provinceId is the one value not checked above, so it may still be null here;
            // removeNullValues is relied on to drop such entries and yield the non-null map type.
            mapOf(
                MAKE_ID_KEY to brand,
                MODEL_ID_KEY to model,
                BODY_TYPE_AND_DOORS_ID_KEY to bodyTypeAndDoors,
                TRANSMISSION_TYPE_KEY to transmissionType,
                FUEL_KEY to fuel,
                MILEAGE_KEY to km,
                YEAR_KEY to year,
                VERSION_ID_KEY to version,
                PROVINCE_ID_KEY to provinceId,
            ).removeNullValues()
        }

    /**
     * Parameter names of the request map; brand is sent as makeId and km as mileage.
     */
    companion object {
        const val MAKE_ID_KEY = "makeId"
        const val MODEL_ID_KEY = "modelId"
        const val BODY_TYPE_AND_DOORS_ID_KEY = "bodyTypeAndDoors"
        const val TRANSMISSION_TYPE_KEY = "transmissionType"
        const val FUEL_KEY = "fuel"
        const val MILEAGE_KEY = "mileage"
        const val YEAR_KEY = "year"
        const val VERSION_ID_KEY = "versionId"
        const val PROVINCE_ID_KEY = "provinceId"
    }
}
