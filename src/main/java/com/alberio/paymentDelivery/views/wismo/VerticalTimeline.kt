/*
 * Draws one step of a vertical timeline: a tinted status circle and, for steps that are not
 * active, a 2dp line beneath it. VerticalTimeline passes the same state and weight to both parts.
 * The circle turns weight and isActive into the state it shows and plays a short pulse when that
 * becomes Done. The line uses weight as the filled share of its height, laid over a dotted grey
 * track.
 */
package com.alberio.paymentDelivery.views.wismo

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.getMAColors
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineStateProgress

@Composable
private fun TimelineCircle(
    state: WismoTimelineStateProgress,
    isActive: Boolean,
    weight: Float
) {
    // A zero weight is shown as pending; an ongoing active step is shown as done
    val calculatedState = when {
        weight == 0f -> WismoTimelineStateProgress.Pending
        state is WismoTimelineStateProgress.OnGoing && isActive -> WismoTimelineStateProgress.Done
        else -> state
    }
    // Remembered so the scale survives recomposition; it starts at 1, so an icon that never
    // reaches Done stays at normal size.
    val scale = remember { Animatable(1f) }
    val color = when (calculatedState) {
        WismoTimelineStateProgress.Pending -> MaterialTheme.getMAColors().onSurfaceLowEmphasis
        is WismoTimelineStateProgress.OnGoing -> MaterialTheme.getMAColors().primary
        WismoTimelineStateProgress.Error -> MaterialTheme.getMAColors().error
        WismoTimelineStateProgress.Done -> MaterialTheme.getMAColors().primary
    }

    // The scale rises to 1.2 at 100 ms, is back at 1 by 200 ms, and then holds at 1 until the 800
    // ms duration ends. The intermediate keyframes are what make the pulse visible, since the
    // start and target are both 1.
    val beatKeyframes = keyframes {
        this.durationMillis = 800
        1.2f at 100 with FastOutLinearInEasing
        1f at 200 with FastOutLinearInEasing
    }

    // Keyed on the shown state, so the pulse plays each time the step turns Done rather than on
    // every recomposition.
    LaunchedEffect(calculatedState) {
        if (calculatedState == WismoTimelineStateProgress.Done) {
            scale.animateTo(1f, beatKeyframes)
        }
    }
    val iconResource = when (calculatedState) {
        WismoTimelineStateProgress.Pending -> R.drawable.ic_timeline_circle_pending
        is WismoTimelineStateProgress.OnGoing -> R.drawable.ic_timeline_circle_on_going
        WismoTimelineStateProgress.Error -> R.drawable.ic_timeline_circle_error
        WismoTimelineStateProgress.Done -> R.drawable.ic_timeline_circle_done
    }
    Icon(
        painter = painterResource(iconResource),
        contentDescription = null,
        modifier = Modifier.scale(scale.value),
        tint = color,
    )
}

@Composable
private fun TimelineProgressLine(
    state: WismoTimelineStateProgress,
    fraction: Float
) {
    // A step in Error draws no connecting line at all.
    if (state == WismoTimelineStateProgress.Error) return
    val color = when (state) {
        WismoTimelineStateProgress.Pending -> MaterialTheme.getMAColors().onSurfaceLowEmphasis
        is WismoTimelineStateProgress.OnGoing -> MaterialTheme.getMAColors().primary
        WismoTimelineStateProgress.Error -> MaterialTheme.getMAColors().error
        WismoTimelineStateProgress.Done -> MaterialTheme.getMAColors().primary
    }
    val shape = when (state) {
        WismoTimelineStateProgress.Pending -> DottedShape(
            5.dp,
            2.dp
        )
        is WismoTimelineStateProgress.OnGoing -> RoundedCornerShape(50)
        WismoTimelineStateProgress.Error -> RoundedCornerShape(50)
        WismoTimelineStateProgress.Done -> RoundedCornerShape(50)
    }

    Box(
        modifier = Modifier,
    ) {
        // Box stacks its children from the top start. When the line is only partly filled, the
        // full-height dotted grey track is drawn first and the coloured part covers its top. With
        // a fraction of 0.4, the top 40% is coloured and the rest stays dotted.
        if (fraction < 1f) {
            Box(
                Modifier
                    .fillMaxHeight()
                    .width(2.dp)
                    .background(
                        MaterialTheme.getMAColors().onSurfaceLowEmphasis,
                        DottedShape(5.dp, 2.dp)
                    )
            )
        }
        // Takes the weight as its height fraction; at 0 this part has no height and only the track
        // shows.
        Box(
            Modifier
                .fillMaxHeight(fraction)
                .width(2.dp)
                .background(color, shape)
        )
    }
}

@Composable
fun VerticalTimeline(
    state: WismoTimelineStateProgress,
    isActive: Boolean,
    weight: Float
) {
    // Filling the height lets the line below the circle stretch over whatever space the step is
    // given.
    Column(modifier = Modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
        TimelineCircle(state, isActive, weight)
        // An active step shows only its circle.
        if (!isActive) {
            Spacer(modifier = Modifier.height(4.dp))
            TimelineProgressLine(state, weight)
        }
    }
}
