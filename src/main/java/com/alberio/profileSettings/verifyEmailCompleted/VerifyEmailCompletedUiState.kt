/*
 * Parcelable screen state kept in a SavedStateHandle so that it survives process death. The
 * defaults show the success image with empty-string texts until the ViewModel replaces them with
 * the real result.
 */
package com.alberio.profileSettings.verifyEmailCompleted

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.profileSettings.R
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class VerifyEmailCompletedUiState(
    val isLoading: Boolean = false,
    val imageResourceId: Int = R.drawable.img_valida,
    val titleResourceId: Int = R.string.completed_email_verify_empty_string,
    val messageResourceId: Int = R.string.completed_email_verify_empty_string
) : Parcelable
