/*
 * Constrains an element relative to another element's reference, which is captured once at
 * construction and reused on every call.
 */
package com.alberio.publishAd.ui.compose.payPerAd

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Centers the element vertically on the card's top edge and stretches it between the parent's start and end.
 */
internal class PayPerAdOptionCardConstraints(private val cardRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(cardRef.top)
        // Linking top and bottom to the same line centers the element on it, so half its height
        // sits above the card's top edge.
        constrainAs.bottom.linkTo(cardRef.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
