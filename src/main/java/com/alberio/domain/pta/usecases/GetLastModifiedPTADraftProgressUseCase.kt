/*
 * Single-call use case that yields the latest draft's progress result.
 */
package com.alberio.domain.pta.usecases

interface GetLastModifiedPTADraftProgressUseCase {
    suspend operator fun invoke(): GetLastModifiedPTADraftProgressResult
}
