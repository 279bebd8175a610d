/*
 * Renders one selectable filter row: a title and an optional description stacked on the left, and
 * a checkbox icon on the right whose drawable and tint follow the item's checked flag. Tapping
 * anywhere on the row keeps no local state; it hands the caller a copy of the item with the flag
 * inverted. The parent must store that copy and recompose for the icon to change.
 */
package com.alberio.features.itemconditionfilter.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.regular
import com.alberio.features.itemconditionfilter.R
import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem

@Composable
fun ItemCheckBox(
    model: ItemConditionDataItem,
    onClickAction: (ItemConditionDataItem) -> Unit
) {
    // Remembered so the same interaction source survives recompositions and the ripple keeps
    // tracking presses.
    val interactionSource = remember { MutableInteractionSource() }
    val selected = model.isChecked

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = {
                    onClickAction(model.copy(isChecked = !selected))
                }
            )
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Center
    ) {

        // weight(1f) gives the text column all the width left over after the icon, which keeps the
        // icon at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = model.text,
                color = MaterialTheme.MAColors.onSurface,
                style = TextStyle_M.regular()
            )

            // A null description becomes an empty string, so this Text and its 4 dp top padding
            // are still laid out.
            Text(
                text = model.description.orEmpty(),
                modifier = Modifier
                    .padding(top = 4.dp),
                color = MaterialTheme.MAColors.neutral,
                style = TextStyle_S.regular()
            )
        }

        Icon(
            painter = painterResource(id = getIconBySelectionType(selected)),
            contentDescription = null,
            tint = getColorBySelectionType(selected)
        )
    }
}

/**
 * Checked rows get the primary color and unchecked rows the neutral one; this is composable
 * because it reads MaterialTheme.
 */
@Composable
private fun getColorBySelectionType(selected: Boolean) =
    if (selected) {
        MaterialTheme.MAColors.primary
    } else {
        MaterialTheme.MAColors.neutral
    }

/**
 * Returns a drawable resource id for painterResource: true picks the checked box and false the
 * empty one.
 */
private fun getIconBySelectionType(
    isSelected: Boolean
): Int {
    return when (isSelected) {
        true -> R.drawable.ic_check_box
        false -> R.drawable.ic_check_box_off
    }
}
