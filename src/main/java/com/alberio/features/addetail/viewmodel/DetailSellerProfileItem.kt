/*
 * Bundles the seller image and info states with a public-profile flag, and is not a
 * DetailItemViewModel itself.
 */
package com.alberio.features.addetail.viewmodel

data class DetailSellerProfileItem(
    val publicProfileEnabled: Boolean,
    val imageState: DetailProfileImageState,
    val infoState: DetailProfileInfoState
)
