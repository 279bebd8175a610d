/*
 * Places an element in the map's top-end corner, 32 dp below the map's top edge and 24 dp in from
 * its end edge.
 */
package com.alberio.features.locationfilter.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MapConstraintLambda(
    private val mapReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(mapReference.top, margin = 32.dp)
        constrainAs.end.linkTo(mapReference.end, margin = 24.dp)
    }
}
