/*
 * Draws one row of a multi-option filter list. The row holds an optional tinted image, the
 * option's text, a checkbox icon for the checked state, and an optional description line below.
 * The whole column is one clickable target. Tapping changes no local state: it passes the caller's
 * callback a copy of the item with the checked flag flipped, so the display changes only when the
 * caller supplies a new model. Two private helpers pick the checkbox drawable and its tint from
 * that same flag.
 */
package com.alberio.ui.multioptionfilter.composables

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.regular
import com.alberio.features.multioptionfilter.R
import com.alberio.ui.multioptionfilter.usecases.MultiOptionDataItem

@Composable
fun ItemCheckBox(
    model: MultiOptionDataItem,
    onClickAction: (MultiOptionDataItem) -> Unit
) {
    // One interaction source is kept across recompositions so the ripple follows presses on this
    // row.
    val source = remember { MutableInteractionSource() }
    val isChecked = model.isChecked
    val iconSize = 24.dp
    val indication: Indication = ripple()
    // The lambda is rebuilt whenever the model, the callback or the flag changes. For example, an
    // item with isChecked = false emits a copy with isChecked = true, and the original model stays
    // unchanged.
    val onClick = remember(model, onClickAction, isChecked) {
        { onClickAction(model.copy(isChecked = !isChecked)) }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = indication,
                onClick = onClick
            )
            .padding(vertical = 4.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // When image is null, neither the icon nor the gap after it is drawn, so the text
            // starts at the row's left edge.
            val image = model.image
            if (image != null) {
                // Inspection mode (previews) shows a placeholder icon instead of the real image
                MAImage(
                    model = if (LocalInspectionMode.current) Icons.Default.AddPhotoAlternate else image,
                    modifier = Modifier.size(iconSize),
                    colorFilter = ColorFilter.tint(MaterialTheme.getMAColors().neutral)
                )
                // The 16.dp gap plus the 24.dp icon gives a 40.dp indent, which the description
                // row repeats with its two spacers.
                Spacer(modifier = Modifier.width(16.dp))
            }

            Text(
                text = model.text,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.getMAColors().onSurface,
                style = TextStyle_M.regular()
            )

            Icon(
                painter = painterResource(id = getIconBySelectionType(isChecked)),
                contentDescription = null,
                tint = getColorBySelectionType(isChecked)
            )
        }

        // The description row is skipped when the description is null or empty, so such an item
        // renders as a single line.
        if (!model.description.isNullOrEmpty()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Keeps the description aligned with the text when an image is shown
                if (model.image != null) {
                    Spacer(modifier = Modifier.size(iconSize))
                    Spacer(modifier = Modifier.width(16.dp))
                }

                // The end padding equals iconSize, which keeps the description out of the checkbox
                // column above it.
                Text(
                    text = model.description,
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 4.dp, end = iconSize),
                    color = MaterialTheme.getMAColors().neutral,
                    style = TextStyle_S.regular()
                )
            }
        }
    }
}

/**
 * This helper is composable because it reads theme colors: checked items use selectionColor and
 * unchecked ones use the neutral color.
 */
@Composable
private fun getColorBySelectionType(isSelected: Boolean): Color {
    return if (isSelected) {
        MaterialTheme.getMAColors().primary
    } else {
        MaterialTheme.getMAColors().neutral
    }
}

/**
 * Returns a drawable resource id: the ticked box when selected and the empty box otherwise.
 */
private fun getIconBySelectionType(isSelected: Boolean): Int {
    return if (isSelected) {
        R.drawable.ic_check_box
    } else {
        R.drawable.ic_check_box_off
    }
}
