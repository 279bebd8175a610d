/*
 * Shows a three-page wallet onboarding carousel inside a modal dialog. MyWalletOnboardingDialog
 * places MyWalletOnboardingScreen on an inset, rounded surface. The screen drives a
 * HorizontalPager and a dot indicator from one shared pager state, and Page draws each slide from
 * an image, title and description picked by page index. A confirmation button appears only on the
 * last page, and it, the top bar's close action and dialog dismissal all call the same callback.
 */
package com.alberio.wallet.mywallet.onboarding

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_2XL
import com.alberio.components.ui.theme.getTextStyle_M
import com.alberio.wallet.R

/**
 * Back press, outside tap, the close icon and the final button all end in onDismissRequest, and
 * the dialog keeps no visibility state of its own, so the caller must stop showing it there.
 */
@Composable
fun MyWalletOnboardingDialog(
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        val shape = MaterialTheme.shapes.large
        // Padding comes before clip and background, so the rounded surface sits 16dp in from the
        // sides and 32dp from the top and bottom of the dialog window rather than filling it.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 32.dp
                )
                .clip(shape)
                .background(MaterialTheme.colors.surface)
        ) {
            MyWalletOnboardingScreen(
                onClose = onDismissRequest
            )
        }
    }
}

@Composable
internal fun MyWalletOnboardingScreen(onClose: () -> Unit) {
    // The count of 3 is tied to checks below that hard-code index 2 as the last page, so changing
    // it means updating those checks and the when branches too.
    val pagerState = rememberPagerState {
        3
    }
    MAScaffold(
        topBar = {
            MACloseTopBar(
                onClose = onClose
            )
        },
        content = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // weight(1f) gives the pager all the height left after the indicator, spacer and
                // button, which keeps the button at the bottom.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(16.dp)
                ) { page ->
                    Page(
                        imageRes = when (page) {
                            // Indices 1 and 2 get their own resources, and every other index,
                            // including 0, falls to the page_0 entries, so a count above 3 would
                            // repeat the first slide's content.
                            1 -> R.drawable.my_wallet_onboarding_page_1
                            2 -> R.drawable.my_wallet_onboarding_page_2
                            else -> R.drawable.my_wallet_onboarding_page_0
                        },
                        title = when (page) {
                            1 -> string(R.string.my_wallet_onboarding_page_1_title)
                            2 -> string(R.string.my_wallet_onboarding_page_2_title)
                            else -> string(R.string.my_wallet_onboarding_page_0_title)
                        },
                        description = when (page) {
                            1 -> string(R.string.my_wallet_onboarding_page_1_description)
                            2 -> string(R.string.my_wallet_onboarding_page_2_description)
                            else -> string(R.string.my_wallet_onboarding_page_0_description)
                        }
                    )
                }
                // The indicator reads the same pagerState as the pager, so swiping moves the
                // highlighted dot. Its pageCount is taken from that state rather than repeated.
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    pageCount = pagerState.pageCount,
                    modifier = Modifier
                        .padding(16.dp),
                    activeColor = MaterialTheme.getMAColors().main,
                    inactiveColor = MaterialTheme.getMAColors().neutral
                )
                Spacer(Modifier.height(36.dp))
                // The button fades in while the pager's current page is 2 and fades out again when
                // the user swipes back. For example, on page 1 the target is 0f, and on page 2 it
                // becomes 1f.
                val pagerButtonAlpha by animateFloatAsState(
                    targetValue = if (pagerState.currentPage == 2) 1f else 0f,
                    label = ""
                )
                Box(
                    modifier = Modifier
                        .padding(16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The button always takes its space in the layout, even when fully
                    // transparent, so the pager height does not jump. enabled follows the same
                    // last-page check, so tapping the invisible button earlier does nothing.
                    MAButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(pagerButtonAlpha),
                        text = string(R.string.my_wallet_onboarding_page_3_ok),
                        enabled = pagerState.currentPage == 2,
                        onClick = onClose
                    )
                }
            }
        },
    )
}

/**
 * Lays out one slide, centered vertically within the page height: a 190dp image, a bold title and
 * a regular description, with 16dp between each.
 */
@Composable
internal fun Page(
    @DrawableRes imageRes: Int,
    title: String,
    description: String
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        MAImage(
            modifier = Modifier.size(190.dp),
            model = imageRes
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = title,
            style = getTextStyle_2XL().bold(),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = description,
            style = getTextStyle_M(),
            textAlign = TextAlign.Center,
        )
    }
}
