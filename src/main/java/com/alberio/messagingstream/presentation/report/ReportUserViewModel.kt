/*
 * Holds the report-user screen state in the saved state handle.
 */
package com.alberio.messagingstream.presentation.report

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

internal class ReportUserViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Starts with a default state until something is stored under this key.
     */
    val uiStateFlow: StateFlow<ReportUserUiState> =
        savedStateHandle.getStateFlow("reportUserSavedUiStateKey", ReportUserUiState())
}
