/*
 * Groups the clean button's visibility, the apply button's state and optional navigation data,
 * which defaults to null.
 */
package com.alberio.features.itemconditionfilter.states

import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationData

data class ItemConditionFilterSearchButtonUiState(
    val isCleanButtonVisible: Boolean,
    val applyFilterButtonState: ApplyFilterButtonState,
    val submit: ItemConditionPickerNavigationData? = null
)
