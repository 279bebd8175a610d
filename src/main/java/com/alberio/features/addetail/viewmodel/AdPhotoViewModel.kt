/*
 * Describes one photo tile; index parity picks the padding side, and the overlay fields drive
 * AdPhotoItemView's overlay.
 */
package com.alberio.features.addetail.viewmodel

data class AdPhotoViewModel(
  val index: Int = 0,
  val url: String = "",
  val showMoreLayer: Boolean = false,
  val nMorePhotos: String? = null,
)
