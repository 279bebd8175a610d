/*
 * Holds four badge flags for the summary photos, each false by default.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailSummaryPhotoBadgesState(
    val highlighted: Boolean = false,
    val isProfessionalSeller: Boolean = false,
    val isCertified: Boolean = false,
    val isReserved: Boolean = false
)
