/*
 * Holds the fixed values the sell-car-to-dealer screen starts with: an origin, an ad id, an
 * accuracy flag and three nullable strings.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui

import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerOrigin

data class SellCarToProfessionalDealerInputData(
    val origin: SellCarToProfessionalDealerOrigin,
    val adId: String,
    val isAccurate: Boolean,
    val appraisalPrice: String?,
    val instantOfferId: String?,
    val dealerId: String?
)
