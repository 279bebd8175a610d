/*
 * Singleton DetailItemEvent for the report abuse click, carrying no data.
 */
package com.alberio.features.addetail.ui

internal object ReportAbuseClick : DetailItemEvent()
