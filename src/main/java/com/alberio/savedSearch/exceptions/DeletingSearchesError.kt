/*
 * Wraps the non-null underlying failure of deleting saved searches.
 */
package com.alberio.savedSearch.exceptions

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class DeletingSearchesError(override val cause: Throwable) : Exception(cause)
