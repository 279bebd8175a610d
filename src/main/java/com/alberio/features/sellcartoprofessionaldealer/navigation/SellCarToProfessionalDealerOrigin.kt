package com.alberio.features.sellcartoprofessionaldealer.navigation

/**
 * Lists where the sell-to-dealer flow was started; parcels carry the constant's name.
 */
enum class SellCarToProfessionalDealerOrigin {
    DEEPLINK,
    MY_ADS,
    CHECKOUT_PTA,
}
