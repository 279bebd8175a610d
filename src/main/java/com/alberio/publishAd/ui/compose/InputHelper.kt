/*
 * Shows the ad-quality input helper as a panel pinned to the bottom of the screen, sliding up and
 * fading in when it becomes visible. InputHelperSetup collects the helper state and the keyboard
 * flag from two state flows and recomposes when either changes. It draws the panel only while a
 * state exists, and shows it only when that state has a current rule and the keyboard flag is
 * true.
 */
package com.alberio.publishAd.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.ui.adQuality.ui.AdQualityInputHelper
import com.alberio.ui.adQuality.ui.AdQualityUIState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun InputHelper(state: AdQualityUIState, visible: Boolean) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // BottomCenter overrides the box's TopStart alignment for this child. The slide offset of
        // the panel's own height makes it rise from just below the bottom edge.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = visible,
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
        ) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.MAColors.surface)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The divider marks the panel's top edge against the content above it.
                Divider(color = MaterialTheme.MAColors.outline)
                AdQualityInputHelper(state, modifier = Modifier.padding(16.dp))
            }
        }
    }
}

@Composable
fun InputHelperSetup(
    inputHelperUIState: StateFlow<AdQualityUIState?>,
    keyboardOpeningState: StateFlow<Boolean>,
) {
    val uiState by inputHelperUIState.collectAsState()
    // The value is false until the flow is collected, so the panel starts hidden.
    val keyboardOpening by keyboardOpeningState.collectAsState(initial = false)

    // When the state is null, nothing is composed, so neither the panel nor its animation appears.
    uiState?.let {
        // Both conditions must hold. For example, with a rule present but the keyboard flag false,
        // the panel stays hidden.
        val visible by derivedStateOf { it.currentRule != null && keyboardOpening }

        InputHelper(state = it, visible = visible)
    }
}
