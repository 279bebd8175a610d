/*
 * A payload describing a new lead on an ad. device defaults to ANDROID, and userId may be null.
 */
package com.alberio.statstracker.contactTracking

data class NewLeadRequest(
    val adId: String,
    val device: String = "ANDROID",
    val type: LeadType,
    val userId: String?,
    val page: Page
)
