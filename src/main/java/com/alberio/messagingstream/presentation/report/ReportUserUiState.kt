package com.alberio.messagingstream.presentation.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults give the starting state: not loading, no success, no error.
 * Parcelable because the view model keeps it in the SavedStateHandle.
 */
@Parcelize
internal data class ReportUserUiState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: Throwable? = null
) : Parcelable
