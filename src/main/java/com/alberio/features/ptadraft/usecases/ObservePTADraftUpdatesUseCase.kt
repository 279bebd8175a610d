/*
 * Exposes a stream that emits whenever drafts change, without carrying any data.
 */
package com.alberio.features.ptadraft.usecases

import kotlinx.coroutines.flow.Flow

interface ObservePTADraftUpdatesUseCase {
    operator fun invoke(): Flow<Unit>
}
