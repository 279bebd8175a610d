/*
 * Groups the seller's image and info states with a public-profile flag; it is embedded in
 * NewDetailSellerProfileState, not a detail item itself.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailSellerProfileItem(
    val publicProfileEnabled: Boolean,
    val imageState: NewDetailProfileImageState,
    val infoState: NewDetailProfileInfoState,
)
