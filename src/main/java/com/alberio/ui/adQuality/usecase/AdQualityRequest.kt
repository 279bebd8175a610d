/*
 * Carries the ad form values that the quality check measures against category rules.
 */
package com.alberio.ui.adQuality.usecase

import com.alberio.ad.AdType

data class AdQualityRequest(
    val categoryId: String,
    val photo: Int,
    val title: String,
    val description: String,
    val price: Int,
    val adType: AdType?,
)
