/*
 * Holds the highlight-an-ad screen state: loading, error, or a success case with credit amounts,
 * frequency, overnight option, dialog visibility and an optional snackbar message.
 */
package com.alberio.feature.highlight.ui

import androidx.annotation.StringRes

internal sealed class HighlightAdUiState {

    data object Loading: HighlightAdUiState()

    data object Error: HighlightAdUiState()

    /**
     * By default, notEnoughCredits compares the two credit strings as numbers, so "5" against "10"
     * gives true. Both strings must parse as Int, or construction throws NumberFormatException.
     * The dialog flags default to hidden.
     */
    data class Success(
        val currentCreditAmount: String,
        val requiredCredits: String,
        val selectedFrequency: String,
        val shouldShowHighlightOverNightSwitch: Boolean,
        val highlightOverNightSelected: Boolean,
        @StringRes val highlightButtonText: Int,
        val adDetails: HighlightConfigAdDetailsUiState,
        val notEnoughCredits: Boolean = currentCreditAmount.toInt() < requiredCredits.toInt(),
        val alreadyActive: Boolean,
        val isHighlightAppliedWithoutFrequencyDialogVisible: Boolean = false,
        val isHighlightExitWithoutApplyingChangesDialogVisible: Boolean = false,
        val isHighlightExitWithoutChangesDialogVisible: Boolean = false,
        val snackBarHighlightState: HighlightAdSnackBarUiState? = null
    ): HighlightAdUiState()
}
