/*
 * Draws a full-width header row with the item's text and, when the item is checked, a check icon
 * at the end. Tapping the row passes a checked copy of the item to the callback, but only while
 * the item is unchecked. The checked state comes wholly from the model, and the row keeps no
 * selection state of its own.
 */
package com.alberio.ui.multioptionfilter.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.features.multioptionfilter.R
import com.alberio.ui.multioptionfilter.usecases.MultiOptionDataItem

@Composable
fun HeaderItemCheckBox(
    model: MultiOptionDataItem,
    onClickAction: (MultiOptionDataItem) -> Unit,
) {
    // Remembered so the same interaction source and its ripple state survive recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isChecked = model.isChecked
    // The click handler is remembered with model, callback and isChecked as keys, so a change in
    // checked state builds a new handler instead of keeping a stale one.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = remember(model, onClickAction, isChecked) {
                    {
                        // Only an unchecked header can be selected
                        if (isChecked.not()) onClickAction(model.copy(isChecked = true))
                    }
                },
            )
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A weight of 1 lets the text fill the leftover width, which keeps the icon at the end.
        Text(
            modifier = Modifier.weight(1f),
            text = model.text,
            style = textStyle_M.regular(),
            color = MaterialTheme.getMAColors().onSurface,
        )
        // No placeholder is drawn when unchecked, so the text then spans the whole row.
        if (isChecked) {
            Icon(
                modifier = Modifier
                    .size(18.dp),
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = null,
                tint = MaterialTheme.getMAColors().main,
            )
        }
    }
}
