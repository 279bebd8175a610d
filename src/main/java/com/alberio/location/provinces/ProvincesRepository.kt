/*
 * Looks up provinces in three string-array resources (ids, values and display names) that are read
 * in parallel, so one index describes one province. Lookups go by id, by the prefix of a zip code
 * or by value, and each builds a new Province from the matching index. Device coordinates are
 * passed to the Android Geocoder. The first returned address that has a postal code is kept, and
 * the first two characters of that code pick the province. The result is emitted on an RxJava
 * Single, which fails with NoProvinceFound when either step finds nothing.
 */
package com.alberio.location.provinces

import android.location.Address
import android.location.Geocoder

import com.alberio.core.android.extensions.getAddressListByCoordinates
import com.alberio.core.android.extensions.plusAtStart
import com.alberio.core.android.extensions.stripAccents
import com.alberio.core.errors.exceptions.MAException
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.location.entities.Coordinates
import com.alberio.location.entities.Province
import com.alberio.shared.R

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class ProvincesRepository(
    private val stringResourceRepository: StringResourcesRepository,
    private val geocoder: Geocoder
) {

    /**
     * Every lookup reuses one index across these three lists, so they must keep the same order and
     * length. A shorter values or names list would throw IndexOutOfBoundsException.
     */
    private val provincesIds = stringResourceRepository.getStringArray(R.array.provinces_ids).toList()
    private val provinceValues = stringResourceRepository.getStringArray(R.array.provinces_values).toList()
    private val provinceNames = stringResourceRepository.getStringArray(R.array.provinces_names).toList()
    /**
     * Catch-all entry with an empty id and value. It is added through plusAtStart in
     * getAllProvinces and is the fallback of getProvinceByIdOrDefault.
     */
    private val allSpainProvince = Province("", "", stringResourceRepository.get(R.string.label_all_spain))

    /**
     * Single.create defers the work, so geocoding runs only on subscription and on the
     * subscriber's scheduler.
     */
    fun findProvinceByAndroidLocation(coordinates: Coordinates): Single<Province> =
        Single.create<Province> { emitter ->
            emitProvinceByAndroidLocation(this, coordinates, emitter)
        }

    fun getAllProvinces(): List<Province> =
        provincesIds.mapIndexed { index, provinceId ->
            Province(provinceId, provinceValues[index], provinceNames[index])
        }.sortedBy { it.displayName }.plusAtStart(allSpainProvince)

    fun getProvinceById(provinceId: String): Province? {
        // For example, "7" is looked up as "07". The returned Province still carries the caller's
        // unpadded id.
        val provinceIdFixed = fixProvinceId(provinceId)
        val index = provincesIds.indexOf(provinceIdFixed)
        return if (index >= 0) {
            Province(provinceId, provinceValues[index], provinceNames[index])
        } else {
            null
        }
    }

    fun getProvinceByIdOrDefault(provinceId: String): Province = getProvinceById(provinceId) ?: allSpainProvince

    fun getProvinceByValue(provinceValue: String): Province? = getProvinceByValueInternal(provinceValue)

    fun getProvinceByZipCode(zipCode: String): Province? {
        // first two digits of the postal code define the province
        val provinceId = zipCode.take(2)
        val index = provincesIds.indexOf(provinceId)
        return if (index >= 0) {
            Province(provinceId, provinceValues[index], provinceNames[index])
        } else {
            null
        }
    }

    private fun fixProvinceId(provinceId: String): String = if (provinceId.length == 1) "0$provinceId" else provinceId

    /**
     * Requests one geocoder result and keeps it only if it has a postal code. A null or empty
     * result list yields null.
     */
    private fun getAddressFromLocation(coordinates: Coordinates): Address? = geocoder
        .getAddressListByCoordinates(GEOCODER_MANDATORY_LIMIT, coordinates.latitude, coordinates.longitude)
        ?.firstOrNull()?.takeIf { it.postalCode != null }

    /**
     * First tries a case-insensitive match. On a miss, it retries once with spaces replaced by
     * underscores and the text passed through stripAccents. The true flag stops a second retry, so
     * an unmatched value ends in null.
     */
    private fun getProvinceByValueInternal(provinceValue: String, isNormalizedProvinceValue: Boolean = false): Province? {
        val index = provinceValues.indexOfFirst { it.equals(provinceValue, ignoreCase = true) }
        return when {
            index < 0 && isNormalizedProvinceValue -> null
            index < 0 -> getProvinceByValueInternal(normalizeProvinceValue(provinceValue), true)
            else -> {
                val value = provinceValues[index]
                val name = provinceNames[index]
                val id = provincesIds[index]
                Province(id, value, name)
            }
        }
    }

    private fun normalizeProvinceValue(provinceValue: String) =
        provinceValue
            .replace(" ", "_")
            .stripAccents()

    /**
     * Error that findProvinceByAndroidLocation emits when no address or no matching province is
     * found.
     */
    data class NoProvinceFound(private val info: String) : MAException(message = info)

    companion object {
        // Number of addresses requested from the geocoder.
        private const val GEOCODER_MANDATORY_LIMIT = 1

        private fun emitProvinceByAndroidLocation(
            provincesRepository: ProvincesRepository,
            coordinates: Coordinates,
            emitter: SingleEmitter<Province>
        ) {
            // Success needs both an address and a province whose id equals the first two
            // characters of its postal code. Each miss calls onError with its own message.
            val address = provincesRepository.getAddressFromLocation(coordinates)
            if (address != null) {
                // Not null here, because getAddressFromLocation discards addresses without a
                // postal code.
                val zipCode = address.postalCode
                val province = provincesRepository.getProvinceByZipCode(zipCode)
                if (province != null) {
                    emitter.onSuccess(province)
                } else {
                    emitter.onError(NoProvinceFound("UserLocation - No province found for that address"))
                }
            } else {
                emitter.onError(NoProvinceFound("UserLocation - UserLocation - No Address found for that location"))
            }
        }
    }
}
