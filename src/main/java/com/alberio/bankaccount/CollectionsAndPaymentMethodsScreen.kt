/*
 * Hosts a navigation graph for the collections and payment methods area, and a two-tab pager
 * screen that is one of its destinations. The setup function picks the start route from its two
 * parameters and registers destinations for the tabbed screen, the bank account form, the add-card
 * form, the 3DS funnel and a 3DS failure route. The tabbed screen owns one pager state that both
 * the tab row and the horizontal pager read. Tapping a tab animates the pager, and swiping moves
 * the selected tab. The top-level pages list fixes the tab order and the page count, and the
 * scaffold's snackbar host state is handed to every page.
 */
package com.alberio.bankaccount

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.alberio.bankaccount.Page.COLLECTIONS
import com.alberio.bankaccount.Page.PAYMENTS
import com.alberio.bankaccount.form.BankAccountFormSetup
import com.alberio.bankaccount.list.BankAccountContentSetup
import com.alberio.bankaccount.payments.add.AddCreditCardScreenSetup
import com.alberio.bankaccount.payments.funnel3ds.Funnel3DS
import com.alberio.bankaccount.payments.PaymentMethodsScreenSetup
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.core.android.extensions.toTextValue
import com.alberio.experiments.featureFlags.DisableCollectionAndPaymentMethodsFeatureFlag
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.collectionsAndPaymentMethods.CollectionsAndPaymentMethodsScreenEvent
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Composable
fun CollectionsAndPaymentMethodsScreenSetup(
    shouldScrollToCollections: Boolean,
    snackbarData: String?
) {
    val disableCollectionsAndPaymentMethodsFeatureFlag: DisableCollectionAndPaymentMethodsFeatureFlag = koinInject()
    val navController = rememberNavController()
    // Either a true shouldScrollToCollections or a non-null snackbarData opens the bank account
    // form directly. For example, (false, null) starts on the tabbed screen, while (false, "x")
    // starts on the form.
    val startDestination = when {
        shouldScrollToCollections -> CollectionsAndPaymentMethodsRoute.BankAccountForm.descriptionRoute()
        snackbarData != null -> CollectionsAndPaymentMethodsRoute.BankAccountForm.descriptionRoute()
        else -> CollectionsAndPaymentMethodsRoute.CollectionsAndPaymentMethods.descriptionRoute()
    }

    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = {
            CollectionsAndPaymentMethodsRoute.CollectionsAndPaymentMethods.asNavHostRoute(
                this,
            ) {
                // The flag is checked whenever this destination composes. While it is enabled, the
                // route stays registered but draws nothing.
                if (!disableCollectionsAndPaymentMethodsFeatureFlag.isEnabled()) {
                    CollectionsAndPaymentMethodsScreen(navController = navController)
                }
            }

            CollectionsAndPaymentMethodsRoute.BankAccountForm.asNavHostRoute(
                this
            ) {
                // The same snackbarData that chose the start route is passed on as addressId, so
                // it is null here whenever the caller gave none.
                BankAccountFormSetup(addressId = snackbarData)
            }

            CollectionsAndPaymentMethodsRoute.AddCreditCardForm.asNavHostRoute(
                this
            ) {
                AddCreditCardScreenSetup(navController = navController, isAdPro = false)
            }

            CollectionsAndPaymentMethodsRoute.Funnel3DS.asNavHostRoute(
                this
            ) {
                // Url and CardId are read from the arguments of this back stack entry, so the
                // route that navigates here must supply both values.
                Funnel3DS(navController, CollectionsAndPaymentMethodsRoute.Funnel3DS.Url.getFromArguments(it), CollectionsAndPaymentMethodsRoute.Funnel3DS.CardId.getFromArguments(it))
            }

            CollectionsAndPaymentMethodsRoute.Funnel3dsFailed.asNavHostRoute(
                this
            ) {
            }
        }
    )
}

