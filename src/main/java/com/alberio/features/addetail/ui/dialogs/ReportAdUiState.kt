/*
 * Models the report dialog's states: Ilde, loading, success, more details needed for an incomplete
 * report, or an error holding its throwable.
 */
package com.alberio.features.addetail.ui.dialogs

import com.alberio.report.model.IncompleteReport

sealed class ReportAdUiState {
    object Ilde : ReportAdUiState()
    object Loading : ReportAdUiState()
    object Success : ReportAdUiState()
    data class NeedMoreInfo(
        val report: IncompleteReport
    ) : ReportAdUiState()

    data class Error(
        val throwable: Throwable
    ) : ReportAdUiState()
}
