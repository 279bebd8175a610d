/*
 * Multi-page onboarding flow in Compose: MAOnboarding lays out a Scaffold whose content is a
 * horizontal pager of OnboardingScreen pages and whose bottom bar shows the buttons of the page
 * now on screen. One PagerState, created in MAOnboarding, links the two. The bottom bar reads its
 * currentPage to choose button labels and to decide whether the main button advances or finishes.
 * The pager and scrollToNextPage change that page. onPageViewed is called both from each page's
 * tracker block and after a button-driven scroll. screensDemo is a ready-made three-page list.
 */
package com.alberio.components.ui.composables.onboarding

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MALandingImageSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.tracking.MAScreenTracker
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_L
import com.alberio.components.ui.theme.textStyle_M
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sequence builder is turned into a List straight away, so the three pages are built once. The
 * first page has no buttonResId, so its main button is faded out and disabled. The third page has
 * both a finish label and an optional label.
 */
internal val screensDemo = sequence<OnboardingScreen> {
    yield(
        OnboardingScreen(
            imageResId = com.alberio.components.ui.R.drawable.img_no_resultados,
            titleResId = R.string.my_credits_recharge_title,
            descriptionResId = R.string.my_credits_recharge_subtitle
        )
    )
    yield(
        OnboardingScreen(
            imageResId = com.alberio.components.ui.R.drawable.img_no_resultados,
            titleResId = R.string.my_credits_recharge_title,
            descriptionResId = R.string.my_credits_recharge_subtitle,
            buttonResId = R.string.onboarding_button_next
        )
    )
    yield(
        OnboardingScreen(
            imageResId = com.alberio.components.ui.R.drawable.img_no_resultados,
            titleResId = R.string.my_credits_recharge_title,
            descriptionResId = R.string.my_credits_recharge_subtitle,
            buttonResId = R.string.onboarding_button_finish,
            optionalButtonResId = R.string.onboarding_button_stock_optional
        )
    )
}.toList()

/**
 * The screens list must not be empty, because the bottom bar indexes
 * screens[pagerState.currentPage] directly. The optional button appears only when onOptionalClick
 * is given.
 */
@Composable
fun MAOnboarding(
    topBar: @Composable (() -> Unit)? = null,
    screens: List<OnboardingScreen>,
    onPageViewed: (Int) -> Unit = {},
    onMainClick: () -> Unit,
    onOptionalClick: (() -> Unit)? = null
) {
    // The pageCount lambda reads screens.size, so the pager's page count follows the list passed
    // in on each recomposition.
    val pagerState = rememberPagerState(pageCount = { screens.size })
    // The scope is tied to this composition. It is needed because animateScrollToPage suspends,
    // while the button's click handler is a plain function.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The content adds 32dp left and right and 16dp top and bottom on top of the Scaffold's own
    // insets. Start and end are resolved with LayoutDirection.Ltr, so they always read the left
    // and right insets whatever the locale.
    Scaffold(
        topBar = topBar ?: {},
        bottomBar = {
            MAOnboardingBottom(
                mainButtonResId = screens[pagerState.currentPage].buttonResId,
                // On the last page the main button finishes, otherwise it advances to the next page
                onMainClick = {
                    if (pagerState.currentPage == screens.size - 1) onMainClick()
                    else scrollToNextPage(coroutineScope, pagerState, screens.size, onPageViewed)
                },
                optionalButtonResId = screens[pagerState.currentPage].optionalButtonResId,
                onOptionalClick = onOptionalClick
            )
        },
        content = { paddingValues ->
            MAOnboardingContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 32.dp + paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                        top = 16.dp + paddingValues.calculateTopPadding(),
                        end = 32.dp + paddingValues.calculateEndPadding(LayoutDirection.Ltr),
                        bottom = 16.dp + paddingValues.calculateBottomPadding()
                    ),
                pagerState = pagerState,
                screens = screens,
                onPageViewed = onPageViewed
            )
        }
    )
}

