/*
 * Maps each emission of the repository's changes flow to Unit, so subscribers learn only that
 * something changed, not what changed.
 */
package com.alberio.features.ptadraft.usecases

import com.alberio.domain.pta.repositories.LocalDraftRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObservePTADraftUpdatesUseCaseImpl(
    private val localDraftRepository: LocalDraftRepository
) : ObservePTADraftUpdatesUseCase {
    override operator fun invoke(): Flow<Unit> = localDraftRepository.changes.map {}
}
