/*
 * Singleton DetailItemEvent for reaching the last photo of the summary slider.
 */
package com.alberio.features.addetail.ui

internal object SummaryLastSliderPhotoView : DetailItemEvent()
