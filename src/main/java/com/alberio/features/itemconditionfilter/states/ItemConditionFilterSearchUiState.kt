/*
 * Holds one whole filter screen: a header item, the condition items and the button state.
 */
package com.alberio.features.itemconditionfilter.states

import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem

data class ItemConditionFilterSearchUiState(
    val headerItem: ItemConditionDataItem,
    val itemConditionDataItems: List<ItemConditionDataItem>,
    val buttonState: ItemConditionFilterSearchButtonUiState
)
