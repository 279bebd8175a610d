/*
 * Renders a labelled switch whose whole row, not the thumb, is the toggle target. MASwitch picks a
 * state-description string from checked and builds the row modifier in a fixed order: a 48dp
 * minimum height, toggle behaviour with Role.Switch, then merged semantics, and the caller's
 * modifier last. Inside the row the caller's content comes first, followed by a non-clickable
 * Switch painted by getMASwitchColors.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim3

@Composable
fun MASwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // The label is chosen again on every recomposition, so it follows checked and becomes the
    // row's stateDescription.
    val onToggledLabelDescription = string(
        if (checked) {
            R.string.switch_on_stateDescription
        } else {
            R.string.switch_off_stateDescription
        }
    )

    // The caller's modifier is chained after the built-in height, toggle and semantics, so it adds
    // to them and cannot remove them.
    val switchModifier = Modifier
        .heightIn(min = 48.dp)
        .focusableToggleable(
            value = checked,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = { onCheckedChange(it) },
        )
        .semantics(mergeDescendants = true) { stateDescription = onToggledLabelDescription }
        .then(modifier)

    Row(
        modifier = switchModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Content is placed before the switch, so the label sits at the start and the switch at
        // the end, 8dp apart and vertically centred.
        content()

        // The whole row handles the toggle, so the switch itself is not clickable
        Switch(
            checked = checked,
            onCheckedChange = null,
            enabled = enabled,
            colors = getMASwitchColors(),
        )
    }
}

/**
 * Maps theme roles onto switch states. The disabled variants dim the main and outline colours with
 * dim3, while the disabled checked thumb and the disabled unchecked track keep their enabled
 * colours.
 */
@Composable
private fun getMASwitchColors(): SwitchColors =
    SwitchDefaults.colors(
        checkedTrackColor = MaterialTheme.MAColors.main,
        checkedThumbColor = MaterialTheme.MAColors.onMain,
        uncheckedTrackColor = MaterialTheme.MAColors.neutralContainer,
        uncheckedThumbColor = MaterialTheme.MAColors.outline,
        uncheckedBorderColor = MaterialTheme.MAColors.outline,
        disabledCheckedTrackColor = MaterialTheme.MAColors.main.dim3(),
        disabledCheckedThumbColor = MaterialTheme.MAColors.onMain,
        disabledUncheckedTrackColor = MaterialTheme.MAColors.neutralContainer,
        disabledUncheckedThumbColor = MaterialTheme.MAColors.outline.dim3(),
        disabledUncheckedBorderColor = MaterialTheme.MAColors.outline.dim3(),
    )
