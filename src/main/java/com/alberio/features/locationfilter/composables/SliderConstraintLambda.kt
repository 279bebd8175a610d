/*
 * Constrains an element to run from the parent's top to 16 dp above the slider.
 */
package com.alberio.features.locationfilter.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SliderConstraintLambda(
    private val slider: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(slider.top, margin = 16.dp)
        // The height fills the space between the top and bottom links instead of wrapping its
        // content.
        constrainAs.height = Dimension.fillToConstraints
    }
}
