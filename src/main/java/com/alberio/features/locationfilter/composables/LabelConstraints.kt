/*
 * Anchors a composable's bottom edge to the top of the given labels reference, so it sits directly
 * above them.
 */
package com.alberio.features.locationfilter.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class LabelConstraints(private val labels: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(labels.top)
    }
}
