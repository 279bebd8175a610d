/*
 * Declares storage of form drafts keyed by category id, with synchronous reads and saves and
 * clears that each emit a Boolean.
 */
package com.alberio.domain.pta.datasources

import io.reactivex.rxjava3.core.Single

interface DiskDraftDataSource {
    fun getLastSavedCategoryId(): String?
    fun get(categoryId: String): Map<String, String>
    fun save(categoryId: String, formValues: Map<String, String>): Single<Boolean>
    fun clear(categoryId: String): Single<Boolean>
}
