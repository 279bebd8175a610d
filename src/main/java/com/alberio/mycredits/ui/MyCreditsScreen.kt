/*
 * Shows a user's credit balance and two transaction lists. The setup composable gets a view model
 * from Koin, collects its UI state and its navigation flow, and passes the state and an action
 * callback to a stateless renderer. The renderer shows a centered spinner while loading and a
 * scaffolded layout on success: a balance card, a tab row and a horizontal pager. The tab row and
 * the pager share one PagerState, so tapping a tab scrolls the pager and swiping the pager moves
 * the selected tab. Every user event goes back to the view model as a MyCreditsAction, except the
 * highlight popup's visibility, which is held locally.
 */
package com.alberio.mycredits.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.credits.MAMyCredits
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.tabs.MATabData
import com.alberio.components.ui.composables.tabs.MAScrollableTabRow
import com.alberio.components.ui.composables.tracking.MAScreenTracker
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.getMAColors
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.howtohighlight.HowToHighlightNavigator
import com.alberio.mycredits.R
import com.alberio.mycredits.ui.creditTransactions.MyCreditsTransactionsScreen
import com.alberio.mycredits.ui.purchaseTransactions.MyCreditsPurchasesScreen
import kotlinx.coroutines.launch
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MyCreditsScreenSetup() {
    val viewModel: MyCreditsViewModel = koinViewModel()
    // Loading is the initial value until the flow emits, so the first frame always shows the
    // spinner.
    val state by viewModel.state.collectAsState(MyCreditsUiState.Loading)
    val context = LocalContext.current
    // Keyed on Unit, so collection starts once on entering composition and is cancelled on leaving
    // it. Each emitted lambda runs against the current context wrapped as a navigation-aware
    // component.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect { navigate ->
            navigate(context.asNavigationAwareComponent())
        }
    }
    // The state is passed as a lambda, so it is read inside MyCreditsScreen rather than here.
    MyCreditsScreen(
        state = { state },
        onAction = viewModel::onAction
    )
}

@Composable
fun MyCreditsScreen(
    state: () -> MyCreditsUiState,
    onAction: (MyCreditsAction) -> Unit
) {
    // Only two state kinds are handled, so any new state type needs its own branch here.
    when (val newState = state()) {
        MyCreditsUiState.Loading -> MyCreditsLoadingScreen()
        is MyCreditsUiState.Success -> MyCreditsSuccessScreen(newState, onAction)
    }
}

@Composable
fun MyCreditsSuccessScreen(state: MyCreditsUiState.Success, onAction: (MyCreditsAction) -> Unit) {
    val scaffoldState = rememberScaffoldState()
    // The page count comes from Page.entries, which keeps the pager, the tabs and PageContent in
    // step with the enum. With two entries, the pages are 0 and 1.
    val pagerState = rememberPagerState(pageCount = { Page.entries.size })
    // Plain remember is used here, so the popup's visibility does not survive recreation of the
    // screen.
    var showPopup by remember { mutableStateOf(false) }

    // When the success state carries a throwable, UnhandledError shows it through this scaffold's
    // snackbar host. When the message goes away, OnErrorMessageGone is reported to the view model.
    state.throwable?.let { UnhandledError(
        it, scaffoldState.snackbarHostState, onErrorMessageGone = {
        onAction(MyCreditsAction.OnErrorMessageGone)
    }) }
    // In the content padding, start and end are resolved with a fixed left-to-right direction and
    // top adds 8 dp to the scaffold inset. For example, a 56 dp inset becomes 64 dp.
    MAScaffold(
        topBar = {
            MAAppBar(
                title = string(R.string.title_activity_my_credits),
                onNavigationClick = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher?.let { d -> { d.onBackPressed() } },
                actions = {
                    IconButton(onClick = { onAction(MyCreditsAction.OnHelpClick) }) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        state = scaffoldState,
        content = { paddingValues ->
            MyCreditsSuccessScreenContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                        top = paddingValues.calculateTopPadding().plus(8.dp),
                        end = paddingValues.calculateEndPadding(LayoutDirection.Ltr),
                        bottom = paddingValues.calculateBottomPadding()
                    ),
                state = state,
                pagerState = pagerState,
                onAction = onAction,
                onDiscoverHowClick = {
                    showPopup = true
                }
            )
        }
    )

    // The popup is composed only while showPopup is true, and its navigator is fetched from Koin
    // on each such composition. Its action sends the same recharge action as the balance card,
    // while dismissing only hides it.
    if (showPopup) {
        val navigator: HowToHighlightNavigator = getKoin().get()
        navigator.HowToHighlightPopup(
            onBackPressed = {
                showPopup = false
            },
            onNavigateToBuyCreditsClicked = {
                onAction(MyCreditsAction.OnRechargeButtonClick)
            }
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyCreditsSuccessScreenContent(
    modifier: Modifier = Modifier,
    state: MyCreditsUiState.Success,
    pagerState: PagerState,
    onAction: (MyCreditsAction) -> Unit,
    onDiscoverHowClick: () -> Unit
) {
    // This scope is tied to the composition and is needed because animateScrollToPage is a suspend
    // call.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MAMyCredits(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 1.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            title = string(R.string.my_credits_recharge_title),
            data = state.creditBalance,
            onRecharge = {
                onAction(MyCreditsAction.OnRechargeButtonClick)
            }
        )
        // Tab selection follows pagerState.currentPage. Tapping tab 1 launches an animated scroll
        // to page 1, and once currentPage changes, that tab recomposes as selected.
        MAScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            tabs = Page.entries.mapIndexed { index, page ->
                MATabData(
                    title = when (page) {
                        Page.CREDIT_TRANSACTIONS -> string(R.string.my_credits_my_transactions)
                        Page.PURCHASE_TRANSACTIONS -> string(R.string.my_credits_my_purchases)
                    },
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } }
                )
            }
        )

        // The pager index maps to a Page by the enum's entry order, so reordering the entries
        // reorders the tabs and pages together.
        HorizontalPager(state = pagerState) { index ->
            val page = Page.entries[index]
            // The page is passed in the tracked action, so each viewed tab is reported as its own
            // screen view.
            MAScreenTracker(onTrack = { onAction(MyCreditsAction.OnTrackScreenViewed(page)) })
            PageContent(
                modifier = Modifier.fillMaxSize(),
                success = state,
                page = Page.entries[index],
                onRechargeClick = onDiscoverHowClick
            )
        }
    }
}

@Composable
private fun PageContent(
    modifier: Modifier = Modifier,
    success: MyCreditsUiState.Success,
    page: Page,
    onRechargeClick: () -> Unit
) {
    // Both pages receive onRechargeClick bound to onDiscoverHowClick, so their recharge buttons
    // open the highlight popup instead of sending the recharge action directly.
    when (page) {
        Page.CREDIT_TRANSACTIONS -> MyCreditsTransactionsScreen(
            modifier = modifier,
            state = success.creditTransactions,
            onDiscoverHowClick = onRechargeClick
        )

        Page.PURCHASE_TRANSACTIONS -> MyCreditsPurchasesScreen(
            modifier = modifier,
            state = success.purchaseTransactions,
            onDiscoverHowClick = onRechargeClick
        )
    }
}

@Composable
fun MyCreditsLoadingScreen() {
    // The spinner fills the screen centered and uses the theme's main color.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.getMAColors().main
        )
    }
}
