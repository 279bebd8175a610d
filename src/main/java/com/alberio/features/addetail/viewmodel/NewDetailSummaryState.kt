/*
 * Pairs the photo and info sub-states into one DetailItemViewModel, which every sorting set in
 * NewDetailViewModelSorter puts first.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailSummaryState(
    val photoContainer: NewDetailSummaryPhotoContainerState = NewDetailSummaryPhotoContainerState(),
    val infoContainer: NewDetailSummaryInfoContainerState = NewDetailSummaryInfoContainerState()
) : DetailItemViewModel()
