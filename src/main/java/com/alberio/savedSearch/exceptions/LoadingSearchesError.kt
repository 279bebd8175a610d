/*
 * Wraps the non-null underlying failure of loading saved searches.
 */
package com.alberio.savedSearch.exceptions

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class LoadingSearchesError(override val cause: Throwable) : Exception(cause)
