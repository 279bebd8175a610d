/*
 * Flags for the pick-a-buyer screen. Both default to true, so callers pass only the ones they turn
 * off.
 */
package com.alberio.features.trust.common.pickabuyer

data class PickABuyerScreenParams(
    val showSoldOutsideAlberio: Boolean = true,
    val shouldTrackAdDeletion: Boolean = true
)
