/*
 * Renders ad quality feedback in a layout chosen by Display, through three public wrappers that
 * each fix the mode and delegate to the private AdQualityHelper. LITE and STICKY draw the compact
 * summary and, while the caller's showDialogState is true, a summary bottom sheet. INPUT_HELPER
 * and STICKY draw the progress and the current rule. Dismissing the sheet writes false back into
 * that shared state, so callers of the lite and sticky variants decide when it opens.
 */
package com.alberio.ui.adQuality.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.ui.adQuality.ui.internal.AdQualityCurrentRule
import com.alberio.ui.adQuality.ui.internal.AdQualityHelperLite
import com.alberio.ui.adQuality.ui.internal.AdQualityProgress
import com.alberio.ui.adQuality.ui.internal.AdQualitySummaryBottomSheetDialog

@Composable
private fun AdQualityHelper(
    state: AdQualityUIState,
    onSend: () -> Unit,
    display: Display,
    modifier: Modifier = Modifier,
    showDialogState: MutableState<Boolean> = remember { mutableStateOf(false) }
) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // STICKY passes both checks, so it stacks the compact summary above the progress and
            // current rule, spaced 8.dp apart.
            if (display == Display.LITE || display == Display.STICKY) {
                // Only LITE gets explicit label styles and 16.dp padding; STICKY passes null for
                // all three.
                val quailityLabelSize =
                    if (display == Display.LITE) TextStyle_XS.regular() else null
                val quailityLabelWeight =
                    if (display == Display.LITE) TextStyle_XS.medium() else null
                val quailityPadding = if (display == Display.LITE) 16.dp else null

                AdQualityHelperLite(
                    state = state,
                    style = quailityLabelSize,
                    qualityLabelStyle = quailityLabelWeight,
                    infoIconSize = quailityPadding
                )
                // Because showDialogState is hoisted, the sheet stays open across recompositions
                // until dismissal sets it false.
                if (showDialogState.value) AdQualitySummaryBottomSheetDialog(
                        state.rules,
                        state.quality,
                        onDismiss = { showDialogState.value = false },
                        onSend,
                        buttonTextRes = state.options.onSendResText,
                        showLabel = state.options.showQualityLabel
                )
            }
            if (display == Display.INPUT_HELPER || display == Display.STICKY) {
                AdQualityProgress(quality = state.quality)
                AdQualityCurrentRule(item = state.currentRule)
            }
        }
    }
}

@Composable
fun AdQualityInputHelper(state: AdQualityUIState, modifier: Modifier = Modifier) {
    // The input helper never reaches the dialog branch, so its send callback is a no-op and its
    // dialog state is local and unused.
    AdQualityHelper(state, onSend = {}, display = Display.INPUT_HELPER, modifier, showDialogState = remember { mutableStateOf(false) })
}

@Composable
fun AdQualityLite(state: AdQualityUIState, onSend: () -> Unit, modifier: Modifier = Modifier, showDialogState: MutableState<Boolean>) {
    // The caller's showDialogState decides when the summary sheet opens.
    AdQualityHelper(state, onSend, display = Display.LITE, modifier, showDialogState)
}

@Composable
fun AdQualitySticky(state: AdQualityUIState, onSend: () -> Unit, modifier: Modifier = Modifier, showDialogState: MutableState<Boolean>) {
    AdQualityHelper(state, onSend, display = Display.STICKY, modifier, showDialogState)
}
