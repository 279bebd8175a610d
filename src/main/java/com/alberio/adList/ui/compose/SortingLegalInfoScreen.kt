/*
 * Shows sorting legal information in a modal bottom sheet that opens already expanded, with a drag
 * handle and title bar above tappable body text. SortingLegalInfoScreen owns the sheet state. The
 * title bar's navigation action only hides the sheet. A LaunchedEffect watching the sheet's
 * settled value calls onDismiss once the sheet reaches Hidden, whether the sheet was closed by the
 * button or by a swipe. Content calls onJumpOut only when a tap lands on text annotated with the
 * "URL" tag.
 */
package com.alberio.adList.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.insets.statusBarsPadding
import com.alberio.ads.R
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.clickableText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.toTextValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SortingLegalInfoScreen(
    onDismiss: () -> Unit,
    onJumpOut: () -> Unit,
) {
    // Starting at Expanded makes the sheet visible on first composition rather than animating in
    // from Hidden.
    val bottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)
    // The target never changes, so this always yields 16.dp and never animates.
    val shapeRadius by animateDpAsState(targetValue = 16.dp)
    // hide() is a suspend function, so the non-suspending click callback must launch it in this
    // composition-bound scope.
    val scope: CoroutineScope = rememberCoroutineScope()

    // currentValue changes only after the sheet settles, so the effect restarts once per settled
    // state. For example, settling at Hidden after a swipe from Expanded produces exactly one
    // onDismiss call.
    val isSheetClosed = bottomSheetState.currentValue
    LaunchedEffect(isSheetClosed) {
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onDismiss()
        }
    }

    // Supplies the insets read by navigationBarsPadding and statusBarsPadding further down;
    // without it those modifiers have no insets to apply.
    ProvideWindowInsets {
        ModalBottomSheetLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .navigationBarsPadding(bottom = true, start = true, end = true),
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(topStart = shapeRadius, topEnd = shapeRadius),
            scrimColor = Color.Transparent,
            sheetContent = {
                Surface(modifier = Modifier.fillMaxWidth()) {
                    // A Box lets the swipe indicator overlap the app bar, pinned at top centre.
                    Box {
                        SwipeIndicator(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(top = 12.dp)
                        )
                        // The navigation click does not call onDismiss directly; hiding the sheet
                        // changes its settled value, and the effect above reports the dismissal.
                        MAAppBar(
                            Modifier
                                .fillMaxWidth()
                                .statusBarsPadding(),
                            R.string.sort_legal_info_title.toTextValue(),
                            onNavigationClick = { scope.launch { bottomSheetState.hide() } },
                        ) { }
                    }
                }
                Content(onJumpOut = onJumpOut)
            },
            content = { },
        )
    }
}

@Composable
private fun Content(
    onJumpOut: () -> Unit,
) {
    val annotatedText: AnnotatedString = string(R.string.sort_legal_info_text).clickableText(
        string(R.string.sort_legal_info_bold_text),
        MaterialTheme.MAColors.primary,
    )

    // The 32.dp bottom padding keeps the text clear of the sheet's lower edge beneath the
    // navigation-bar padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // Querying a zero-width range at the tapped offset returns only annotations covering that
        // character, so firstOrNull is null for taps on plain text.
        ClickableText(
            text = annotatedText,
            style = TextStyle_M.regular(),
            onClick = { offset ->
                val annotations = annotatedText.getStringAnnotations(tag = "URL", start = offset, end = offset).firstOrNull()
                annotations?.let {
                    // The annotation's value is ignored, so every "URL" span triggers the same
                    // callback.
                    onJumpOut()
                }
            },
        )
    }
}

@Composable
private fun SwipeIndicator(
    modifier: Modifier = Modifier,
) {
    // visible is fixed at true, so the handle is always shown and no exit animation ever runs.
    AnimatedVisibility(visible = true, modifier = modifier) {
        // A corner radius of 2.dp is half the 4.dp height, giving the handle fully rounded ends.
        Box(
            modifier = Modifier
                .size(width = 40.dp, height = 4.dp)
                .background(color = Color.LightGray, shape = RoundedCornerShape(2.dp))
        )
    }
}
