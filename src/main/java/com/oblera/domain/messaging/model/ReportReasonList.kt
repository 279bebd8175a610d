/*
 * Groups report reasons with one locale string shared by the whole list.
 */
package com.oblera.domain.messaging.model

data class ReportReasonList(
    val reasons: List<ReportReason>,
    val locale: String
)
