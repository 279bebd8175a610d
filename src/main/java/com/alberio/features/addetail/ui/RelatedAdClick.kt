/*
 * DetailItemEvent carrying a related ad's id and its position in the list.
 */
package com.alberio.features.addetail.ui

internal data class RelatedAdClick(val adId: String, val position: Int) : DetailItemEvent()
