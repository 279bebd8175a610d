/*
 * The reason the user gave for an ad sold on the site.
 */
package com.alberio.navigation

data class SoldOnSiteResultContractOutput(
    val adId: String,
    val soldOnSiteReason: String
)
