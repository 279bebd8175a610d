/*
 * Draws a single-line, tappable location row (text plus a chevron) whose look and tap target
 * depend on three flags: loading, inactive and overlay. The flags are combined into two derived
 * booleans, and these pick which click callback is live, whether a neutral background is drawn and
 * whether the text and icon are dimmed. While loading, a translucent veil with a spinner covers
 * the row. With the overlay flag alone, the veil has no spinner.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.thenIf
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.formbuilder.R

@Composable
fun SearchLocationField(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    isInactive: Boolean = true,
    showOverlay: Boolean = false,
    onClick: () -> Unit = {},
    onBackgroundClick: () -> Unit = {},
) {
    // The regular state is active and not loading, which is the opposite of the enabled case. For
    // example, isLoading=false and isInactive=false give isRegularState=true and isEnabled=false,
    // so the row gets the neutral background, taps reach onBackgroundClick, and the text is
    // dimmed.
    val isRegularState = !isLoading && !isInactive
    // Only clickable (and shown with full contrast) when idle, not covered and inactive
    val isEnabled = !showOverlay && !isLoading && isInactive
    val neutral = MaterialTheme.MAColors.neutral
    val shape = MaterialTheme.shapes.medium

    // The caller's modifier is chained last, after both internal click layers, instead of serving
    // as the chain's start.
    Box(
        modifier = Modifier
            .clickable(
                borderWidth = 0.dp,
                borderAlignment = BorderAlignment.Inside,
                enabled = isEnabled,
                onClick = onClick
            )
            .thenIf({ isRegularState }) {
                // This second click layer is enabled whenever it is present, so onBackgroundClick
                // fires regardless of showOverlay, which only disables the outer onClick layer.
                background(neutral, shape)
                    .clickable(
                        borderWidth = 0.dp,
                        borderAlignment = BorderAlignment.Inside,
                        enabled = true,
                        onClick = onBackgroundClick
                    )
            }
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the text take all space the chevron leaves, so long text is
            // ellipsized on one line instead of pushing the icon out.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                style = TextStyle_M,
                color = if (isEnabled) MaterialTheme.MAColors.onSurface else MaterialTheme.MAColors.onSurface.dim3(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = if (isEnabled) MaterialTheme.MAColors.onSurface else MaterialTheme.MAColors.onSurface.dim3(),
            )
        }
        // matchParentSize sizes the veil to the row without enlarging the Box. It is drawn after
        // the Row, so it sits on top.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(MaterialTheme.MAColors.surface.copy(alpha = 0.8f), MaterialTheme.shapes.medium),
                contentAlignment = Alignment.Center
            ) { MACircularProgressIndicator(Modifier.size(24.dp)) }
        }
        // This is skipped while loading, because the loading veil already covers the row and two
        // veils would stack their alpha.
        if (showOverlay && !isLoading) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(MaterialTheme.MAColors.surface.copy(alpha = 0.8f), MaterialTheme.shapes.medium)
            )
        }
    }
}
