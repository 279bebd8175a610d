/*
 * Draws one entry of a vertical status timeline, with a VerticalTimeline indicator on the left and
 * a text column on the right, spaced 16dp apart. The String overload wraps its subtitle in an
 * AnnotatedString and passes every other argument unchanged to the AnnotatedString overload, which
 * does all the layout. The state alone decides the test tag, the title colour and whether the
 * subtitle and actions appear.
 */
package com.alberio.paymentDelivery.views.wismo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.paymentDelivery.offer.model.WismoTimelineStateProgress

@Composable
fun WismoRow(
    state: WismoTimelineStateProgress,
    title: String,
    subtitle: String,
    showLine: Boolean,
    lineWidth: Float = 1f,
    actions: (@Composable () -> Unit)? = null,
) {
    WismoRow(
        state = state,
        title = title,
        subtitle = AnnotatedString(subtitle),
        showLine = showLine,
        lineWidth = lineWidth,
        actions = actions
    )
}

@Composable
fun WismoRow(
    state: WismoTimelineStateProgress,
    title: String,
    subtitle: AnnotatedString,
    showLine: Boolean,
    lineWidth: Float = 1f,
    actions: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .animateContentSize()
            .height(IntrinsicSize.Max)
            .testTag(
                when (state) {
                    WismoTimelineStateProgress.Done -> "Wismo state Done"
                    WismoTimelineStateProgress.Error -> "Wismo state Error"
                    is WismoTimelineStateProgress.OnGoing -> "Wismo state OnGoing"
                    WismoTimelineStateProgress.Pending -> "Wismo state Pending"
                }
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        VerticalTimeline(
            state,
            showLine,
            lineWidth
        )
        Column {
            Text(
                style = textStyle_M.medium(),
                text = title,
                color = when (state) {
                    WismoTimelineStateProgress.Done -> MaterialTheme.getMAColors().onSurface
                    WismoTimelineStateProgress.Error -> MaterialTheme.getMAColors().onSurface
                    is WismoTimelineStateProgress.OnGoing -> MaterialTheme.getMAColors().onSurface
                    // Only Pending dims the title to low emphasis.
                    WismoTimelineStateProgress.Pending -> MaterialTheme.getMAColors().onSurfaceLowEmphasis
                },
            )
            AnimatedVisibility(
                visible = state is WismoTimelineStateProgress.OnGoing || state == WismoTimelineStateProgress.Error,
                exit = fadeOut(),
            ) {
                Column {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        style = textStyle_S,
                        color = MaterialTheme.getMAColors().onSurfaceLowEmphasis,
                        text = subtitle,
                    )
                    // The 16dp gap is added only when actions are given, so a null actions leaves
                    // no trailing space.
                    actions?.let {
                        Spacer(Modifier.height(16.dp))
                        actions()
                    }
                }
            }
            // This spacer sits outside AnimatedVisibility, so every row keeps the same 24dp bottom
            // gap.
            Spacer(Modifier.height(24.dp))
        }
    }
}
