/*
 * Immutable data for one consent row; the item view reports toggles as copies with enabled
 * changed.
 */
package com.alberio.userArea.consents.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UserConsentViewModel(
    val id: String,
    val title: String,
    val description: String,
    val enabled: Boolean,
)
