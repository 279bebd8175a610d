/*
 * Pins a composable's bottom edge to its parent's bottom, for use wherever a ConstrainScope lambda
 * is expected.
 */
package com.alberio.features.locationfilter.composables

import androidx.constraintlayout.compose.ConstrainScope

private object BottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
