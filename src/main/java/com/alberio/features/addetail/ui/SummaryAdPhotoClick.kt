/*
 * DetailItemEvent carrying the index of the summary photo that was clicked.
 */
package com.alberio.features.addetail.ui

internal data class SummaryAdPhotoClick(
    val indexOfClickedPhoto: Int
) : DetailItemEvent()
