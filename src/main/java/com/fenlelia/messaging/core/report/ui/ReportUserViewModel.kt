/*
 * Loads the report reasons for the device locale on creation, then submits a report and checks the
 * partner's block status when send is called. Five flows each hold one piece of screen state and
 * are combined into a single ReportUserState stream. The reason-error flag and the send outcome
 * come from the saved-state handle, and the other three are plain in-memory flows. send does
 * nothing until the reasons have loaded, and isLoading is raised and lowered around each
 * background call.
 */
package com.fenlelia.messaging.core.report.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenlelia.messaging.core.block.data.usecase.IsBlockedUseCase
import com.fenlelia.messaging.core.common.utils.getStateFlow
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import com.fenlelia.messaging.core.report.data.usecase.GetReportReasonsUseCase
import com.fenlelia.messaging.core.report.data.usecase.SubmitReportUserUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ReportUserViewModel(
    private val scope: CoroutineScope,
    handle: SavedStateHandle,
    private val partnerId: String,
    private val itemId: String,
    private val itemType: String,
    private val getReportReasonsUseCase: GetReportReasonsUseCase,
    private val submitReportUserUseCase: SubmitReportUserUseCase,
    private val isBlockedUseCase: IsBlockedUseCase
) : ViewModel() {

    private val reasonsState = MutableStateFlow<ReportReasonList?>(null)
    /**
     * Read and written through the handle under this key, unlike the plain MutableStateFlows
     * beside it.
     */
    private val reasonRequiredErrorState =
        handle.getStateFlow(scope, "reasonRequiredError", false)
    private val isLoadingState = MutableStateFlow(true)
    private val sendStatusState =
        handle.getStateFlow<ReportUserState.SendStatus?>(scope, "sendStatusState", null)
    private val finishWithErrorState = MutableStateFlow(false)

    /**
     * combine emits once every source has a value. All five start with one, so the first state
     * arrives at once with isLoading true and the form hidden.
     */
    val state: Flow<ReportUserState> = combine(
        reasonsState,
        reasonRequiredErrorState,
        isLoadingState,
        sendStatusState,
        finishWithErrorState
    ) { reportReasons, isReasonRequiredError, isLoading, sendStatus, finishWithError ->
        // The form is shown only once loading is done and nothing has been sent yet
        val displayForm = !isLoading && sendStatus == null
        var reasons = emptyList<String>()
        if (reportReasons != null) {
            reasons = reportReasons.reasons.map { it.text }
        }
        ReportUserState(
            reasons,
            displayForm,
            isReasonRequiredError,
            isLoading,
            finishWithError,
            sendStatus
        )
    }

    init {
        scope.launch {
            // Gives a string such as en_US. send later uses the locale returned with the list
            // instead.
            val locale = Locale.getDefault().toString()
            val reportListResult = getReportReasonsUseCase.execute(locale)

            if (reportListResult.isSuccess) {
                reasonsState.value = reportListResult.getOrNull()
            }
            // A failed load leaves reasonsState null, so the reason list stays empty and send
            // returns without doing anything.
            if (reportListResult.exceptionOrNull() != null) {
                finishWithErrorState.value = true
            }
            isLoadingState.value = false
        }
    }

    fun send(
        reasonText: String?,
        additionalDetails: String?
    ) {
        // Returns with no state change while loading is still running or after a failed load.
        val reasonsList = reasonsState.value ?: return

        val reason = reasonsList.reasons.find { it.text == reasonText }
        // Null or unmatched text sets the error flag, and a matching reason clears it before
        // submitting.
        reasonRequiredErrorState.value = reason == null

        if (reason != null) {
            scope.launch {
                isLoadingState.value = true
                val sendReportResult = submitReportUserUseCase.execute(
                    partnerId = partnerId,
                    itemId = itemId,
                    itemType = itemType,
                    reason = reason,
                    reasonAdditionalText = additionalDetails,
                    locale = reasonsList.locale
                )
                val exception = sendReportResult.exceptionOrNull()
                // The block check runs only after a successful submit. A submit error is passed on
                // as a failure, so the single branch below sets Failure for both cases.
                val isBlockedResult = if (exception == null) {
                    isBlockedUseCase.execute(partnerId)
                } else {
                    Result.failure(exception)
                }
                if (isBlockedResult.isSuccess) {
                    // A null success value counts as not blocked. For example, isBlocked true
                    // gives Success(null), and false gives Success(partnerId).
                    val isBlocked = isBlockedResult.getOrNull() ?: false
                    // The partner id is only passed on when the partner is not blocked yet
                    val blockedPartnerId = if (!isBlocked) partnerId else null
                    sendStatusState.value = ReportUserState.SendStatus.Success(blockedPartnerId)
                }
                if (isBlockedResult.exceptionOrNull() != null) {
                    sendStatusState.value = ReportUserState.SendStatus.Failure
                }
                // Cleared on both outcomes. Because sendStatus is now set, displayForm stays
                // false.
                isLoadingState.value = false
            }
        }
    }
}
