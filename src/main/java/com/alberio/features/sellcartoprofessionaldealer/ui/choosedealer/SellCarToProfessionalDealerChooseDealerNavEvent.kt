/*
 * Navigation request that pairs the route to open with the chosen dealer and phone number handed
 * over to it.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

import com.alberio.features.sellcartoprofessionaldealer.ui.SellCarToProfessionalDealerRoute

data class SellCarToProfessionalDealerChooseDealerNavEvent(
    val destinationRoute: SellCarToProfessionalDealerRoute,
    val navData: SellCarToProfessionalDealerChooseDealerNavData,
)
