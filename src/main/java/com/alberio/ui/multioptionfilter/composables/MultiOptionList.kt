/*
 * Renders a scrollable list of selectable options for a multi-option filter, optionally topped by
 * a header that toggles every option at once. MultiOptionList builds the lazy column, and Header
 * places the select-all checkbox above a divider. Neither keeps any state: each tap is only
 * forwarded to the caller's callbacks, which must update the items so the list recomposes.
 */
package com.alberio.ui.multioptionfilter.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.ui.multioptionfilter.usecases.MultiOptionDataItem

@Composable
fun MultiOptionList(
    item: MultiOptionDataItem?,
    list: List<MultiOptionDataItem>,
    onCheckAllStates: (item: MultiOptionDataItem) -> Unit,
    onCheckOption: (item: MultiOptionDataItem) -> Unit
) {
    LazyColumn(
        Modifier.padding(horizontal = 16.dp)
    ) {
        // The header with the "check all" box is only shown when there is a main item
        item?.let {
            // The explicit receiver selects the LazyListScope item builder, not anything reached
            // through the item parameter.
            this.item {
                Header(item = item, onCheckAllStates = onCheckAllStates)
            }
        }
        items(
            list,
            key = { "mo-${it.value}" }
        ) { option ->
            Column(
                modifier = Modifier.padding(vertical = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ItemCheckBox(option, onCheckOption)
            }
        }
    }
}

@Composable
private fun Header(item: MultiOptionDataItem, onCheckAllStates: (item: MultiOptionDataItem) -> Unit) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderItemCheckBox(item, onCheckAllStates)
        // The divider sits under the select-all box and separates it from the individual options.
        Divider(color = MaterialTheme.MAColors.outline, thickness = 1.dp)
    }
}
