/*
 * Holds the whole search screen state: the title, a header item, the option list and the button
 * state. The search text starts empty.
 */
package com.alberio.ui.multioptionfilter.states

import com.alberio.ui.multioptionfilter.usecases.MultiOptionDataItem

data class MultiOptionFilterSearchUiState(
    val title: String,
    val headerItem: MultiOptionDataItem,
    val multiOptionDataItems: List<MultiOptionDataItem>,
    val buttonState: MultiOptionFilterSearchButtonUiState,
    val searchValue: String = ""
)
