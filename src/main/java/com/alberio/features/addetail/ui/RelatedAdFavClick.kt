/*
 * DetailItemEvent that identifies by id the related ad whose favourite control was clicked.
 */
package com.alberio.features.addetail.ui

internal data class RelatedAdFavClick(val adId: String) : DetailItemEvent()
