/*
 * Counts how many times the snackbar under each storage key was dismissed, keeping one
 * SnackbarInfo per key in BlockingStorageComponent.
 */
package com.alberio.ui.leadToFavorite.logic

import com.alberio.core.storage.BlockingStorageComponent
import kotlinx.serialization.Serializable

class SnackbarDisplayer(
    private val storage: BlockingStorageComponent
) {

    /**
     * For a key with nothing stored, info yields a counter of 0, so the first dismiss writes 1.
     */
    fun dismiss(key: String) {
        val info = info(key).addDismiss()
        storage.put(key, info)
    }

    fun info(key: String): SnackbarInfo = storage.get(key, SnackbarInfo::class.java) ?: SnackbarInfo(key)

    @Serializable
    data class SnackbarInfo(
        private val key: String,
        val dismissCounter: Int = 0
    ) {

        fun addDismiss() = copy(dismissCounter = dismissCounter + 1)
    }
}
