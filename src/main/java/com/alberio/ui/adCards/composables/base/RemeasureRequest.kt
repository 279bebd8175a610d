/*
 * Requests a new measurement. Flipping the boolean always changes its value, which invalidates
 * whatever reads it, and the constraint set is marked dirty.
 */
package com.alberio.ui.adCards.composables.base

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
