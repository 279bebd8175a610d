/*
 * Builds a list once, at construction, that pairs each report reason code with its resource label,
 * and looks reasons up by code.
 */
package com.alberio.report

import android.content.Context
import com.alberio.ads.R

class ReportReasonsRepository(private val context: Context) {

    /**
     * Loaded eagerly, so resources are read when the repository is created.
     */
    private val reportReasons: List<com.alberio.report.ReportReason> = loadReasons()

    private fun loadReasons(): List<com.alberio.report.ReportReason> {
        val reportCodes = context.resources.getIntArray(R.array.report_reasons_value_list)
        val reportTypes = context.resources.getStringArray(R.array.report_reasons_list)

        // Codes drive the iteration and index the label array, so the label array needs at least
        // as many entries as there are codes.
        return reportCodes.mapIndexed { index, reportReasonKey ->
            val reportReasonLabel = reportTypes[index]
            com.alberio.report.ReportReason(reportReasonKey, reportReasonLabel)
        }
    }

    /**
     * Returns null when no reason has that code. If a code appears twice, the first one in
     * resource order is returned.
     */
    fun getReasonWithId(id: Int) = reportReasons.firstOrNull { it.id == id }
}
