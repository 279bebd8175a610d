/*
 * Renders the bottom action row of the item-condition filter: an optional clear button beside an
 * apply button that is always shown. The row keeps no state of its own; it reads the clear
 * button's visibility and the apply button's text and loading flag from the given state, and
 * passes clicks to the caller's two lambdas.
 */
package com.alberio.features.itemconditionfilter.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.features.itemconditionfilter.R
import com.alberio.features.itemconditionfilter.states.ItemConditionFilterSearchButtonUiState

@Composable
fun ItemConditionSearchFilterButtons(
    state: ItemConditionFilterSearchButtonUiState,
    onApplyFilter: () -> Unit,
    onClearFilter: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the clear button hidden, the apply button is the only weighted child and fills the
        // row; with it shown, each button gets half of the width left after the 16dp gap.
        if (state.isCleanButtonVisible) {
            MAButton(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),
                text = string(R.string.item_condition_filter_clean_filter_button_text),
                style = MAButtonStyles.ghostPrimary,
                onClick = onClearFilter
            )
        }
        // The label comes from the state rather than a string resource, so the caller decides what
        // the apply button says.
        MAButton(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            text = state.applyFilterButtonState.text,
            loading = state.applyFilterButtonState.isLoading,
            style = MAButtonStyles.fullPrimary,
            onClick = onApplyFilter
        )
    }
}
