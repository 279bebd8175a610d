/*
 * Pairs a destination route with its nav data, so one event says both where to navigate and with
 * what.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

import com.alberio.features.sellcartoprofessionaldealer.ui.SellCarToProfessionalDealerRoute

data class SellCarToProfessionalDealerLandingPageNavEvent(
    val destinationRoute: SellCarToProfessionalDealerRoute,
    val navData: SellCarToProfessionalDealerLandingPageNavData,
)
