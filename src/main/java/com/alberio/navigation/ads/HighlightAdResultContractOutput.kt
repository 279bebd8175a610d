/*
 * Result-contract output pairing the ad id with whether it is now highlighted.
 */
package com.alberio.navigation.ads

data class HighlightAdResultContractOutput(
    val isHighlighted: Boolean,
    val adId: String
)
