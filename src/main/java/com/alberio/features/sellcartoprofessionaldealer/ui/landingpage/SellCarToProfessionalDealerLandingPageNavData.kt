/*
 * Bundles ad and contact info with the appraisal price and instant offer id; unlike the input
 * data, the price here is non-null.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAdInfo
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BContactInfo

data class SellCarToProfessionalDealerLandingPageNavData(
    val adInfo: C2BAdInfo,
    val appraisalPrice: String,
    val instantOfferId: String,
    val contactInfo: C2BContactInfo,
)
