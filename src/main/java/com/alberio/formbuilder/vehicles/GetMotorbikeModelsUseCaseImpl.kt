/*
 * Implements the empty motorbike models interface on the UseCase base, holding a form builder
 * repository and a reactive storage component, and defines a storage key constant.
 */
package com.alberio.formbuilder.vehicles

import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.core.usecase.UseCase
import com.alberio.formbuilder.repositories.FormBuilderRepository

class GetMotorbikeModelsUseCaseImpl(
  private val formBuilderRepository: FormBuilderRepository,
  private val reactiveStorageComponent: ReactiveStorageComponent,
) : UseCase(), GetMotorbikeModelsUseCase {
  companion object {
    const val MOTORBIKE_MODELS_STORE_KEY = "_MOTORBIKE_MODELS_STORE_KEY"
  }
}
