/*
 * Loads a make's models from storage first and, only when that read fails, asks the repository and
 * writes the fetched list under the same key. Both errors are logged, and a double failure ends in
 * Empty rather than a thrown exception.
 */
package com.alberio.formbuilder.vehicles

import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.core.usecase.UseCase
import com.alberio.formbuilder.model.VehicleModel
import com.alberio.formbuilder.model.VehicleModelsResponse
import com.alberio.formbuilder.repositories.FormBuilderRepository
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class GetCarModelsUseCaseImpl(
    private val formBuilderRepository: FormBuilderRepository,
    private val reactiveStorageComponent: ReactiveStorageComponent,
) : UseCase(), GetCarModelsUseCase {

    /**
     * The key is the make id followed by the store suffix, so "12" becomes
     * "12_CAR_MODELS_STORE_KEY".
     */
    private fun getCarModelsFromDisk(makeId: String) =
        reactiveStorageComponent.get(makeId + CAR_MODELS_STORE_KEY, VehicleModelsResponse::class.java)

    private suspend fun getCarModelsFromService(makeId: String): List<VehicleModel> =
        formBuilderRepository.getCarModels(makeId).getOrThrow().also {
            // The write runs only after getOrThrow succeeds, so a failed call stores nothing.
            reactiveStorageComponent.put(makeId + CAR_MODELS_STORE_KEY, it).await()
        }.dataList

    override suspend operator fun invoke(makeId: String): GetCarModelsResult = execute {
        try {
            val diskResponse = getCarModelsFromDisk(makeId).await()

            GetCarModelsResult.Success(diskResponse.dataList)
        } catch (diskError: Throwable) {
            Timber.w(diskError)
            try {
                val serviceResponse = getCarModelsFromService(makeId)

                GetCarModelsResult.Success(serviceResponse)
            } catch (serviceError: Throwable) {
                Timber.e(serviceError)
                GetCarModelsResult.Empty
            }
        }
    }

    companion object {
        const val CAR_MODELS_STORE_KEY = "_CAR_MODELS_STORE_KEY"
    }

}
