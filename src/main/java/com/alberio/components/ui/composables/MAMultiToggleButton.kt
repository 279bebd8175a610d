/*
 * Draws a segmented selector. MAMultiToggleButton lays out a rounded row on a neutral background
 * and draws one MAToggleButton for each entry. The caller holds the selection. The row compares
 * currentSelection with each button's key and passes the match down as selected. A tap on an
 * unselected button reports its key through onToggledButton, and the highlight only moves once the
 * caller passes the new key back as currentSelection.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MAShapes
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.contentMAColorFor
import com.alberio.components.ui.theme.selectedContentColor
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.medium

/**
 * Keys are matched with ==. If no key matches, no button is highlighted, and if several buttons
 * share the matching key, all of them are.
 */
@Composable
fun MAMultiToggleButton(
    modifier: Modifier = Modifier,
    currentSelection: String,
    toggleButtons: List<ToggleButton>,
    onToggledButton: (String) -> Unit
) {
    val backgroundColor = MaterialTheme.MAColors.neutralContainer
    // Clipping before the background gives the whole track the medium rounded shape. The row's
    // height comes from its children's minimum intrinsic heights.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding()
            .clip(MAShapes.medium)
            .background(backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        toggleButtons.forEach { toggleButton ->
            val selected = currentSelection == toggleButton.key

            // weight(1f) on every button splits the row width equally, so three buttons each take
            // a third. Each button is also at least 48dp tall.
            MAToggleButton(
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .weight(1f),
                selected = selected,
                contentColor = if (selected) {
                    MaterialTheme.selectedContentColor()
                } else {
                    // Unselected labels use the content colour for the track background, dimmed,
                    // so they recede next to the selected one.
                    contentMAColorFor(backgroundColor).dim2()
                },
                toggleButton = toggleButton,
                onToggledButton = onToggledButton
            )
        }
    }
}

/**
 * Draws one segment as a centred label. When selected, it is inset by 1dp, given a 2dp shadow,
 * clipped to the shape and filled with containerColor, so it looks raised above the track. It is
 * disabled while selected, so tapping the current choice does nothing. onValueChange forwards only
 * a change to true, so onToggledButton always receives the key of a newly chosen button and is
 * never called for a deselection.
 */
@Composable
fun MAToggleButton(
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = MAShapes.medium,
    selected: Boolean,
    containerColor: Color = MaterialTheme.MAColors.surface,
    contentColor: Color = MaterialTheme.MAColors.main,
    toggleButton: ToggleButton,
    onToggledButton: (String) -> Unit
) {
    val selectedModifier = if (selected) {
        modifier
            .padding(1.dp)
            .shadow(2.dp, shape = shape)
            .clip(shape = shape)
            .background(containerColor)
    } else {
        modifier
    }

    Column(
        modifier = selectedModifier
            .toggleable(
                value = selected,
                enabled = !selected,
                onValueChange = { if (it) onToggledButton(toggleButton.key) }
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 8dp padding keeps the label clear of the segment edges, and centred alignment keeps
        // labels that wrap onto several lines tidy.
        Text(
            modifier = Modifier.padding(8.dp),
            text = toggleButton.label,
            style = TextStyle_M.medium(),
            color = contentColor,
            textAlign = TextAlign.Center
        )
    }
}
