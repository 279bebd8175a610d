/*
 * Carries the texts and optional link that the pay-per-ad banner and its dialog display.
 */
package com.alberio.formbuilder.fields.payperadbanner

data class PayPerAdBannerData(
    val bannerText: String,
    val dialogTitle: String,
    val dialogText: String,
    val maProUrl: String?,
)
