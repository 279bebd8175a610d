/*
 * Describes the button area: whether the clean button shows, the apply button's state, and a
 * submit payload that stays null unless set.
 */
package com.alberio.ui.multioptionfilter.states

import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationData

data class MultiOptionFilterSearchButtonUiState(
    val isCleanButtonVisible: Boolean,
    val applyFilterButtonState: ApplyFilterButtonState,
    val submit: MultiOptionPickerNavigationData? = null
)
