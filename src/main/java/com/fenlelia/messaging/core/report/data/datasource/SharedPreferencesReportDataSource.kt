/*
 * Caches report reasons in SharedPreferences under keys suffixed with the locale, each paired with
 * a write timestamp. getReportReasons returns the cached list only while the stored JSON is
 * non-blank and younger than REPORT_REASONS_TTL, and otherwise completes empty. populateReasons
 * writes the JSON and the current time together. Reporting a user is not handled here and
 * completes empty.
 */
package com.fenlelia.messaging.core.report.data.datasource

import android.content.SharedPreferences
import com.fenlelia.messaging.core.common.data.base.time.SystemTimeProvider
import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/**
 * Caches the report reasons per locale in SharedPreferences for a limited time.
 */
class SharedPreferencesReportDataSource(private val sharedPreferences: SharedPreferences,
    private val timeProvider: TimeProvider = SystemTimeProvider(),
    private val locale: String)
    : ReportDataSource {

    /**
     * The locale suffix keeps each locale's cache separate, so a new locale misses until it is
     * populated.
     */
    private val reportReasonsPreferenceKey = "$SHARED_PREFERENCES_REPORT_REASONS-$locale"
    private val reportReasonsTimestampPreferenceKey = "$SHARED_PREFERENCES_REPORT_REASONS_TIMESTAMP-$locale"

    private val reasonsFromPreference: String
        get() = sharedPreferences.getString(reportReasonsPreferenceKey, EMPTY_STRING) ?: EMPTY_STRING

    private fun isCached(): Boolean = reasonsFromPreference.isNotBlank() && isValid()

    /**
     * A missing timestamp reads as 0, so with wall-clock time the age far exceeds the TTL and the
     * entry counts as expired.
     */
    private fun isValid(): Boolean = (timeProvider.time - sharedPreferences.getLong(reportReasonsTimestampPreferenceKey, 0L)) < REPORT_REASONS_TTL

    override fun getReportReasons(userId: String): Observable<ReportReasonList> {
        return when {
            // The TypeToken keeps the generic List element type for Gson, and the list's locale
            // comes from this source rather than from stored data.
            isCached() -> Observable.just(ReportReasonList(Gson().fromJson(reasonsFromPreference, object : TypeToken<List<ReportReason>>() {}.type), locale))
            else -> Observable.empty()
        }
    }

    override fun populateReasons(reasons: List<ReportReason>) {
        // Both values go into one edit, so the JSON and its timestamp are applied together.
        sharedPreferences.edit()
                .putString(reportReasonsPreferenceKey, Gson().toJson(reasons))
                .putLong(reportReasonsTimestampPreferenceKey, timeProvider.time)
                .apply()
    }

    override fun reportUser(
        userId: String,
        reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String
    ): Observable<Boolean> {
        return Observable.empty()
    }

}
