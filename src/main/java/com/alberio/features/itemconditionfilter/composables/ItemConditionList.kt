/*
 * Shows one header checkbox above a scrolling list of item-condition checkboxes. The header and
 * each row forward taps through separate callbacks. The checked state comes only from the data
 * items passed in, so callers must supply updated items to change what is shown.
 */
package com.alberio.features.itemconditionfilter.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.MAColors
import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem

@Composable
fun ItemConditionList(
    header: ItemConditionDataItem,
    list: List<ItemConditionDataItem>,
    onCheckAllStates: (ItemConditionDataItem) -> Unit,
    onCheckItemCondition: (ItemConditionDataItem) -> Unit
) {
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // The header is the first lazy item, so it scrolls away with the rows instead of staying
        // pinned.
        item {
            Header(header, onCheckAllStates)
        }
        items(
            items = list,
            key = { it.value },
            itemContent = {
                Column(
                    modifier = Modifier.padding(vertical = 6.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    ItemCheckBox(it, onCheckItemCondition)
                }
            }
        )
    }
}

@Composable
private fun Header(header: ItemConditionDataItem, onCheckAllStates: (ItemConditionDataItem) -> Unit) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        HeaderItemCheckBox(header, onCheckAllStates)
        // A one-pixel-density divider separates the header from the condition rows.
        Divider(
            color = MaterialTheme.MAColors.neutral,
            thickness = 1.dp
        )
    }
}
