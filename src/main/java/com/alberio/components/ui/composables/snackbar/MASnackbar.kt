/*
 * Renders a snackbar-style message card in Compose. The visuals-based overload turns an
 * MASnackbarVisuals into plain arguments: its intent becomes a background colour via
 * colorContainer, and its strings are wrapped as AnnotatedString. It then delegates to the
 * explicit overload, which lays out an optional icon, the title and description, and a trailing
 * close icon or action. Whether a description is present decides where the action goes: inline
 * beside the title without one, or as a button in a row below with one. getIconByIntent maps each
 * intent to a drawable resource in the same exhaustive way colorContainer maps it to a colour.
 */
package com.alberio.components.ui.composables.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.contentColorFor
import com.alberio.components.ui.theme.medium

@Composable
public fun MASnackbar(
    visuals: MASnackbarVisuals,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    // Null description and actionLabel stay null rather than becoming empty strings, because the
    // delegate uses their nullness to choose the action placement, and shape falls back to the
    // delegate's default.
    MASnackbar(
        background = visuals.intent.colorContainer(),
        iconResId = visuals.iconResId,
        title = AnnotatedString(visuals.title),
        description = visuals.description?.let { AnnotatedString(it) },
        modifier = modifier,
        actionLabel = visuals.actionLabel?.let { AnnotatedString(it) },
        onAction = onAction,
        onClose = onClose
    )
}

@Composable
public fun MASnackbar(
    background: Color,
    @DrawableRes iconResId: Int?,
    title: AnnotatedString,
    description: AnnotatedString?,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    actionLabel: AnnotatedString? = null,
    onAction: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    // The padding sits in the modifier chain passed to Surface, so it acts as a 16dp margin around
    // the card, while the Column below adds a further 16dp inside the coloured area.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = shape,
        color = background
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A title-only snackbar centres the icon, text and trailing element vertically. With a
            // description, all of them are top-aligned so the icon lines up with the title rather
            // than the middle of two text lines.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = if (description == null) Alignment.CenterVertically else Alignment.Top
            ) {
                // The 12dp spacer after this block is always added, so a snackbar without an icon
                // still starts its text 12dp in.
                if (iconResId != null) {
                    Icon(
                        painter = painterResource(id = iconResId),
                        contentDescription = null,
                        tint = contentColorFor(MaterialTheme.MAColors, background)
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // This is the only weighted child in the row, so it takes all the width left after
                // the icon, spacer and trailing box. The factor 2 has no effect unless another
                // weighted sibling is added.
                Column(
                    modifier = Modifier.weight(2f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        style = medium(TextStyle_M),
                        color = contentColorFor(MaterialTheme.MAColors, background)
                    )
                    if (description != null) {
                        Text(
                            modifier = Modifier.padding(top = 4.dp),
                            text = description,
                            style = TextStyle_S,
                            color = contentColorFor(MaterialTheme.MAColors, background)
                        )
                    }
                }
                // The alignment follows the same description rule as the row's verticalAlignment,
                // keeping the trailing element level with the title.
                Box(
                    modifier = Modifier.align(if (description != null) Alignment.Top else Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The close icon takes precedence over the inline action. When onClose is set
                    // and there is no description, the action label is shown neither here nor in
                    // the lower row.
                    if (onClose != null) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = string(R.string.label_close),
                            tint = contentColorFor(MaterialTheme.MAColors, background),
                            modifier = Modifier
                                .clickable {
                                    onClose.invoke()
                                }
                        )
                    } else if (actionLabel != null && description == null) {
                        // Without a description the action is shown inline instead of as a button below
                        Text(
                            text = actionLabel,
                            style = medium(TextStyle_M),
                            color = contentColorFor(MaterialTheme.MAColors, background),
                            modifier = Modifier.clickable {
                                // onAction may be null, in which case the label is still drawn and
                                // clickable but the tap does nothing.
                                onAction?.invoke()
                            }
                        )
                    }
                }
            }
            // This row is always emitted, even when it is empty, and its 24dp horizontal padding
            // keeps the button away from the card edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // This condition is the complement of the inline branch's description check, so a
                // given action label appears in at most one place.
                if (actionLabel != null && description != null) {
                    TextButton(
                        onClick = {
                            onAction?.invoke()
                        }
                    ) {
                        // Both the TextButton's onClick and the Text's own clickable call
                        // onAction. Taps on the label and on the button area around it therefore
                        // reach the same callback.
                        Text(
                            text = actionLabel,
                            style = medium(TextStyle_M),
                            color = contentColorFor(MaterialTheme.MAColors, background),
                            modifier = Modifier.clickable {
                                onAction?.invoke()
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
public fun MASnackbarIntent.colorContainer(): Color {
    // Warning maps to the accent colour, and Default maps to neutralContainer. The when is
    // exhaustive, so every intent yields a colour.
    return when (this) {
        is MASnackbarIntent.Error -> MaterialTheme.MAColors.error
        is MASnackbarIntent.Default -> MaterialTheme.MAColors.neutralContainer
        is MASnackbarIntent.Info -> MaterialTheme.MAColors.info
        is MASnackbarIntent.Success -> MaterialTheme.MAColors.success
        is MASnackbarIntent.Warning -> MaterialTheme.MAColors.accent
    }
}

@DrawableRes
public fun MASnackbarIntent.getIconByIntent(): Int {
    // Error and Warning share the same warning drawable and differ only by their container colour.
    return when (this) {
        is MASnackbarIntent.Default -> R.drawable.ic_shield
        is MASnackbarIntent.Success -> R.drawable.ic_check
        is MASnackbarIntent.Error -> R.drawable.ic_warning
        is MASnackbarIntent.Warning -> R.drawable.ic_warning
        is MASnackbarIntent.Info -> R.drawable.ic_info
    }
}
