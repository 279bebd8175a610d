/*
 * Shows a three-page KYC onboarding carousel with a pager indicator and a verify button that only
 * becomes visible and usable on the last page. KycOnboardingScreenSetup resolves the Navigator
 * from Koin and passes a plain click callback into KycOnboardingScreen, so the screen itself has
 * no dependency lookup. Pressing the button asks the Navigator to open the KYC form, while the app
 * bar's back icon goes through the activity's back dispatcher. Page lays out a single slide as an
 * image followed by centred texts.
 */
package com.alberio.wallet.kyc.onboarding

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_2XL
import com.alberio.components.ui.theme.getTextStyle_L
import com.alberio.components.ui.theme.getTextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.navigation.Navigator
import com.alberio.wallet.R
import org.koin.compose.getKoin

@Composable
fun KycOnboardingScreenSetup() {
    val navigator: Navigator = getKoin().get()
    val context = LocalContext.current

    // The context conversion runs inside the lambda, so it happens on each click rather than
    // during composition.
    val onVerifyClick = { navigator.navigateToKycForm(context.asNavigationAwareComponent()) }

    KycOnboardingScreen(onVerifyClick)
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
@Composable
internal fun KycOnboardingScreen(onVerifyClick: () -> Unit) {
    // Pages are indexed 0 to 2, so the checks against 2 below mean "last page"; changing the count
    // means updating those checks too.
    val pagerState = rememberPagerState(pageCount = { 3 })
    // This is null when no dispatcher owner is provided, and then the navigation icon's click does
    // nothing because of the safe call.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = R.string.kyc_onboarding_title.toTextValue(),
                onNavigationClick = { backDispatcher?.onBackPressed() },
            ) { }
        },
        content = { paddingValues ->

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                HorizontalPager(
                    modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp),
                    state = pagerState,
                ) { _ -> }

                // The indicator shares pagerState with the pager, so its dots follow swipes, and
                // the page count comes from that same state.
                HorizontalPagerIndicator(
                    modifier = Modifier.padding(16.dp),
                    pagerState = pagerState,
                    pageCount = pagerState.pageCount,
                    activeColor = MaterialTheme.getMAColors().primary,
                    inactiveColor = MaterialTheme.getMAColors().neutral,
                )

                Spacer(modifier = Modifier.height(36.dp))

                // The alpha animates toward 1 once currentPage is 2 and back toward 0 when the
                // user swipes away, so the button fades in and out rather than popping.
                val alpha by animateFloatAsState(
                    targetValue = if (pagerState.currentPage == 2) 1F else 0F,
                    label = "",
                )

                Box(modifier = Modifier.padding(16.dp)) {
                    // Alpha only hides the button, which still takes its space on pages 0 and 1,
                    // keeping the layout steady; enabled uses the same condition so the invisible
                    // button cannot be tapped.
                    MAButton(
                        modifier = Modifier.fillMaxWidth().alpha(alpha),
                        text = string(R.string.kyc_onboarding_verify_identity_button),
                        enabled = pagerState.currentPage == 2,
                        onClick = onVerifyClick,
                    )
                }
            }
        },
    )

}

@Composable
private fun Page(
    @DrawableRes imageRes: Int,
    subtitle: String?,
    title: String,
    message: String,
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This fixed top gap positions the image, which is drawn at 190dp square.
        Spacer(modifier = Modifier.height(73.dp))

        MAImage(
            modifier = Modifier.size(190.dp),
            model = imageRes,
        )
        Spacer(modifier = Modifier.height(16.dp))

        // When subtitle is null, both the subtitle text and its 4dp spacer are skipped, so the
        // title sits 16dp below the image instead of below a subtitle.
        subtitle?.let { subtitle ->
            Text(
                text = subtitle,
                style = getTextStyle_L().medium(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(4.dp))
        }

        Text(
            text = title,
            style = getTextStyle_2XL().bold(),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = message,
            style = getTextStyle_M(),
            textAlign = TextAlign.Center,
        )
    }
}
