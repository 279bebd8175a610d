/*
 * Lays out a small ad card as one full-width row, with the image slot on the left and the info
 * slot on the right, placed in a ConstraintLayout. The two boxes are linked to each other's edges,
 * and the info box takes its vertical bounds from the image box.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.alberio.components.ui.composables.thenIfNotNull

@Composable
internal fun SmallAdCardBaseContent(
    imageContent: @Composable () -> Unit,
    infoContent: @Composable () -> Unit,
    onClick: (() -> Unit)? = null,
) {
    // IntrinsicSize.Max sizes the row to its children's intrinsic height, and clickable is added
    // only when onClick is non-null, so a null callback leaves the card without click handling.
    val finalModifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Max)
        .thenIfNotNull(onClick) { clickable(onClick = it) }

    ConstraintLayout(
        modifier = finalModifier,
    ) {
        val (imageConstrainedLayout, infoConstrainedLayout) = createRefs()

        Box(
            modifier = Modifier
                .fillMaxWidth(0.334f)
                .constrainAs(imageConstrainedLayout) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Linking the image's end to the info box's start chains the two boxes, so
                    // each box's width is bounded by the other.
                    end.linkTo(infoConstrainedLayout.start)
                    width = Dimension.fillToConstraints
                    // The image keeps its own height, and the info box then copies it.
                    height = Dimension.wrapContent
                },
        ) {
            imageContent()
        }

        Box(
            modifier = Modifier.fillMaxWidth(0.666f).padding(16.dp).constrainAs(infoConstrainedLayout) {
                    start.linkTo(imageConstrainedLayout.end)
                    top.linkTo(imageConstrainedLayout.top)
                    bottom.linkTo(imageConstrainedLayout.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
        ) {
            infoContent()
        }
    }
}