@Composable
fun CollectionsAndPaymentMethodsScreen(
    navController: NavHostController,
    trackingDispatcher: TrackingDispatcher = koinInject()
) {
    // Starting at page 0 opens Collections first. The page count lambda reads pages.size, which is
    // 2.
    val state = rememberPagerState(
        initialPage = 0,
        pageCount = { pages.size }
    )

    // Keyed on currentPage, so the effect restarts on every page change and tracks only when the
    // page is PAYMENTS. Moving from 0 to 1 sends the event, moving back to 0 sends nothing, and
    // returning to 1 sends it again.
    LaunchedEffect(state.currentPage) {
        if (pages[state.currentPage] == PAYMENTS) {
            trackingDispatcher.trackScreen(CollectionsAndPaymentMethodsScreenEvent.PaymentMethodsPageViewed)
        }
    }

    // The owner can be absent from the composition, and in that case the navigation click does
    // nothing.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val scaffoldState = rememberScaffoldState()

    MAScaffold(
        state = scaffoldState,
        topBar = {
            MAAppBar(
                title = toTextValue(R.string.collections_and_payment_methods_title),
                onNavigationClick = { onBackPressedDispatcher?.onBackPressed() },
            ) {}
        }
    ) {
        // Passing the scaffold's snackbar host state down lets either page show snackbars inside
        // this scaffold.
        CollectionsAndPaymentMethodsContent(
            snackbarHostState = scaffoldState.snackbarHostState,
            state = state,
            navController = navController
        )
    }
}

@Composable
private fun CollectionsAndPaymentMethodsContent(
    state: PagerState,
    snackbarHostState: SnackbarHostState,
    navController: NavHostController
) {
    // animateScrollToPage suspends, so tab clicks launch it in this composition-bound scope, which
    // is cancelled when the content leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column(verticalArrangement = Arrangement.Top) {
        // The selected index and the indicator both come from currentPage.
        // tabPositions[currentPage] stays in range because the tabs and the pager are both built
        // from the same pages list.
        TabRow(
            selectedTabIndex = state.currentPage,
            backgroundColor = MaterialTheme.MAColors.background,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[state.currentPage]),
                    color = MaterialTheme.MAColors.primary
                )
            },
            tabs = {
                pages.forEachIndexed { index, page ->
                    Tab(
                        selected = state.currentPage == index,
                        onClick = {
                            coroutineScope.launch {
                                state.animateScrollToPage(index)
                            }
                        },
                        text = { Text(text = getTitleByPage(page = page)) }
                    )
                }
            }
        )

        // The pager is not rendered in layout previews
        if (!LocalInspectionMode.current) {
            CollectionAndPaymentPager(
                state = state,
                snackbarHostState = snackbarHostState,
                navController = navController
            )
        }
    }
}

@Composable
private fun CollectionAndPaymentPager(
    state: PagerState,
    snackbarHostState: SnackbarHostState,
    navController: NavHostController
) {
    HorizontalPager(
        state = state
    ) { page ->
        when (pages[page]) {
            // Both pages get the outer navController, so navigation from inside a page goes
            // through the graph built in the setup function.
            COLLECTIONS -> BankAccountContentSetup(
                navController = navController,
                snackbarHostState = snackbarHostState
            )

            PAYMENTS -> PaymentMethodsScreenSetup(
                navController = navController,
                snackbarHostState = snackbarHostState
            )
        }
    }
}

/**
 * Because this when is used as an expression with only two branches, it compiles only while Page
 * has exactly these two entries. A new entry would force changes here and in the pager.
 */
@Composable
private fun getTitleByPage(page: Page): String = when (page) {
    COLLECTIONS -> string(R.string.collections_and_payment_methods_tab_collections)
    PAYMENTS -> string(R.string.collections_and_payment_methods_tab_payment_methods)
}

/**
 * The list order defines the indexes: 0 is Collections and 1 is Payments. The page count, the
 * tabs, the page dispatch and the tracking check all rely on it.
 */
private val pages = listOf(COLLECTIONS, PAYMENTS)
