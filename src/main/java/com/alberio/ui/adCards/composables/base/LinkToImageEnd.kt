/*
 * Constraint block that pins a layout reference horizontally between the end of the given image
 * reference and the parent's end.
 */
package com.alberio.ui.adCards.composables.base

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LinkToImageEnd(private val imageView: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            linkTo(start = imageView.end, end = parent.end)
        }
    }
}
