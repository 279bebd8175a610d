/*
 * Holds the apply button's label and whether it shows loading.
 */
package com.alberio.ui.multioptionfilter.states

data class ApplyFilterButtonState(
    val isLoading: Boolean,
    val text: String
)
