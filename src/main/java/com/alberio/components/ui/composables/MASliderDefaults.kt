/*
 * Default building blocks for a slider: a thumb, a track, a value label and a start/end indicator.
 * The thumb is two stacked boxes: a surface-coloured backdrop and the coloured, focus-bordered
 * thumb that hosts optional centred content. The track is a border-coloured box with a progress
 * box inside, drawn from the caller's SliderState. Label and Indicator only render text, and every
 * colour default is read from the theme at composition time.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.medium

object MASliderDefaults {

    @Composable
    fun Thumb(
        modifier: Modifier = Modifier,
        color: Color = MaterialTheme.MAColors.main,
        size: Dp = ThumbSize,
        shape: Shape = CircleShape,
        interactionSource: InteractionSource,
        content: @Composable () -> Unit = {},
    ) {
        // Box draws its children in declaration order, so the backdrop is painted first and the
        // coloured thumb covers it; both have the same size, but the backdrop starts 2dp further
        // right, so a 2dp sliver of surface colour shows on that side.
        Box(modifier = modifier) {
            // Surface-coloured backdrop behind the thumb
            Box(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .thumb(size, shape)
                    .background(color = MaterialTheme.MAColors.surface),
            )

            // The trailing padding(2.dp) comes after background, so it insets only the content by
            // 2dp and leaves the coloured fill at full size.
            Box(
                modifier = Modifier
                    .padding(start = 2.dp)
                    .focusBorder(shape = shape, interactionSource = interactionSource)
                    .thumb(size, shape)
                    .background(color = color)
                    .padding(2.dp),
                contentAlignment = Alignment.Center,
            ) {
                // With the default empty lambda the thumb is a plain coloured shape; any content
                // given is centred by contentAlignment.
                content()
            }
        }
    }

    @Composable
    fun Track(
        sliderState: SliderState,
        modifier: Modifier = Modifier,
        borderColor: Color = MaterialTheme.MAColors.outline,
        progressColor: Color = MaterialTheme.MAColors.main,
        height: Dp = TrackHeight,
        shape: Shape = CircleShape,
    ) {
        // The caller's modifier goes only on this outer box, whose borderColor fill is the whole
        // track; any part the progress box leaves uncovered shows this colour.
        Box(
            modifier = modifier
                .track(height, shape)
                .background(color = borderColor),
        ) {
            // Declared inside the outer box, so it draws on top of the track fill; its extent
            // comes from sliderState via the progress modifier.
            Box(
                modifier = Modifier
                    .progress(sliderState, height, shape)
                    .background(color = progressColor),
            )
        }
    }

    @Composable
    fun Label(
        labelValue: String,
        modifier: Modifier = Modifier,
    ) {
        // hideFromAccessibility makes accessibility services skip this text, so it is visual only.
        Text(
            text = labelValue,
            modifier = modifier.semantics { hideFromAccessibility() },
            textAlign = TextAlign.Center,
            style = TextStyle_M.medium(),
            color = MaterialTheme.MAColors.onSurface,
        )
    }

    @Composable
    fun Indicator(
        range: ClosedSliderRange,
        modifier: Modifier = Modifier,
    ) {
        // SpaceBetween with two children pins the start label to the left edge and the end label
        // to the right; without fillMaxWidth the row would wrap its content and the labels would
        // sit side by side.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = range.start.label,
                color = MaterialTheme.MAColors.onSurface.dim2(),
                style = TextStyle_M,
            )
            Text(
                text = range.endInclusive.label,
                color = MaterialTheme.MAColors.onSurface.dim2(),
                style = TextStyle_M,
            )
        }
    }
}
