/*
 * Closed set of incomplete-report categories, each carrying a string resource ID for a URL rather
 * than the URL text itself.
 */
package com.alberio.report.model

import androidx.annotation.StringRes
import com.alberio.ads.R

sealed class IncompleteReport(@StringRes val url: Int) {
    data object Fraud : IncompleteReport(R.string.dialog_complete_report_fraud_url)
    data object IllegalContent : IncompleteReport(R.string.dialog_complete_report_illegal_content_url)
    data object Offensive : IncompleteReport(R.string.dialog_complete_report_offensive_url)
}
