/*
 * Models the snackbar messages of the highlight screen as a closed set of cases, each carrying a
 * string resource id.
 */
package com.alberio.feature.highlight.ui

import androidx.annotation.StringRes

internal sealed class HighlightAdSnackBarUiState {

    data class HighlightUpdated(@StringRes val textResId: Int) : HighlightAdSnackBarUiState()

    data class HighlightError(
        val throwable: Throwable,
        @StringRes val textResId: Int
    ) : HighlightAdSnackBarUiState()
}
