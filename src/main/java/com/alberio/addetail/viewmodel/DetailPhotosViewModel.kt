/*
 * Photos item with a title and a photo list, both empty unless supplied.
 */
package com.alberio.addetail.viewmodel

data class DetailPhotosViewModel(
    val title: String = "",
    val photos: List<AdPhotoViewModel> = listOf()
) : DetailItemViewModel()
