/*
 * Declares the contract that turns nine optional car form values into a string map of request
 * parameters, or null.
 */
package com.alberio.formbuilder.vehicles

interface BuildCarRecommendedRequestUseCase {

    operator fun invoke(
        brand: String?,
        model: String?,
        bodyTypeAndDoors: String?,
        transmissionType: String?,
        fuel: String?,
        km: String?,
        year: String?,
        version: String?,
        provinceId: String?,
    ): Map<String, String>?
}
