/*
 * Describes one ad photo, optionally flagged for a more-photos overlay.
 */
package com.alberio.addetail.viewmodel

data class AdPhotoViewModel(
    val index: Int = 0,
    val url: String = "",
    val showMoreLayer: Boolean = false,
    val nMorePhotos: String? = null
)
