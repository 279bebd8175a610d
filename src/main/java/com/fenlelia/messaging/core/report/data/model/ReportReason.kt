package com.fenlelia.messaging.core.report.data.model

/**
 * Simple data class domain model for Reason
 */
data class ReportReason(val id: String, val text: String)
