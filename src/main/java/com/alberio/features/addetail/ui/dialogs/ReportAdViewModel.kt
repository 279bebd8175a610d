/*
 * Reports an ad and exposes the outcome as a state flow. complainAd tracks the event, sets
 * Loading, then awaits the Rx report call in viewModelScope. On success the complain type chooses
 * between Success and NeedMoreInfo, and on failure the state becomes Error. clearError puts the
 * state back to Ilde.
 */
package com.alberio.features.addetail.ui.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alberio.ad.AdAgent
import com.alberio.core.screenContext.ReportScreenContext
import com.alberio.report.model.IncompleteReport
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.report.AdReportedEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class ReportAdViewModel(
    private val adId: String,
    private val adAgent: AdAgent,
    private val trackingDispatcher: TrackingDispatcher
) : ViewModel() {

    private var stateFlow: MutableStateFlow<ReportAdUiState> = MutableStateFlow(ReportAdUiState.Ilde)
    val uiState: StateFlow<ReportAdUiState> = stateFlow.asStateFlow()

    // Some complain types need further details from the user before the report is complete
    private fun onReportAdCompleted(complainType: Int) {
        // For example, complainType 5 maps to NeedMoreInfo with Offensive, and 3 falls through to
        // Success.
        stateFlow.value = when (complainType) {
            2 -> ReportAdUiState.NeedMoreInfo(IncompleteReport.Fraud)
            5 -> ReportAdUiState.NeedMoreInfo(IncompleteReport.Offensive)
            10 -> ReportAdUiState.NeedMoreInfo(IncompleteReport.IllegalContent)
            else -> ReportAdUiState.Success
        }
    }

    fun clearError() {
        stateFlow.value = ReportAdUiState.Ilde
    }

    fun complainAd(complainType: Int) {
        // The event is tracked before the request starts, so it is sent even when the report later
        // fails.
        trackingDispatcher.trackEvent(
            trackingEvent = AdReportedEvent(
                adId = adId,
                complainType = complainType,
                reportScreenContext = ReportScreenContext.AD_DETAIL
            )
        )
        stateFlow.value = ReportAdUiState.Loading
        viewModelScope.launch {
            // runCatching catches any Throwable from the await, so a failed request becomes Error
            // instead of escaping the coroutine.
            runCatching {
                adAgent.reportAd(adId, complainType).await()
                // This runs only after await returns, so Success or NeedMoreInfo is never set for
                // a failed report.
                onReportAdCompleted(complainType)
            }.onFailure {
                stateFlow.value = ReportAdUiState.Error(it)
            }
        }
    }
}
