/*
 * Holds shared composable lambdas and the private composables they call: an empty slot, a themed
 * close icon, a white "new" badge row and a fully expanded options bottom sheet filled with four
 * sample options. Each lambda only calls one composable, so all drawing logic lives in the private
 * functions below. The sheet sample builds its own state and gets no-op callbacks, so interacting
 * with it changes nothing.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.RawString

// Composable lambda singletons used by the options bottom sheet dialog.
internal object ComposableSingletonsOptionsBottomSheetDialogKt {

    /**
     * Renders nothing, giving an empty content slot.
     */
    val emptySlot: @Composable () -> Unit = {}

    val closeIcon: @Composable () -> Unit = { previewNewLabelBadgeClose() }

    val newBadge: @Composable () -> Unit = { previewNewBadge() }

    val sampleOptionsBottomSheet: @Composable () -> Unit = { previewOptionsBottomSheet() }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun previewOptionsBottomSheet() {
    // Starting Expanded with skipHalfExpanded = true shows the sheet fully open with no half-open
    // stop, and remembering the state keeps it across recompositions.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = true)
    val items: List<DialogOptionV3> = listOf(
        DialogOptionV3("1", null, RawString("Opción 1"), false),
        DialogOptionV3("2", null, RawString("Opción 2"), true),
        DialogOptionV3("3", null, RawString("Opción 3"), false, true),
        DialogOptionV3("4", null, RawString("Opción 4"), false)
    )
    // Passes function references to the no-op helpers as callbacks, so any text change or click
    // the dialog reports is discarded.
    OptionsBottomSheetDialog(Modifier, bottomSheetState, items, RawString("Marca"), 1, ::ignoreStringChange, ::ignoreClick)
}

/**
 * Takes a String only so its shape matches the dialog's string callback, and ignores it.
 */
private fun ignoreStringChange(it: String) {
}

private fun ignoreClick() {
}

@Composable
private fun previewNewLabelBadgeClose() {
    // Sized 24.dp and tinted with the theme's onSurface color, with a spoken description from a
    // string resource.
    Icon(
        painterResource(R.drawable.ic_ma_close),
        stringResource(R.string.accessibility_icon_close),
        Modifier.size(24.dp),
        MaterialTheme.MAColors.onSurface
    )
}

@Composable
private fun previewNewBadge() {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description makes accessibility services skip the icon, so the text
        // beside it carries the meaning.
        Icon(painterResource(R.drawable.ic_bullhorn), null, Modifier.size(16.dp), Color.White)
        // Keeps a 4.dp gap between icon and label.
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.label_new),
            color = Color.White,
            style = medium(TextStyle_XS)
        )
    }
}
