/*
 * Builds a two-slot constraint layout. An image box about a third wide sits next to an info box
 * about two thirds wide, which is linked from the image's end to the parent's end. Each
 * composition resets the scope and recreates the references, then compares helper hashes to report
 * any change.
 */
package com.alberio.ui.adCards.composables.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val imageContent: @Composable () -> Unit,
    private val infoContent: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Touches the state the measure policy reads before measuring, tying recomposition of this
        // content to remeasurement.
        contentTracker.value = Unit
        // Captured before reset so it can be compared after both boxes have registered their
        // constraints again.
        val helpersHashCode: Int = scope.helpersHashCode
        scope.reset()
        val (imageRef, infoRef) = scope.createRefs()
        val imageConstraints = remember(infoRef) {
            ImageSlotConstraint(infoRef)
        }
        // 0.334 and 0.666 add up to 1.0. At a 300px width the image gets about 100px and the info
        // about 200px.
        Box(
            modifier = with(scope) { Modifier.fillMaxWidth(0.334f).constrainAs(imageRef, imageConstraints) },
            contentAlignment = Alignment.TopStart
        ) {
            imageContent()
        }
        val infoConstraints = remember(imageRef) {
            LinkToImageEnd(imageRef)
        }
        Box(
            modifier = with(scope) { Modifier.fillMaxWidth(0.666f).constrainAs(infoRef, infoConstraints) },
            contentAlignment = Alignment.TopStart
        ) {
            infoContent()
        }
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs only after this composition is applied, so the callback fires only
            // for a committed change.
            SideEffect(onHelpersChanged)
        }
    }
}
