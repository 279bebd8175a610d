/*
 * Summary detail item made of photo and info containers; every sorter order puts it first.
 */
package com.alberio.features.addetail.viewmodel

data class DetailSummaryState(
    val photoContainer: DetailSummaryPhotoContainerState = DetailSummaryPhotoContainerState(),
    val infoContainer: DetailSummaryInfoContainerState = DetailSummaryInfoContainerState()
) : DetailItemViewModel()
