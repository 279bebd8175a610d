/*
 * Declares a detail item with no data as a singleton, so equality is identity.
 */
package com.alberio.features.addetail.viewmodel

object NewDetailReportAbuseState : DetailItemViewModel()
