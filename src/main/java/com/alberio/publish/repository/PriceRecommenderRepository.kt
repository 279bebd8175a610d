/*
 * Asks CarClassifierService for a recommended price for a car's make, model, specs, mileage, year
 * and province, and returns only that price. String ids are turned into ints with safeToInt, and
 * the optional specs are passed through unchanged.
 */
package com.alberio.publish.repository

import com.alberio.core.android.extensions.safeToInt
import com.alberio.publish.service.CarClassifierService
import io.reactivex.rxjava3.core.Single

class PriceRecommenderRepository(
    private val service: CarClassifierService
) {

    fun getRecommendedPrice(
        makeId: String,
        modelId: String,
        doors: Int?,
        transmissionType: String?,
        fuel: String?,
        kilometers: Int,
        year: Int,
        provinceId: String
    ): Single<Int> {
        return service.getPrice(
            makeId.safeToInt(),
            modelId.safeToInt(),
            doors,
            transmissionType,
            fuel,
            kilometers,
            year,
            provinceId.safeToInt()
        )
            .map {
                // Only the price is kept from the service response.
                it.price
            }
    }
}
