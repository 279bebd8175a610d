/*
 * Builds the app's button looks from the theme's MA colors in three families: filled, transparent
 * with colored text, and transparent with a 2 dp border. Each public getter picks colors and hands
 * them to one private factory per family, which adds what the family shares: medium shape, no
 * elevation in any state, and outline-colored text when disabled. The getters are composable and
 * build a new style on every read, so they must be read inside composition and they follow theme
 * changes.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.getMAColors

object MAButtonStyles {
    val fullPrimary: ButtonStyle
        @Composable
        get() = fullButton(
            MaterialTheme.getMAColors().primary,
            MaterialTheme.getMAColors().onPrimary
        )

    val fullSecondary: ButtonStyle
        @Composable
        get() = fullButton(
            MaterialTheme.getMAColors().secondary,
            MaterialTheme.getMAColors().onSecondary
        )

    val fullNeutral: ButtonStyle
        @Composable
        get() = fullButton(
            MaterialTheme.getMAColors().neutralContainer,
            MaterialTheme.getMAColors().onNeutral
        )

    val fullError: ButtonStyle
        @Composable
        get() = fullButton(
            MaterialTheme.getMAColors().errorContainer,
            MaterialTheme.getMAColors().onErrorContainer
        )

    /**
     * Puts surface as the background and primary as the text, reversing the pairing used by
     * fullPrimary.
     */
    val fullWhite: ButtonStyle
        @Composable
        get() = fullButton(
            MaterialTheme.getMAColors().surface,
            MaterialTheme.getMAColors().primary
        )

    /**
     * Only the enabled colors vary; when disabled, every filled style falls back to a
     * neutralContainer fill with outline text, so a disabled primary button and a disabled error
     * button look the same.
     */
    @Composable
    private fun fullButton(
        backgroundColor: Color,
        contentColor: Color
    ): ButtonStyle = ButtonStyle(
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = MaterialTheme.getMAColors().neutralContainer,
            disabledContentColor = MaterialTheme.getMAColors().outline
        ),
        shape = MaterialTheme.shapes.medium,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        )
    )

    /**
     * Ghost styles pass only a text color, since the background is transparent.
     */
    val ghostPrimary: ButtonStyle
        @Composable
        get() = ghostButton(
            MaterialTheme.getMAColors().primary
        )

    /**
     * Uses onSecondaryContainer rather than the secondary color used by fullSecondary.
     */
    val ghostSecondary: ButtonStyle
        @Composable
        get() = ghostButton(
            MaterialTheme.getMAColors().onSecondaryContainer
        )

    val ghostNeutral: ButtonStyle
        @Composable
        get() = ghostButton(
            MaterialTheme.getMAColors().onNeutral
        )

    val ghostInfo: ButtonStyle
        @Composable
        get() = ghostButton(
            MaterialTheme.getMAColors().onInfoContainer
        )

    val ghostError: ButtonStyle
        @Composable
        get() = ghostButton(
            MaterialTheme.getMAColors().error
        )

    /**
     * The background is transparent both enabled and disabled, so with zero elevation only the
     * text color changes when the button is disabled.
     */
    @Composable
    private fun ghostButton(
        contentColor: Color
    ): ButtonStyle = ButtonStyle(
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = contentColor,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = MaterialTheme.getMAColors().outline
        ),
        shape = MaterialTheme.shapes.medium,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        )
    )

    /**
     * Each outline style here passes the same color for border and text.
     */
    val outlinePrimary: ButtonStyle
        @Composable
        get() = outlineButton(
            MaterialTheme.getMAColors().primary,
            MaterialTheme.getMAColors().primary
        )

    val outlineError: ButtonStyle
        @Composable
        get() = outlineButton(
            MaterialTheme.getMAColors().error,
            MaterialTheme.getMAColors().error
        )

    val outlineNeutral: ButtonStyle
        @Composable
        get() = outlineButton(
            MaterialTheme.getMAColors().onNeutral,
            MaterialTheme.getMAColors().onNeutral
        )

    /**
     * Sets disabledBorder so that a disabled outline button's border turns to the outline color
     * along with its text, while the 2 dp width stays the same in both states.
     */
    @Composable
    private fun outlineButton(
        borderColor: Color,
        contentColor: Color
    ): ButtonStyle = ButtonStyle(
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = contentColor,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = MaterialTheme.getMAColors().outline
        ),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(
            width = 2.dp,
            color = borderColor
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        disabledBorder = BorderStroke(
            width = 2.dp,
            color = MaterialTheme.getMAColors().outline
        )
    )

    // The names the screens call the styles by: solid are the full (filled) styles, flat the ghost
    // (text-only) ones, inverse the white one made for primary backgrounds, accent the secondary.
    val solidPrimary: ButtonStyle @Composable get() = fullPrimary
    /**
     * Alias getters call through to the originals, so each read still builds a fresh style from
     * the current theme.
     */
    val solidAccent: ButtonStyle @Composable get() = fullSecondary
    val solidNeutral: ButtonStyle @Composable get() = fullNeutral
    val solidError: ButtonStyle @Composable get() = fullError
    val solidInverse: ButtonStyle @Composable get() = fullWhite
    val flatPrimary: ButtonStyle @Composable get() = ghostPrimary
    val flatNeutral: ButtonStyle @Composable get() = ghostNeutral
    val flatInfo: ButtonStyle @Composable get() = ghostInfo
    /**
     * This group has no alias for ghostSecondary or for any of the outline styles.
     */
    val flatError: ButtonStyle @Composable get() = ghostError
}
