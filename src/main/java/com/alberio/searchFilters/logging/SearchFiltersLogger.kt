/*
 * Sends debug messages to Timber, always under the same fixed tag.
 */
package com.alberio.searchFilters.logging

import timber.log.Timber

object SearchFiltersLogger {
    private val tag = "SearchFiltersTag"

    fun d(message: String) {
        Timber.tag(tag).d(message)
    }
}
