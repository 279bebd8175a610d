/*
 * A detail item with no data, so one singleton instance serves every report-abuse entry.
 */
package com.alberio.features.addetail.viewmodel

object DetailReportAbuseState: DetailItemViewModel()
