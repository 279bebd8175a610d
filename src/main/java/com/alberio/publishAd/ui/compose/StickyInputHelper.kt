/*
 * Shows an ad-quality helper bar at the bottom of the screen while the UI state asks for it and
 * the keyboard is closed, and reports that visibility back to the caller. StickyInputHelperSetup
 * collects both state flows, works out visibility and passes the current state to
 * StickyInputHelper. StickyInputHelper wraps AdQualitySticky in a full-width surface column that
 * animates in and out. Tapping the bar sets a card flag that lasts across recompositions, then
 * calls onSend.
 */
package com.alberio.publishAd.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.ui.adQuality.ui.AdQualitySticky
import com.alberio.ui.adQuality.ui.AdQualityUIState
import kotlinx.coroutines.flow.StateFlow

@Suppress("LongMethod")
@Composable
fun StickyInputHelper(
    state: AdQualityUIState,
    visibility: Boolean,
    onSend: () -> Unit,
    onSummaryOpen: () -> Unit
) {
    // Set to true once the sticky helper is tapped; shared with AdQualitySticky
    val isCardVisible = remember { mutableStateOf(false) }

    // Entry slides up from one full content height below while fading in; no exit is given, so the
    // default exit animation runs.
    AnimatedVisibility(
        visible = visibility,
        enter = slideInVertically(initialOffsetY = { it }) + fadeIn()
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.MAColors.surface)
                .fillMaxWidth()
        ) {
            Divider(color = MaterialTheme.MAColors.outline)
            // Remembered so the same source survives recomposition; with indication set to null,
            // taps draw no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            AdQualitySticky(
                state = state,
                onSend = onSummaryOpen,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // The flag is set before onSend runs, so AdQualitySticky sees the card as
                        // visible whatever the callback does.
                        isCardVisible.value = true
                        onSend()
                    },
                showDialogState = isCardVisible
            )
        }
    }
}

@Composable
fun StickyInputHelperSetup(
    stickyInputHelperUIState: StateFlow<AdQualityUIState>,
    onSend: () -> Unit,
    onSummaryOpen: () -> Unit,
    onVisibilityChanges: (Boolean) -> Unit,
    keyboardOpeningState: StateFlow<Boolean>
) {
    val stickyInputHelperUIStateCollects = stickyInputHelperUIState.collectAsState()
    val isKeyboardOpen = keyboardOpeningState.collectAsState(false)
    stickyInputHelperUIStateCollects.value?.let { uiStateValue ->
        val showStickyHelper = remember(uiStateValue, isKeyboardOpen) {
            derivedStateOf {
                uiStateValue.options.showSticky && !isKeyboardOpen.value
            }
        }
        StickyInputHelper(
            state = uiStateValue,
            visibility = showStickyHelper.value,
            onSend = onSend,
            onSummaryOpen = onSummaryOpen
        )
        // Runs after every successful composition, so onVisibilityChanges receives the current
        // value each time, even when it has not changed.
        SideEffect {
            onVisibilityChanges(showStickyHelper.value)
        }
    }
}

const val AD_QUALITY_HELPER_HEIGHT_IN_DP = 100
