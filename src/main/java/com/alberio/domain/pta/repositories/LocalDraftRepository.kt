/*
 * Contract for keeping one local draft per category as a map of field ids to string values, with a
 * shared flow that emits a PTADraftChange.
 */
package com.alberio.domain.pta.repositories

import com.alberio.domain.pta.entities.PTADraftChange
import kotlinx.coroutines.flow.SharedFlow

interface LocalDraftRepository {
    suspend fun saveDraft(categoryId: String, formValues: Map<String, String>): Boolean?
    suspend fun getDraft(categoryId: String): Map<String, String>
    suspend fun clearDraft(categoryId: String): Boolean?
    suspend fun hasDraft(categoryId: String): Boolean?
    fun getLastDraftCategoryId(): String?
    val changes: SharedFlow<PTADraftChange>
}
