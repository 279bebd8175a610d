/*
 * Stretches a composable from the parent's top edge down to the top of the referenced slider.
 */
package com.alberio.features.locationfilter.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SliderConstraints(private val slider: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        with(constrainAs) {
            bottom.linkTo(slider.top)
            // fillToConstraints makes the height span the gap between the two links instead of
            // wrapping the content.
            height = Dimension.fillToConstraints
        }
    }
}
