/*
 * Draws a clickable picker row with a label, an optional "new" badge and a trailing chevron. While
 * loading, a spinner is centred over the row. Clicks are disabled when loading or when not
 * enabled. Highlighting paints a neutral rounded background and dims the chevron.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.BadgeIntent
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.MABadge
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.thenIf
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.dim3
import com.alberio.formbuilder.R

@Composable
internal fun FilterPickerField(
    modifier: Modifier = Modifier,
    text: String,
    loading: Boolean = false,
    isNew: Boolean = false,
    highlighted: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Both the click and the chevron's brightness depend on this value. For example, loading=true
    // with enabled=true still gives false, so taps are ignored while the spinner shows.
    val safeClick = !loading && enabled
    val neutral = MaterialTheme.MAColors.neutral
    val shape = MaterialTheme.shapes.medium

    Box(
        modifier = Modifier
            .clickable(
                borderWidth = 0.dp,
                borderAlignment = BorderAlignment.Inside,
                enabled = safeClick,
                onClick = onClick
            )
            .thenIf(remember(highlighted) { { highlighted } }) {
                background(neutral, shape)
            }
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.MAColors.onSurface,
                style = TextStyle_M
            )

            if (isNew) {
                MABadge(
                    text = R.string.label_new.string(),
                    intent = BadgeIntent.MAIN,
                    icon = R.drawable.ic_bullhorn
                )
            }

            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = if (safeClick && !highlighted) MaterialTheme.MAColors.onSurface else MaterialTheme.MAColors.onSurface.dim3()
            )
        }
        // The spinner is drawn after the Row in the Box, so it sits on top of the centred content.
        if (loading) {
            MACircularProgressIndicator(
                modifier = Modifier.size(size = 24.dp)
            )
        }
    }
}
