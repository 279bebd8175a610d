/*
 * Flags for the summary photo badges, each false unless set.
 */
package com.alberio.features.addetail.viewmodel

data class DetailSummaryPhotoBadgesState(
    val highlighted: Boolean = false,
    val isProfessionalSeller: Boolean = false,
    val isCertified: Boolean = false,
    val isReserved: Boolean = false
)
