/*
 * Bundles the toolbar, the ordered detail items and the call-to-action models into one value.
 */
package com.alberio.features.addetail.viewmodel

data class AdDetailViewModel(
  val detailToolbar: DetailToolbarViewModel,
  val detailItems: List<DetailItemViewModel>,
  val detailCallToAction: DetailCallToActionViewModel,
)
