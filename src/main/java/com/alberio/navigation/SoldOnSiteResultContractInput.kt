/*
 * Opens the sold-on-site reasons screen for an ad, from the given screen.
 */
package com.alberio.navigation

import com.alberio.core.screenContext.AdActionScreenContext

data class SoldOnSiteResultContractInput(
    val adId: String,
    val screenContext: AdActionScreenContext
)
