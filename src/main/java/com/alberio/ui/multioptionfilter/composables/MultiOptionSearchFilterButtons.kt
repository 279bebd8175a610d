/*
 * Draws the action row of a multi-option filter: an optional clear button next to an apply button
 * that is always shown. The state decides whether the clear button appears and gives the apply
 * button's text and loading flag. Clicks go straight to the two callbacks, so the caller decides
 * what applying or clearing does.
 */
package com.alberio.ui.multioptionfilter.composables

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
import com.alberio.features.multioptionfilter.R
import com.alberio.ui.multioptionfilter.states.MultiOptionFilterSearchButtonUiState

@Composable
fun MultiOptionSearchFilterButtons(
    state: MultiOptionFilterSearchButtonUiState,
    onApplyFilter: () -> Unit,
    onClearFilter: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
    ) {
        // When this is false, the apply button is the only weighted child, so it fills the whole
        // row width.
        if (state.isCleanButtonVisible) {
            // The clear label is a fixed string resource, unlike the apply label, which comes from
            // the state.
            MAButton(
                text = string(R.string.multi_option_filter_clean_filter_button_text),
                style = MAButtonStyles.flatPrimary,
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),
                onClick = onClearFilter
            )
        }
        // Both buttons use weight 1f, so when both are shown they split the width left after the
        // 16dp gap equally.
        MAButton(
            text = state.applyFilterButtonState.text,
            style = MAButtonStyles.solidPrimary,
            loading = state.applyFilterButtonState.isLoading,
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            onClick = onApplyFilter
        )
    }
}
