/*
 * Pairs a section title with a list of photos, both empty by default.
 */
package com.alberio.features.addetail.viewmodel

data class DetailPhotosViewModel(
    val title: String = "",
    val photos: List<AdPhotoViewModel> = listOf()
) : DetailItemViewModel()
