/*
 * Holds the Selected marker object. Selected is nested here but does not extend the sealed class.
 */
package com.alberio.savedSearch.ui

import androidx.compose.runtime.internal.StabilityInferred

sealed class SavedSearchChangePayload {
    @StabilityInferred(parameters = 1)
    object Selected
}
