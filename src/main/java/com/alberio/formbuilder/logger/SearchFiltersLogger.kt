/*
 * Sends debug messages through Timber under one fixed tag for search-filter tracing.
 */
package com.alberio.formbuilder.logger

import timber.log.Timber

internal object SearchFiltersLogger {
    private const val TAG = "SearchFiltersTag"

    fun d(message: String) {
        Timber.tag(TAG).d(message)
    }
}