@Composable
private fun MAOnboardingBottom(
    @StringRes mainButtonResId: Int?,
    onMainClick: () -> Unit,
    @StringRes optionalButtonResId: Int? = null,
    onOptionalClick: (() -> Unit)? = null
) {
    // One alpha drives both buttons. When the current page has no main label, it animates to 0 and
    // both buttons fade out together.
    val alpha: Float by animateFloatAsState(if (mainButtonResId != null) 1f else 0f, label = "")
    Box(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With a null label the text becomes an empty string and enabled is false. The button
            // is therefore invisible and does not react to clicks.
            MAButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(alpha),
                text = mainButtonResId?.string().orEmpty(),
                enabled = mainButtonResId != null,
                onClick = onMainClick,
                style = MAButtonStyles.solidPrimary
            )
            // The optional button needs both a label and a handler. With screensDemo's third page
            // but no onOptionalClick, no optional button or spacer is shown.
            if (optionalButtonResId != null && onOptionalClick != null) {
                Spacer(modifier = Modifier.height(12.dp))
                MAButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(alpha),
                    text = optionalButtonResId.string(),
                    enabled = mainButtonResId != null,
                    onClick = onOptionalClick,
                    style = MAButtonStyles.solidNeutral
                )
            }
        }
    }
}

@Composable
fun MAOnboardingContent(
    modifier: Modifier,
    pagerState: PagerState,
    screens: List<OnboardingScreen>,
    onPageViewed: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the pager all the height left after the indicator and spacing. The page
        // itself then fills that area.
        HorizontalPager(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = pagerState
        ) { page ->
            MAScreenTracker {
                // The callback receives the pager's page index, the same index used to pick
                // screens[page].
                onPageViewed(page)
            }
            MAOnboardingPageContent(content = screens[page])
        }
        // With a single page the indicator would show only one dot, so it is left out.
        if (screens.size > 1) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = pagerState.pageCount,
                modifier = Modifier.padding(16.dp),
                activeColor = MaterialTheme.MAColors.main,
                inactiveColor = MaterialTheme.MAColors.neutral
            )
        }
    }
}

/**
 * Lays out one page as a centred column: image, optional step text, title, then description, each
 * label resolved from its string resource.
 */
@Composable
fun MAOnboardingPageContent(
    modifier: Modifier = Modifier,
    size: MALandingImageSize = MALandingImageSize.M,
    content: OnboardingScreen
) {
    // verticalScroll lets a page taller than the pager area scroll inside itself. mergeDescendants
    // makes the image and texts one accessibility node, so they are read together.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null description treats the image as decorative; the merged texts carry the page's
        // meaning.
        MAImage(
            modifier = Modifier.size(size.size),
            model = content.imageResId,
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Step text is shown only when the page defines stepTextResId; otherwise the column starts
        // with the title after the spacer.
        content.stepTextResId?.let {
            Text(
                text = it.string(),
                style = textStyle_L.medium(),
                color = MaterialTheme.MAColors.onSurface,
                textAlign = TextAlign.Center
            )
        }
        Text(
            text = content.titleResId.string(),
            modifier = Modifier.fillMaxWidth(),
            style = textStyle_2XL.bold(),
            color = MaterialTheme.MAColors.onSurface,
            textAlign = TextAlign.Center
        )
        Text(
            text = content.descriptionResId.string(),
            modifier = Modifier.fillMaxWidth(),
            style = textStyle_M,
            color = MaterialTheme.MAColors.onSurface,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Starts a coroutine that animates to the following page and then reports it through onPageViewed.
 */
private fun scrollToNextPage(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    numScreens: Int,
    onPageViewed: (Int) -> Unit
) {
    coroutineScope.launch {
        // The modulo wraps the last index back to 0, so with 3 screens page 1 goes to 2 and page 2
        // goes to 0. MAOnboarding only calls this when not on the last page, so from there the
        // result is always currentPage + 1.
        val nextPage = (pagerState.currentPage + 1) % numScreens
        pagerState.animateScrollToPage(nextPage)
        // Runs only after the scroll animation has finished, and reports the target page rather
        // than whatever page was current when the click happened.
        onPageViewed(nextPage)
    }
}
