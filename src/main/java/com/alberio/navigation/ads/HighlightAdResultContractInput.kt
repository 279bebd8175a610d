/*
 * Carries the id of the ad to highlight as result-contract input.
 */
package com.alberio.navigation.ads

data class HighlightAdResultContractInput(
    val adId: String
)
