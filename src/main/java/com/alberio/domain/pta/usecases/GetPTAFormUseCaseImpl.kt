/*
 * Loads the publish form for a category from the form repository by awaiting its Rx result in a
 * suspend call, and wraps the outcome as a success or an error result.
 */
package com.alberio.domain.pta.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.pta.entities.PublishFormIdentifier
import com.oblera.formbuilder.repository.FormRepository
import kotlinx.coroutines.rx3.await

class GetPTAFormUseCaseImpl(
    private val formRepository: FormRepository,
) : GetPTAFormUseCase, UseCase() {

    override suspend fun invoke(categoryId: String): GetPTAFormResult = execute {
        try {
            // The category id is passed directly as the value of the form identifier.
            val form = formRepository.getForm(PublishFormIdentifier(categoryId = categoryId)).await()
            GetPTAFormResult.Success(form = form)
        } catch (e: Throwable) {
            GetPTAFormResult.Error(e)
        }
    }
}
