/*
 * Error for failing to delete every saved search; it always reports a null cause.
 */
package com.alberio.savedSearch.exceptions

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class DeletingAllSearchesError : Exception() {
    override val cause: Throwable? = null
}
