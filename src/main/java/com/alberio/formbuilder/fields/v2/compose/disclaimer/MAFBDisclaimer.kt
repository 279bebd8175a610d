/*
 * Shows a disclaimer card whose icon, title and two button labels come from DisclaimerUIModel, and
 * whose two buttons call back to the caller. A MutableTransitionState starts hidden and is
 * switched to visible once after the first composition, so AnimatedVisibility plays its enter
 * animation instead of showing the card at once. The right button hides the card through the same
 * state before calling onDismiss, while the left button only calls onAccept. Visibility is held
 * inside this composable, so it resets to hidden whenever the composable leaves composition and
 * returns.
 */
package com.alberio.formbuilder.fields.v2.compose.disclaimer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATypography
import com.alberio.formbuilder.R

@Composable
fun MAFBDisclaimer(
    disclaimerUIModel: DisclaimerUIModel,
    onDismiss: () -> Unit,
    onAccept: () -> Unit
) {
    // Starting at false is what makes the first display animate: the card is composed hidden and
    // becomes visible only when the effect below changes the target.
    val visibleState = remember { MutableTransitionState(false) }
    // This runs once when the disclaimer enters composition, so later recompositions do not set
    // the target back to true.
    LaunchedEffect(Unit) {
        visibleState.targetState = true
    }

    val density = LocalDensity.current

    // Enter slides the card up from 40 dp below its resting place, expands it from the bottom edge
    // and fades it in from 30 percent opacity. The dp offset is converted with the current density
    // because initialOffsetY expects pixels. Exit combines a slide, a shrink and a fade to full
    // transparency.
    AnimatedVisibility(
        visibleState.targetState,
        enter = slideInVertically(initialOffsetY = { with(density) { 40.dp.roundToPx() } })
            .plus(expandVertically(expandFrom = Alignment.Bottom))
            .plus(fadeIn(initialAlpha = 0.3f)),
        exit = slideOutVertically()
            .plus(shrinkVertically())
            .plus(fadeOut(targetAlpha = 0f))
    ) {
        // These two dimensions are read once per composition and reused for the card's padding,
        // its top corner radius and the inner column padding.
        val sizeDouble = dimensionResource(R.dimen.size_double)
        val sizeHalf = dimensionResource(R.dimen.size_half)
        // Only the top corners are rounded and no bottom padding is applied, so the card's lower
        // edge sits flush with whatever lies below it.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = sizeHalf, top = sizeHalf, end = sizeHalf),
            shape = RoundedCornerShape(topStart = sizeDouble, topEnd = sizeDouble),
            backgroundColor = colorResource(id = R.color.v3_infoL2)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(sizeDouble),
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen.size_regular)),
                    horizontalArrangement = Arrangement.SpaceAround
                ) {
                    // The model's icon is tinted with v3_info, the same colour used for both
                    // button labels.
                    Image(
                        painter = painterResource(id = disclaimerUIModel.iconResource),
                        contentDescription = R.string.disclaimer_image.string(),
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen.size_regular),
                                end = dimensionResource(id = R.dimen.size_regular)),
                        alignment = Alignment.TopStart,
                        colorFilter = ColorFilter.tint(colorResource(R.color.v3_info))
                    )

                    Text(
                        text = disclaimerUIModel.title,
                        style = MATypography.body1
                    )
                }
                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.size_regular)))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Accept only forwards the click and leaves visibleState as it is, so the card
                    // stays shown unless the caller stops composing it.
                    TextButton(onClick = onAccept) {
                        Text(
                            text = disclaimerUIModel.leftButtonText,
                            color = colorResource(id = R.color.v3_info),
                            style = MATypography.body2
                        )
                    }
                    // Setting the target to false first starts the exit animation before onDismiss
                    // runs.
                    TextButton(onClick = {
                        visibleState.targetState = false
                        onDismiss()
                    }) {
                        Text(
                            text = disclaimerUIModel.rightButtonText,
                            color = colorResource(id = R.color.v3_info),
                            style = MATypography.body2
                        )
                    }
                }
            }
        }
    }
}
