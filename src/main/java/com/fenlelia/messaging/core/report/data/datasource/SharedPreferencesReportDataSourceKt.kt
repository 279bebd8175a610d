/*
 * Constants for the report reasons cache, namely its key prefixes and its time to live.
 */
@file:JvmName("SharedPreferencesReportDataSourceKt")

package com.fenlelia.messaging.core.report.data.datasource

/**
 * 1000*60*60*24*2 gives 172,800,000, which is two days in milliseconds.
 */
internal const val REPORT_REASONS_TTL = 1000 * 60 * 60 * 24 * 2L
internal const val SHARED_PREFERENCES_REPORT_REASONS = "SharedPreferencesReportReasons"
internal const val EMPTY_STRING = ""
internal const val SHARED_PREFERENCES_REPORT_REASONS_TIMESTAMP = "SharedPreferencesReportReasonsTimestamp"
