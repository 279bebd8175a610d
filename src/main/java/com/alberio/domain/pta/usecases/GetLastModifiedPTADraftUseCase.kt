/*
 * Contract for fetching the most recently modified local draft.
 */
package com.alberio.domain.pta.usecases

interface GetLastModifiedPTADraftUseCase {
    suspend operator fun invoke(): GetLastModifiedPTADraftResult
}
