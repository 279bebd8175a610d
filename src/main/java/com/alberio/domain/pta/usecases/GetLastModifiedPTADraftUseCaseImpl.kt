/*
 * Loads the latest draft from local storage in two steps. It asks the repository for the last
 * draft's category, then reads that category's draft.
 */
package com.alberio.domain.pta.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.pta.repositories.LocalDraftRepository

internal class GetLastModifiedPTADraftUseCaseImpl(
    private val localDraftRepository: LocalDraftRepository,
) : UseCase(),
    GetLastModifiedPTADraftUseCase {
    override suspend operator fun invoke(): GetLastModifiedPTADraftResult =
        execute {
            try {
                val categoryId = localDraftRepository.getLastDraftCategoryId()
                // A null category means no draft is stored, so the draft is never read.
                if (categoryId == null) {
                    GetLastModifiedPTADraftResult.NotAvailable
                } else {
                    val draft = localDraftRepository.getDraft(categoryId)
                    GetLastModifiedPTADraftResult.Available(categoryId = categoryId, draft = draft)
                }
            } catch (e: Throwable) {
                // Exceptions from either repository call are returned as Error instead of being
                // thrown.
                GetLastModifiedPTADraftResult.Error(e)
            }
        }
}
