/*
 * Alert state for a search: none available, or separate email and push on/off flags.
 */
package com.alberio.savedSearch.ui.viewModel

sealed class AlertStatus {
    object Unavailable : AlertStatus()

    data class Available(
        val emailEnabled: Boolean,
        val pushEnabled: Boolean
    ) : AlertStatus()
}
