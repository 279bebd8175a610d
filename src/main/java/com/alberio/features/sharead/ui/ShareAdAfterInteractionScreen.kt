/*
 * Shows a bottom sheet that asks the user to share an ad after a favourites or screen-capture
 * interaction. The entry composable picks a screen for the interaction. Each screen gets its own
 * view model through Koin and collects its state. The shared content either runs the caller's
 * dismiss or share callback, when the state asks for it, or draws the sheet. Button taps send
 * events carrying the checkbox value to the view model, and the state it then emits decides which
 * callback runs.
 */
package com.alberio.features.sharead.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MACheckBox
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.features.sharead.R
import com.alberio.features.sharead.entities.ShareAdEvent
import com.alberio.features.sharead.entities.ShareAdState
import com.alberio.features.sharead.viewmodels.ShareAdAfterFavViewModel
import com.alberio.features.sharead.viewmodels.ShareAdAfterScreenCaptureViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ShareAdAfterInteractionScreen(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onShare: () -> Unit,
    onDismiss: () -> Unit,
    interaction: Interaction
) {
    // Each branch uses a different view model type, so the favourites and screen-capture flows
    // keep separate state even though they share the same content composable.
    when (interaction) {
        Interaction.FAVOURITES -> ShareAdAfterFavScreen(modifier, sheetState, onShare, onDismiss)
        Interaction.SCREEN_CAPTURE -> ShareAdAfterScreenCaptureScreen(modifier, sheetState, onShare, onDismiss)
    }
}

@Composable
fun ShareAdAfterFavScreen(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onShare: () -> Unit,
    onDismiss: () -> Unit
) {
    // The view model comes from Koin rather than being passed in. Its state therefore outlives
    // recomposition, while the checkbox value held in the content does not.
    val viewModel = koinViewModel<ShareAdAfterFavViewModel>()
    // The collected state recomposes this screen whenever the view model emits, which is how the
    // flags set after a button event reach the content below.
    val state by viewModel.state.collectAsState()
    ShareAdAfterInteractionContent(
        modifier = modifier,
        sheetState = sheetState,
        state = state,
        onEvent = viewModel::onEvent,
        onShare = onShare,
        onDismiss = onDismiss,
        interaction = Interaction.FAVOURITES,
    )
}

@Composable
fun ShareAdAfterScreenCaptureScreen(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onShare: () -> Unit,
    onDismiss: () -> Unit
) {
    val viewModel = koinViewModel<ShareAdAfterScreenCaptureViewModel>()
    val state by viewModel.state.collectAsState()
    ShareAdAfterInteractionContent(
        modifier = modifier,
        sheetState = sheetState,
        state = state,
        onEvent = viewModel::onEvent,
        onShare = onShare,
        onDismiss = onDismiss,
        interaction = Interaction.SCREEN_CAPTURE,
    )
}

@Composable
fun ShareAdAfterInteractionContent(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    state: ShareAdState,
    onEvent: (ShareAdEvent) -> Unit,
    onShare: () -> Unit,
    onDismiss: () -> Unit,
    interaction: Interaction
) {
    // Dismiss is checked before share, so if both flags are true only onDismiss runs. SideEffect
    // runs after every successful composition, so the callback fires again on each recomposition
    // while the flag stays set. In these branches the sheet is not composed at all.
    if (state.shouldDismiss) {
        SideEffect { onDismiss() }
    } else if (state.shouldShare) {
        SideEffect { onShare() }
    } else {
        // The layout's main content is empty, so only the sheet is drawn. Whether it is expanded
        // or hidden depends entirely on the caller-owned sheetState.
        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .navigationBarsPadding()
                        .padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                            bottom = 24.dp
                        )
                ) {
                    PullIndicator()
                    // This calls the two-parameter overload, chosen by its parameter list, not a
                    // recursive call to this function.
                    ShareAdAfterInteractionContent(
                        interaction = interaction,
                        onEvent = onEvent
                    )
                }
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            content = {},
        )
    }
}

/**
 * Draws the sheet body and owns the checkbox value that both buttons attach to their events.
 */
@Composable
fun ShareAdAfterInteractionContent(
    interaction: Interaction,
    onEvent: (ShareAdEvent) -> Unit
) {
    // The checkbox value lives only in this remembered state. It resets to false whenever this
    // composable leaves composition, for example when a dismiss or share flag removes the sheet.
    val shouldNotify = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MAImage(
            modifier = Modifier
                .size(148.dp)
                .align(Alignment.CenterHorizontally),
            model = R.drawable.ic_share
        )
        Text(
            text = when (interaction) {
                // Only the title depends on the interaction. The body, checkbox and button texts
                // use the favourites strings in both cases.
                Interaction.FAVOURITES -> R.string.share_ad_after_fav_title.string()
                Interaction.SCREEN_CAPTURE -> R.string.share_ad_after_screen_capture_title.string()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            style = textStyle_XL.medium()
        )
        Text(
            text = R.string.share_ad_after_fav_content.string(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            style = textStyle_M.regular()
        )
        MACheckBox(
            checked = shouldNotify.value,
            onCheckedChange = { shouldNotify.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        ) {
            // The checkbox label is passed as trailing content, so MACheckBox places it next to
            // the box.
            Text(text = R.string.share_ad_after_fav_checkbox.string())
        }
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            text = R.string.share_ad_after_fav_share_button.string(),
            style = MAButtonStyles.solidPrimary,
            onClick = { onEvent(ShareAdEvent.OnShare(shouldNotify.value)) }
        )
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = R.string.share_ad_after_fav_discard_button.string(),
            style = MAButtonStyles.solidNeutral,
            onClick = { onEvent(ShareAdEvent.OnDismiss(shouldNotify.value)) }
        )
    }
}

/**
 * Draws a centred 32 by 4 dp rounded bar in the theme's outline colour as a drag handle at the top
 * of the sheet.
 */
@Composable
private fun PullIndicator() {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            modifier = Modifier
                .height(4.dp)
                .width(32.dp)
                .align(alignment = Alignment.CenterHorizontally),
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.MAColors.outline
        ) {}
    }
}
