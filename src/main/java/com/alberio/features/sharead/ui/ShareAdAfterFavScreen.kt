/*
 * Shows a bottom sheet that offers to share an ad after it is favourited, and turns the user's
 * choice into events for a Koin-provided view model. The screen entry point collects the view
 * model's state and hands it, with the view model's event handler, to a stateless content
 * composable. While neither of the state's share or dismiss flags is set, the sheet is drawn. Once
 * the view model sets one, the sheet is replaced by a side effect that calls the matching host
 * callback. The buttons send share or dismiss events that carry the local "do not show again"
 * choice.
 */
package com.alberio.features.sharead.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MACheckBox
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.features.sharead.R
import com.alberio.features.sharead.entities.ShareAdEvent
import com.alberio.features.sharead.entities.ShareAdState
import com.alberio.features.sharead.viewmodels.ShareAdAfterFavViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Binds the view model to the stateless content; the host owns the sheet state and decides what
 * sharing and dismissing mean through the two callbacks.
 */
@Composable
fun ShareAdAfterFavScreen(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onShare: () -> Unit,
    onDismiss: () -> Unit
) {
    val viewModel = koinViewModel<ShareAdAfterFavViewModel>()
    // Collecting as state makes every new state object recompose the content, which is how the
    // flags below take effect.
    val state by viewModel.state.collectAsState()
    ShareAdAfterFavContent(
        modifier = modifier,
        sheetState = sheetState,
        state = state,
        onEvent = viewModel::onEvent,
        onShare = onShare,
        onDismiss = onDismiss
    )
}

/**
 * Keeping this overload free of the view model lets it be driven by any state and event handler,
 * for example in previews or tests.
 */
@Composable
fun ShareAdAfterFavContent(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    state: ShareAdState,
    onEvent: (ShareAdEvent) -> Unit,
    onShare: () -> Unit,
    onDismiss: () -> Unit
) {
    // Dismiss is checked first, so a state with both flags true only calls onDismiss. SideEffect
    // runs the callback after the composition is applied, not during it, and runs again on each
    // recomposition while the flag stays set.
    if (state.shouldDismiss) {
        SideEffect {
            onDismiss()
        }
    } else if (state.shouldShare) {
        SideEffect {
            onShare()
        }
    } else {
        // Only the top corners are rounded (16 dp) and the layout's main content is empty, so
        // nothing is drawn behind the sheet.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            sheetContent = {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .navigationBarsPadding()
                        .padding(top = 12.dp, start = 16.dp, end = 16.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    PullIndicator()
                    // With a single argument this call resolves to the overload that takes only
                    // onEvent, not to the enclosing function.
                    ShareAdAfterFavContent(onEvent)
                }
            },
            content = {}
        )
    }
}

/**
 * Holds the sheet body and reports each choice to the caller only through onEvent.
 */
@Composable
fun ShareAdAfterFavContent(
    onEvent: (ShareAdEvent) -> Unit
) {
    // Kept with remember, so the choice lives only as long as this composable stays in the
    // composition and is not part of the view model's state.
    var doNotShowAgain by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.Top
    ) {
        MAImage(
            modifier = Modifier
                .size(148.dp)
                .align(Alignment.CenterHorizontally),
            drawableRes = R.drawable.ic_share
        )
        Text(
            text = string(R.string.share_ad_after_fav_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            style = medium(TextStyle_XL),
        )
        Text(
            text = string(R.string.share_ad_after_fav_content),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            style = regular(TextStyle_M),
        )
        // The favourites checkbox text is the label next to the box.
        MACheckBox(
            checked = doNotShowAgain,
            onCheckedChange = { doNotShowAgain = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            text = ComposableSingletons.favouriteCheckboxText
        )
        // Remembering the lambda per onEvent avoids a new click handler on each recomposition. It
        // still sends the checkbox's current value, because doNotShowAgain is read when the button
        // is clicked.
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            label = string(R.string.share_ad_after_fav_share_button),
            style = MAButtonStyles.fullPrimary,
            onClick = remember(onEvent) { { onEvent(ShareAdEvent.OnShare(doNotShowAgain)) } }
        )
        // Sends the same flag with a dismiss event, so the choice is reported whichever button is
        // pressed.
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = string(R.string.share_ad_after_fav_discard_button),
            style = MAButtonStyles.fullNeutral,
            onClick = remember(onEvent) { { onEvent(ShareAdEvent.OnDismiss(doNotShowAgain)) } }
        )
    }
}

/**
 * Draws a 32 by 4 dp rounded bar centred across the sheet's width as the drag handle.
 */
@Composable
private fun PullIndicator() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Surface(
            modifier = Modifier
                .height(4.dp)
                .width(32.dp)
                .align(Alignment.CenterHorizontally),
            shape = RoundedCornerShape(8.dp),
            color = colorResource(R.color.v3_neutralL2),
            content = {}
        )
    }
}
