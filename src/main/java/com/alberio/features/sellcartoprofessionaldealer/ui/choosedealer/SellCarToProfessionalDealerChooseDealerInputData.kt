/*
 * Entry values for the choose-dealer screen, where the phone number may be absent.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

data class SellCarToProfessionalDealerChooseDealerInputData(
    val adId: String,
    val phoneNumber: String?,
    val instantOfferId: String,
    val isLegacyId: Boolean,
)
