/*
 * Singleton DetailItemEvent for a click on the summary times-seen count.
 */
package com.alberio.features.addetail.ui

internal object SummaryTimesSeenClick : DetailItemEvent()
