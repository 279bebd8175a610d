/*
 * Immutable display data for one ad's title, optional price and image.
 */
package com.alberio.features.addetail.info

data class AdViewModel(
    val title: String,
    val price: String?,
    val image: String?
)
