/*
 * Shows a quality rating as colored text, using each Quality's own label string and a theme color
 * chosen for it; a null quality renders nothing.
 */
package com.alberio.ui.adQuality.ui.internal

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.ui.adQuality.ui.Quality

@Composable
fun AdQualityLabel(
    quality: Quality?,
    modifier: Modifier = Modifier,
    style: TextStyle? = null
) {
    if (quality != null) {
        // This when is used as an expression, so it must cover every Quality. High and Excellent
        // share the success color.
        val color = when (quality) {
            Quality.Low -> MaterialTheme.MAColors.error
            Quality.Medium -> MaterialTheme.MAColors.alert
            Quality.High, Quality.Excellent -> MaterialTheme.MAColors.success
        }
        // Because color is passed explicitly, it wins over any color in a caller-supplied style,
        // so the rating color is kept.
        Text(
            text = stringResource(quality.label),
            modifier = modifier,
            color = color,
            style = style ?: textStyle_S.bold()
        )
    }
}
