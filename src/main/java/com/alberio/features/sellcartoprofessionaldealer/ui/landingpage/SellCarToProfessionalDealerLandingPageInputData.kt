/*
 * Carries the ad id, the published and accuracy flags, and an optional appraisal price.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

data class SellCarToProfessionalDealerLandingPageInputData(
    val adId: String,
    val alreadyPublished: Boolean,
    val isAccurate: Boolean,
    val appraisalPrice: String?,
)
