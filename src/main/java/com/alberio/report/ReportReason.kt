/*
 * Pairs a report reason code with the label shown for it.
 */
package com.alberio.report

data class ReportReason(
    val id: Int,
    val label: String
)
