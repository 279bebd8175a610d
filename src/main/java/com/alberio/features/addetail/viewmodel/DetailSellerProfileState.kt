/*
 * A detail item that pairs the seller profile bundle with a sell flag.
 */
package com.alberio.features.addetail.viewmodel

data class DetailSellerProfileState(
    val sell: Boolean,
    val profile: DetailSellerProfileItem
) : DetailItemViewModel()
