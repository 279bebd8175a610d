/*
 * Makes the seller profile a detail item and pairs it with a sell flag.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailSellerProfileState(
    val sell: Boolean,
    val profile: NewDetailSellerProfileItem,
) : DetailItemViewModel()
