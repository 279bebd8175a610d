/*
 * Supplies one stateless constraint block; as an object, a single instance serves every caller.
 */
package com.alberio.publishAd.ui.compose.payPerAd

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the card to the top of the parent and stretches it between the parent's start and end.
 */
internal object PayPerAdOptionTopStartEndConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // Linking both horizontal edges centers the element between the parent's sides; this block
        // sets no width.
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
