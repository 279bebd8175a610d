/*
 * Constraint block that pins the image reference horizontally between the parent's start and the
 * start of the given info reference.
 */
package com.alberio.ui.adCards.composables.base

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ImageSlotConstraint(private val infoView: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            linkTo(start = parent.start, end = infoView.start)
        }
    }
}
