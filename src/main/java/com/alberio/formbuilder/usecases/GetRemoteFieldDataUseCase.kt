/*
 * Suspending use case that loads remote data for a form field, awaiting the repository's Rx result
 * from coroutine code inside the base class's execute wrapper.
 */
package com.alberio.formbuilder.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.formbuilder.repositories.search.FieldDataRemoteRepository
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldData
import kotlinx.coroutines.rx3.await

class GetRemoteFieldDataUseCase(
    private val fieldDataRemoteRepository: FieldDataRemoteRepository,
) : UseCase() {

    suspend operator fun invoke(field: Field): FieldData = execute {
        fieldDataRemoteRepository.getRemote(field).await()
    }
}
