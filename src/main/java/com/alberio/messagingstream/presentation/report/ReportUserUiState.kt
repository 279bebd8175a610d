package com.alberio.messagingstream.presentation.report

/**
 * Defaults give the starting state: not loading, no success, no error.
 */
internal data class ReportUserUiState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: Throwable? = null
)
