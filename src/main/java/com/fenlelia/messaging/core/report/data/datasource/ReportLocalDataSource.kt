package com.fenlelia.messaging.core.report.data.datasource

import android.content.SharedPreferences
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import com.google.gson.Gson

/**
 * Local data source for report reasons, taking the report reasons from a shared preferences
 */
class ReportLocalDataSource(private val sharedPreferences: SharedPreferences, private val gson: Gson) {

  companion object {

    /**
     * Combined with the locale as "<key>-<locale>", giving one preferences entry per locale.
     */
    private const val REPORT_REASONS_KEY = "SharedPreferencesReportReasons"
  }

  /**
   * Get the report reason list for one locale
   * @return null if there are no report reasons for the specified locale
   */
  fun getReportReasons(locale: String): ReportReasonList? {
    // An absent entry yields an empty string, which Gson parses to null, so a missing cache
    // returns null.
    val json = sharedPreferences.getString("$REPORT_REASONS_KEY-$locale", "")
    return try {
      gson.fromJson(json, ReportReasonList::class.java)
    } catch (ignored: Throwable) {
      null
    }
  }

  /**
   * Save report reason list in cache for the specified locale
   */
  fun saveReportReasons(locale: String, reportReasonList: ReportReasonList) {
    with(sharedPreferences.edit()) {
      putString("$REPORT_REASONS_KEY-$locale", gson.toJson(reportReasonList))
      // Writes asynchronously; a read right after may still see the old value in memory-only edge
      // cases.
      apply()
    }
  }

}
