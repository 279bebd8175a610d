/*
 * Renders a stateless three-way toggle over the MovementFilterValue keys NONE, IN and OUT and
 * reports the chosen value upward. The caller owns the selection and must pass it back in as
 * selected for the toggle to change.
 */
package com.alberio.wallet.mywallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAMultiToggleButton
import com.alberio.components.ui.composables.ToggleButton
import com.alberio.components.ui.composables.string
import com.alberio.wallet.R
import com.alberio.wallet.data.MovementFilterValue

@Composable
fun MovementFilters(
    modifier: Modifier = Modifier,
    selected: MovementFilterValue,
    onFilterValueChange: (MovementFilterValue) -> Unit
) {
    // Each button is keyed by its filter value's key, so selected.key picks one of these three
    // buttons.
    val toggleButtons = listOf(
        ToggleButton(key = MovementFilterValue.NONE.key, label = string(R.string.my_wallet_all_filter)),
        ToggleButton(key = MovementFilterValue.IN.key, label = string(R.string.my_wallet_in_filter)),
        ToggleButton(key = MovementFilterValue.OUT.key, label = string(R.string.my_wallet_out_filter)),
    )
    // The toggle reports a raw key, and MovementFilterValue.from maps it back to a value. If from
    // returns null, onFilterValueChange is never called.
    MAMultiToggleButton(
        modifier,
        selected.key,
        toggleButtons,
        { value ->
            MovementFilterValue.from(value)?.let { onFilterValueChange(it) }
        },
    )
}
