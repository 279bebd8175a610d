/*
 * Serves car and motorbike brands from in-app tables, and car models from a disk cache backed by
 * the field-rules service. A model lookup first resolves the brand name to its code and reads the
 * models stored under a per-brand key. If that read fails, it fetches the models and stores them
 * for seven days. The Single-returning lookups never emit an error; failures end as an empty list
 * or an empty NullableString.
 */
package com.alberio.formbuilder.repositories

import android.annotation.SuppressLint
import com.alberio.core.android.extensions.first
import com.alberio.core.rx.NullableString
import com.alberio.core.rx.mapList
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.formbuilder.models.VehicleModelDTO
import com.alberio.formbuilder.models.VehicleModelsResponse
import com.alberio.formbuilder.network.FormBuilderService
import com.alberio.formbuilder.utils.removeInvalidDataListValues
import com.alberio.searchFilters.VehicleBrand
import com.alberio.searchFilters.VehicleModel
import com.alberio.searchFilters.repositories.BrandAndModelRepository
import com.oblera.formrepository.entities.DataItemDto
import com.oblera.formrepository.entities.FieldDataDto
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.rxSingle
import timber.log.Timber

class BrandAndModelRepositoryImpl(
    private val formBuilderService: FormBuilderService,
    private val reactiveStorageComponent: ReactiveStorageComponent
) : BrandAndModelRepository {

    companion object {
        /**
         * The store-key suffixes are appended to a make code to form storage keys; the field ids
         * name the form fields sent to the service.
         */
        const val MOTORBIKE_MODELS_STORE_KEY = "_MOTORBIKE_MODELS_STORE_KEY"
        const val CAR_MODELS_STORE_KEY = "_CAR_MODELS_STORE_KEY"
        const val CAR_MODEL_FIELD_ID = "carModel"
        const val MOTORBIKE_MODEL_FIELD_ID = "motorbikeModel"
        const val CAR_MAKE_FIELD_ID = "makeId"
        const val MOTORBIKE_MAKE_FIELD_ID = "motorbikeMake"
    }

    /**
     * Returns the first brand whose table key equals the name, ignoring case, or null when none
     * matches.
     */
    override fun getCarBrandByName(carBrandName: String): VehicleBrand? {
        return com.alberio.formbuilder.internal.getCarBrands()
            .first { it.matchesCarBrandName(carBrandName) }
            ?.let { VehicleBrand(displayName = it.first, value = it.second) }
    }

    override fun getCarBrands(): List<VehicleBrand> {
        return com.alberio.formbuilder.internal.getCarBrands().map { it.toVehicleBrand() }
    }

    /**
     * Emits the stored value of the model whose display name matches carModelName, ignoring case.
     * No match, an unknown brand or any error gives NullableString(null).
     */
    override fun getCarModelValueForCarModelDisplayName(
        carBrandName: String?,
        carModelName: String?
    ): Single<NullableString> {
        return getCarModelsForCarBrandName(carBrandName)
            .map { models ->
                val modelValue = models
                    .firstOrNull { it.isDisplayNameEqualTo(carModelName) }
                    ?.value

                // NullableString because a Single cannot emit null
                NullableString(modelValue)
            }
            .onErrorReturn { NullableString(null) }
    }

    override fun getMotorbikeBrands(): List<VehicleBrand> {
        return com.alberio.formbuilder.internal.getMotorbikeBrands().map { it.toVehicleBrand() }
    }

    private fun getCarModelsForCarBrandName(carBrandName: String?): Single<List<VehicleModel>> {
        val carBrand = getCarBrands()
            .firstOrNull { it.displayName.equals(carBrandName, ignoreCase = true) }

        val carBrandCode = carBrand?.value
        // An unknown brand or an empty code returns an empty list without touching disk or
        // network.
        if (carBrandCode.isNullOrEmpty()) return Single.just(emptyList())

        // Any error from the disk read falls back to the service. Errors after that are logged and
        // become an empty list.
        return getCarModelsFromDisk(carBrandCode)
            .onErrorResumeNext { getCarModelsFromService(carBrandCode) }
            .map { it.dataList }
            .mapList { it.toVehicleModel() }
            .doOnError { Timber.e(it) }.onErrorReturnItem(emptyList())
    }

    private fun getCarModelsFromDisk(makeId: String): Single<VehicleModelsResponse> {
        val key = "$makeId$CAR_MODELS_STORE_KEY"

        return reactiveStorageComponent.get(key, VehicleModelsResponse::class.java)
    }

    @SuppressLint("CheckResult")
    private fun getCarModelsFromService(makeId: String): Single<VehicleModelsResponse> {
        // Wraps the suspend call as a Single; the response is written to storage before it is
        // passed downstream.
        return rxSingle {
            getCarModels(makeId)
        }.doOnSuccess {
            // Uses the same key as the disk read: make code "12" gives "12_CAR_MODELS_STORE_KEY".
            // Seven days is 604,800,000 ms.
            val key = "$makeId$CAR_MODELS_STORE_KEY"
            val expirationTime = TimeUnit.DAYS.toMillis(7)

            // blockingAwait blocks the emitting thread until the write finishes. A write error is
            // thrown from doOnSuccess and ends as a logged empty list.
            reactiveStorageComponent.put(key, expirationTime, it).blockingAwait()
        }
    }

    /**
     * Requests the carModel field's options, sending the make code as the makeId query parameter.
     */
    private suspend fun getCarModels(makeId: String): VehicleModelsResponse {
        return formBuilderService
            .getFieldData(
                CAR_MODEL_FIELD_ID,
                mapOf(CAR_MAKE_FIELD_ID to makeId)
            )
            .toVehicleModelsResponse()
    }

    private fun Map.Entry<String, String>.matchesCarBrandName(carBrandName: String): Boolean {
        return key.equals(carBrandName, ignoreCase = true)
    }

    private fun Map.Entry<String, String>.toVehicleBrand(): VehicleBrand {
        return VehicleBrand(
            displayName = key,
            value = value
        )
    }

    /**
     * Options pass through removeInvalidDataListValues before conversion, and a null option text
     * becomes an empty string.
     */
    private fun FieldDataDto.toVehicleModelsResponse(): VehicleModelsResponse {
        val dataList = dataList
            .removeInvalidDataListValues()
            .map { it.toVehicleModelDTO() }

        return VehicleModelsResponse(dataList)
    }

    private fun DataItemDto.toVehicleModelDTO(): VehicleModelDTO {
        return VehicleModelDTO(
            text = text.orEmpty(),
            value = value
        )
    }

    /**
     * The comparison ignores case; a null modelDisplayName never matches a non-null displayName.
     */
    private fun VehicleModel.isDisplayNameEqualTo(modelDisplayName: String?): Boolean {
        return displayName.equals(modelDisplayName, ignoreCase = true)
    }

    private fun VehicleModelDTO.toVehicleModel(): VehicleModel {
        return VehicleModel(
            displayName = text,
            value = value
        )
    }
}
