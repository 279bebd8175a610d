/*
 * Places a composable in the top-end corner of the referenced map, inset 32 dp from the map's top
 * and 24 dp from its end.
 */
package com.alberio.features.locationfilter.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class MapConstraints(private val map: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(map.top, margin = 32.dp)
            end.linkTo(map.end, margin = 24.dp)
        }
    }
}
