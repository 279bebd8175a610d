/*
 * Draws one full-width tappable row that shows an item's text, with a check icon when the item is
 * checked. Tapping an unchecked item passes a checked copy to the callback, and tapping a checked
 * one does nothing, so the row can only turn an item on. The row holds no state of its own and
 * reads model.isChecked, so the icon appears only after the caller supplies an updated model.
 */
package com.alberio.features.itemconditionfilter.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.features.itemconditionfilter.R
import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem

@Composable
fun HeaderItemCheckBox(
    model: ItemConditionDataItem,
    onClickAction: (ItemConditionDataItem) -> Unit,
) {
    // Remembered so the same source survives recomposition and the ripple keeps its press state.
    val interactionSource = remember { MutableInteractionSource() }

    val isItemChecked = model.isChecked
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = {
                    if (!isItemChecked) {
                        // The model passed in stays unchanged: an item with isChecked=false yields
                        // a new copy with isChecked=true.
                        onClickAction(model.copy(isChecked = true))
                    }
                },
            )
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1f gives the text all the width the icon leaves, which pushes the icon to the
        // row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = model.text,
            color = MaterialTheme.MAColors.onSurface,
            style = textStyle_M.regular(),
        )
        if (isItemChecked) {
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.MAColors.primary,
            )
        }
    }
}
