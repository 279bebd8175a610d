/*
 * Bundles the toolbar, the detail item list (whose entries may be null) and the call-to-action
 * state.
 */
package com.alberio.addetail.viewmodel

data class AdDetailViewModel(
    val detailToolbar: DetailToolbarViewModel,
    val detailItems: List<DetailItemViewModel?>,
    val detailCallToAction: DetailCallToActionViewModel
)
