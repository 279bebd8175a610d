/*
 * Stores and reads drafts of the publish form, one per category, through the disk data source. It
 * also reports successful saves and clears on a changes flow. Every read passes through
 * DeletedImagesFilter, so a returned draft never lists images whose content can no longer be
 * opened. Each write awaits the Rx result from the data source, and an event is emitted only when
 * that result is true.
 */
package com.alberio.data.pta.repositories

import com.alberio.data.pta.utils.DeletedImagesFilter
import com.alberio.domain.pta.datasources.DiskDraftDataSource
import com.alberio.domain.pta.entities.PTADraftChange
import com.alberio.domain.pta.repositories.LocalDraftRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.rx3.await

class LocalDraftRepositoryImpl(
    private val diskDraftDataSource: DiskDraftDataSource,
    private val deletedImagesFilter: DeletedImagesFilter
) : LocalDraftRepository {

    /**
     * With a replay of 1, a collector that subscribes later still receives the most recent save or
     * clear event.
     */
    private val _changes = MutableSharedFlow<PTADraftChange>(replay = 1)

    override val changes: SharedFlow<PTADraftChange> = _changes.asSharedFlow()

    override fun getLastDraftCategoryId(): String? =
        diskDraftDataSource.getLastSavedCategoryId()

    /**
     * This goes through getDraft, so an empty map from disk, or a missing draft read as empty,
     * gives false.
     */
    override suspend fun hasDraft(categoryId: String): Boolean =
        getDraft(categoryId).isNotEmpty()

    override suspend fun getDraft(categoryId: String): Map<String, String> =
        deletedImagesFilter.filter(diskDraftDataSource.get(categoryId))

    /**
     * Saved is emitted only when the data source returns true; a false result is returned with no
     * event.
     */
    override suspend fun saveDraft(categoryId: String, formValues: Map<String, String>): Boolean =
        diskDraftDataSource.save(categoryId, formValues).await()
            .also { isCleared -> if (isCleared) _changes.emit(PTADraftChange.Saved(categoryId)) }

    override suspend fun clearDraft(categoryId: String): Boolean =
        diskDraftDataSource.clear(categoryId).await()
            .also { isCleared -> if (isCleared) _changes.emit(PTADraftChange.Cleared(categoryId)) }
}
