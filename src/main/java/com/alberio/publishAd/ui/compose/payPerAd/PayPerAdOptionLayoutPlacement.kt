/*
 * Wraps a ConstraintLayout measurer as a placement callback, so it can be passed wherever a
 * PlacementScope lambda is expected once measuring is done.
 */
package com.alberio.publishAd.ui.compose.payPerAd

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Places the already measured children of the pay-per-ad option's constraint layout.
 */
class PayPerAdOptionLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Placement relies on placeableMap already holding the Placeable measured for each entry
        // in measurables.
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
