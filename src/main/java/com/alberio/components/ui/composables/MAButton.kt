/*
 * Draws the app's buttons on Material Compose. The TextValue overload turns its value into a
 * string and passes it to the String overload. That overload lays out the icon, label and loading
 * spinner and hands them to MAButtonBase. MAButtonBase wraps Material Button, taking its sizing,
 * border, colors and padding from a ButtonStyle. Extension helpers copy a style with a different
 * minimum height.
 */
package com.alberio.components.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.core.android.extensions.TextValue

@Composable
fun MAButton(
    modifier: Modifier = Modifier,
    value: TextValue?,
    @DrawableRes
    icon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    style: ButtonStyle = MAButtonStyles.fullPrimary,
    onClick: () -> Unit = ::noopMAButtonClick
) {
    // A null value gives a null text, so the button shows no label.
    MAButton(
        modifier = modifier,
        text = value?.string(),
        icon = icon,
        enabled = enabled,
        loading = loading,
        style = style,
        onClick = onClick
    )
}

@Composable
fun MAButton(
    modifier: Modifier = Modifier,
    text: String?,
    @DrawableRes
    icon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    style: ButtonStyle = MAButtonStyles.fullPrimary,
    onClick: () -> Unit = ::noopMAButtonLoading
) {
    // While loading, the click handler is replaced by a no-op, so the button keeps its enabled
    // look but taps do nothing.
    MAButtonBase(
        modifier = modifier,
        enabled = enabled,
        style = style,
        onClick = if (loading) ::noopMAButtonDisable else onClick
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            if (loading) {
                // The spinner uses the same content color as the label would, for the current
                // enabled state.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center),
                    color = style.colors.contentColor(enabled).value,
                    strokeWidth = 2.dp,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

            // While loading, the row is hidden with alpha 0 rather than removed, so it still takes
            // up space and the button keeps its idle size with the spinner centered over it.
            Row(
                modifier = Modifier.alpha(if (loading) 0f else 1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (icon != null) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null
                    )
                }
                if (text != null) {
                    Text(
                        text = text,
                        style = style.textStyle
                    )
                }
            }
        }
    }
}

/**
 * Provides the style's content color for the current enabled state through LocalContentColor, so
 * an Icon or Text inside picks it up without setting its own color.
 */
@Composable
fun MAButtonBase(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: ButtonStyle = MAButtonStyles.fullPrimary,
    onClick: () -> Unit = ::noopMAButtonBase,
    content: @Composable () -> Unit
) {
    // defaultMinSize only sets a floor, so a small() style gives at least 36.dp of height but
    // taller content still grows the button. The border switches to disabledBorder when enabled is
    // false.
    Button(
        modifier = modifier.defaultMinSize(minHeight = style.minHeight),
        onClick = onClick,
        enabled = enabled,
        elevation = style.elevation,
        shape = style.shape,
        border = if (enabled) style.border else style.disabledBorder,
        colors = style.colors,
        contentPadding = style.paddings,
        content = {
            CompositionLocalProvider(
                LocalContentColor provides style.colors.contentColor(enabled).value,
            ) { content() }
        }
    )
}

/**
 * Copies the style with minHeight set to 36.dp.
 */
fun ButtonStyle.small() = copy(
    minHeight = 36.dp,
)

/**
 * Copies the style with minHeight set to 40.dp.
 */
fun ButtonStyle.medium() = copy(
    minHeight = 40.dp,
)

/** The medium size of [style], called with the style as argument: medium(MAButtonStyles.flatNeutral). */
@JvmName("mediumOf")
fun medium(style: ButtonStyle) = style.medium()

/**
 * Default click handlers that do nothing; each entry point has its own.
 */
private fun noopMAButtonClick() {}

private fun noopMAButtonLoading() {}

private fun noopMAButtonDisable() {}

private fun noopMAButtonBase() {}
