/*
 * Holds the fields of the new C2B thank-you card; only the image URL may be null.
 */
package com.alberio.publishAd.ui

data class PublishCheckoutNewC2BThankYouCardData(
    val imageUrl: String?,
    val title: String,
    val appraisalPrice: String,
    val isAccurate: Boolean
)
