/*
 * Shows a three-page onboarding carousel inside a dialog and reports one dismissal callback. The
 * dialog wraps the screen in a rounded, inset surface. The screen creates one pager state that is
 * read by three things: the pager, the dot indicator and the final button. The button's visibility
 * and enabled state follow the current page. Both the app bar's home action and the final button
 * call the same callback.
 */
package com.alberio.wallet.mywallet.onboarding

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.wallet.R

/**
 * The caller controls whether this is shown. onDismissRequest fires on back press or an outside
 * tap, and the inner screen reuses it. The caller must stop composing this dialog for it to close.
 */
@Composable
fun MyWalletOnboardingDialog(
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        // Padding comes before clip and background, so it acts as an outer margin. The rounded
        // surface is therefore inset 16dp horizontally and 32dp vertically within the dialog
        // window.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 32.dp)
                .clip(MaterialTheme.shapes.large)
                .background(MaterialTheme.colors.surface)
        ) {
            MyWalletOnboardingScreen(onDismiss = onDismissRequest)
        }
    }
}

@Composable
private fun MyWalletOnboardingScreen(
    onDismiss: () -> Unit
) {
    // The count of 3 must stay in step with the when branches below and with the index-2 checks
    // that gate the button.
    val pagerState = rememberPagerState(pageCount = { 3 })

    MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                null,
                onHomeClick = onDismiss
            ) { }
        }
    ) { _ ->
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the pager whatever height is left after the indicator, spacer and
            // button are measured. This keeps those three pinned below it.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp)
            ) { page ->
                when (page) {
                    // Page 2 is handled by else, which also catches any higher index. Raising the
                    // page count without adding branches would repeat the third page.
                    0 -> Page(
                        imageRes = R.drawable.my_wallet_onboarding_page_1_icon,
                        title = stringResource(R.string.my_wallet_onboarding_page_1_title),
                        message = stringResource(R.string.my_wallet_onboarding_page_1_message)
                    )
                    1 -> Page(
                        imageRes = R.drawable.my_wallet_onboarding_page_2_icon,
                        title = stringResource(R.string.my_wallet_onboarding_page_2_title),
                        message = stringResource(R.string.my_wallet_onboarding_page_2_message)
                    )
                    else -> Page(
                        imageRes = R.drawable.my_wallet_onboarding_page_3_icon,
                        title = stringResource(R.string.my_wallet_onboarding_page_3_title),
                        message = stringResource(R.string.my_wallet_onboarding_page_3_message)
                    )
                }
            }

            // The indicator reads pageCount from the shared state, so the number of dots follows
            // the pager without a second constant.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = pagerState.pageCount,
                modifier = Modifier.padding(16.dp),
                activeColor = MaterialTheme.getMAColors().primary,
                inactiveColor = MaterialTheme.getMAColors().neutral
            )

            Spacer(
                Modifier.height(36.dp)
            )

            // The close button only shows up and becomes clickable on the last page
            val alpha by animateFloatAsState(
                targetValue = when {
                    // Index 2 is the last page only while the count is 3. Swiping back to page 1
                    // moves the target to 0.0f, and the button fades out again.
                    pagerState.currentPage == 2 -> 1.0f
                    else -> 0.0f
                },
                label = ""
            )
            // The button is faded rather than removed, so it keeps its height at alpha 0. Its
            // appearance therefore does not resize the pager above it.
            Box(modifier = Modifier.padding(16.dp)) {
                MAButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(alpha),
                    label = string(R.string.my_wallet_onboarding_page_3_ok),
                    enabled = pagerState.currentPage == 2,
                    onClick = onDismiss
                )
            }
        }
    }
}

/**
 * Lays out a single page. fillMaxHeight combined with a centered arrangement places the image and
 * text block in the vertical middle of the pager's weighted height.
 */
@Composable
private fun Page(
    @DrawableRes
    imageRes: Int,
    title: String,
    message: String
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The icon has a fixed 190dp square size regardless of the drawable's intrinsic
        // dimensions.
        MAImage(
            modifier = Modifier.size(190.dp),
            drawableRes = imageRes
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = textStyle_2XL.bold()
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        // The message uses the regular text style under the bold title, and both are centered to
        // match the column alignment.
        Text(
            text = message,
            textAlign = TextAlign.Center,
            style = textStyle_M
        )
    }
}
