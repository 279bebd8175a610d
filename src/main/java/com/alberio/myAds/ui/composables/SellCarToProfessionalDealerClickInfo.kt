/*
 * Carries an ad id, an accuracy flag and a nullable appraisal price together.
 */
package com.alberio.myAds.ui.composables

data class SellCarToProfessionalDealerClickInfo(
    val adId: String,
    val isAccurate: Boolean,
    val appraisalPrice: String?,
)
