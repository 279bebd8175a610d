/*
 * Immutable screen state for reporting a user, with a nested outcome of the send step that is
 * Parcelable.
 */
package com.fenlelia.messaging.core.report.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class ReportUserState(
    val reasons: List<String> = emptyList(),
    val displayForm: Boolean = false,
    val isReasonRequiredError: Boolean = false,
    val isLoading: Boolean = true,
    val finishWithError: Boolean = false,
    val sendStatus: SendStatus? = null
) {

    /**
     * Parcelable so ReportUserViewModel can keep it in its saved-state handle.
     */
    sealed interface SendStatus : Parcelable {
        @Parcelize
        data class Success(val partnerId: String?) : SendStatus

        @Parcelize
        object Failure : SendStatus
    }
}
