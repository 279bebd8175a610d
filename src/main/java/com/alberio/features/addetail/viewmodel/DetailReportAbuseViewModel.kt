/*
 * A detail item with no data, so all references share one instance.
 */
package com.alberio.features.addetail.viewmodel

object DetailReportAbuseViewModel : DetailItemViewModel()
