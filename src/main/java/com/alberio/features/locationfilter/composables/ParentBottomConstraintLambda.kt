/*
 * A shared constraint that pins an element's bottom edge to the parent's bottom.
 */
package com.alberio.features.locationfilter.composables

import androidx.constraintlayout.compose.ConstrainScope

object ParentBottomConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
