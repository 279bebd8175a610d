/*
 * Singleton DetailItemEvent for the summary photo slider call-to-action click, with no data.
 */
package com.alberio.features.addetail.ui

internal object SummaryPhotoSliderCTAClick : DetailItemEvent()
