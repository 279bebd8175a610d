/*
 * Builds the My Ads screen in Compose around one view model that holds state and also implements
 * the MyAdsUiInteractions callbacks. The setup entry gets that view model with the default tab,
 * collects its state and one-shot events, registers it as a lifecycle observer, feeds its
 * navigation emissions to a collector and hands it the activity-result launchers it needs. The
 * screen then draws a scaffold with the top bar, banners and ad list, snackbar feedback for the
 * current event, bottom-sheet menus, the resume paywall dialogs and the onboarding spotlights.
 * Every user action goes back through MyAdsUiInteractions. The helpers at the end turn the view
 * model's list, pagination and refresh state into the shared list component's state, adding the
 * search query to callbacks in search mode.
 */
package com.alberio.myAds.ui.composables

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.alberio.ads.R
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAListState
import com.alberio.components.ui.composables.MAScrollableHeaderBottomList
import com.alberio.components.ui.composables.Options
import com.alberio.components.ui.composables.Pagination
import com.alberio.components.ui.composables.PullToRefresh
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.credits.MAMyCredits
import com.alberio.core.android.extensions.isSingular
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.kotlin.doNothing
import com.alberio.domain.products.ads.model.MyAdStatusAction
import com.alberio.feature.highlight.navigation.HighlightAdResultContract
import com.alberio.myAds.ui.MyAdsUiInteractions
import com.alberio.myAds.viewModel.AdsList
import com.alberio.myAds.viewModel.MyAdsEvent
import com.alberio.myAds.ui.dialog.AlreadyPaidToResumeDialog
import com.alberio.myAds.ui.dialog.PayToResumeDialog
import com.alberio.myAds.viewModel.ActivationPaywall
import com.alberio.myAds.viewModel.MyAdsUiState
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel
import com.alberio.myAds.viewModel.PickABuyerContract
import com.alberio.myAds.viewModel.PullRefresh
import com.alberio.myAds.viewModel.ScreenMode
import com.alberio.myAds.viewModel.Validation
import com.alberio.myAds.viewModel.helper.DeleteAdContract
import com.alberio.navigation.DeleteAdResultContractOutput
import com.alberio.navigation.myAds.MyAdsNavigator.MyAdsDefaultTab
import com.alberio.myAds.viewModel.Pagination as MyAdsPagination
import com.alberio.navigation.ads.HighlightAdResultContractOutput
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun MAMyAdsScreenSetup(
    defaultTab: MyAdsDefaultTab,
    onUpPressed: () -> Unit,
    lifecycle: Lifecycle
) {
    // The tab reaches the view model as a Koin construction parameter, so it only matters when the
    // view model is first created for this owner, not on later recompositions.
    val viewModel = koinViewModel<NewMyAdsFragmentViewModel> { parametersOf(defaultTab) }
    val state by viewModel.stateFlow.collectAsState()
    // The initial value is Idle, so no feedback shows before the view model emits; an event stays
    // current until a feedback dismissal asks the view model to clear it.
    val event by viewModel.eventFlow.collectAsState(MyAdsEvent.Idle)
    val context = LocalContext.current

    lifecycle.addObserver(viewModel)

    // Keyed on Unit, the collection starts once when this enters composition and is cancelled when
    // it leaves, using the context captured at that first composition.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect(navigationCollector(context))
    }

    // The view model is passed twice: once to receive the launchers and once as the interactions
    // that handle their results.
    PrepareResultLaunchers(viewModel, viewModel)

    MAMyAdsScreen(state, event, viewModel, onUpPressed)
}

@Composable
private fun PrepareResultLaunchers(
    viewModel: NewMyAdsFragmentViewModel,
    myAdsFragmentActionHandler: MyAdsUiInteractions
) {
    // A launcher created with rememberLauncherForActivityResult has to be registered during
    // composition, so it is built here and stored on the view model, which launches it later when
    // the user deletes an ad.
    val configureSoldOnsiteResultLauncher = rememberLauncherForActivityResult(
        contract = DeleteAdContract()
    ) { output: DeleteAdResultContractOutput? ->
        output?.let {
            // The result path reports success as true and forwards the ad id, reason and buyer; a
            // null output, such as a cancelled screen, triggers nothing.
            myAdsFragmentActionHandler.actionDeleteResult(true, output.adId, output.reason, output.buyerId)
        }
    }
    // This runs on every recomposition but assigns the same remembered launcher each time.
    viewModel.deleteAdResultLauncher = configureSoldOnsiteResultLauncher

    // The pick-a-buyer result is forwarded only when present, carrying whether the sale happened
    // in Alberio and the chosen buyer.
    viewModel.pickABuyerResultLauncher = rememberLauncherForActivityResult(
        contract = PickABuyerContract()
    ) { output: PickABuyerContract.Output? ->
        output?.let { myAdsFragmentActionHandler.actionMarkAsSoldResult(it.adId, it.soldInAlberio, it.buyerId) }
    }

    // A highlight result reports the ad's new highlighted flag, which later drives the enabled or
    // disabled highlight feedback.
    val highlightAdResultLauncher = rememberLauncherForActivityResult(
        contract = HighlightAdResultContract()
    ) { output: HighlightAdResultContractOutput? ->
        output?.let {
            myAdsFragmentActionHandler.actionHighlightAdResult(output.isHighlighted, output.adId)
        }
    }
    viewModel.highlightVisibilityResultLauncher = highlightAdResultLauncher
}

@Composable
private fun MAMyAdsScreen(
    state: MyAdsUiState,
    event: MyAdsEvent,
    actionHandler: MyAdsUiInteractions,
    navBack: () -> Unit
) {
    // Remembered so the same host survives recompositions; the scaffold and every feedback
    // composable share it, which is how a feedback reaches the snackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    MAScaffold(
        topBar = { TopBar(state, navBack) },
        state = rememberScaffoldState(
            snackbarHostState = snackbarHostState
        )
    ) {
        // Content, feedback, sheets, dialogs and spotlights are all composed on each pass; each
        // one decides from state or event whether it is visible.
        Content(state, event, actionHandler)
        MAMyAdsScreenFeedback(event, snackbarHostState, actionHandler)
        BottomSheetMenus(state, actionHandler)
        // The resume of a pay-per-ad ad that its activation has not paid asks for the payment
        // (price in cents); one already paid says so.
        when (val paywall = state.activationPaywall) {
            is ActivationPaywall.Pay -> PayToResumeDialog(
                price = paywall.requirements.price / 100f,
                message = paywall.requirements.payPerAdMessage,
                onDismissRequest = { actionHandler.payToResumeDialogDismiss(paywall.adId) },
                onPayClicked = { actionHandler.onPayActivationClicked(paywall.adId, paywall.requirements.token) },
                onKnowMoreClicked = actionHandler::onKnowMoreClicked
            )
            // A null paywall shows no dialog at all.
            ActivationPaywall.AlreadyPaid -> AlreadyPaidToResumeDialog(actionHandler::alreadyPaidDialogDismiss)
            null -> Unit
        }
        // The onboarding spotlights: renewing from the more menu, and the ad quality of a listed ad.
        if (state.isRenewOnboardingVisible) MAMyAdsRenewInMoreMenuSpotlight(actionHandler)
        // Only whether adQualityAvailability is non-null matters here; its value is not passed to
        // the spotlight.
        state.adQualityAvailability?.let { MyAdsAdQualitySpotlight(onDismiss = actionHandler::actionAdQualitySpotlightDismiss) }
    }
}

@Composable
private fun TopBar(state: MyAdsUiState, navBack: () -> Unit) {
    // The title is fixed, while the subtitle follows the total hit count; the actions slot is
    // empty, so the bar shows no action buttons.
    MAAppBar(
        title = R.string.my_ads_toolbar_title.toTextValue(),
        subtitle = getToolbarSubtitle(state).toTextValue(),
        onNavigationClick = navBack,
        actions = { }
    )
}

/**
 * Both branches pass totalHits as the format argument; only the resource differs, chosen by
 * totalHits.isSingular().
 */
@Composable
private fun getToolbarSubtitle(state: MyAdsUiState): String {
    return if (state.totalHits.isSingular()) {
        stringResource(R.string.my_ads_toolbar_subtitle_singular, state.totalHits)
    } else {
        stringResource(R.string.my_ads_toolbar_subtitle_plural, state.totalHits)
    }
}

@OptIn(ExperimentalUnitApi::class)
@Composable
private fun Content(
    state: MyAdsUiState,
    event: MyAdsEvent,
    actionHandler: MyAdsUiInteractions
) {
    Column(verticalArrangement = Arrangement.Top) {
        // The spinner depends on state.loading, a flag separate from the list's own
        // AdsList.Loading state, so it can appear above the banners and list.
        if (state.loading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        // At most one verification banner shows: email and phone each have their own text, icon
        // and verify action, and None adds nothing.
        when (state.validation) {
            Validation.Email -> {
                MAVerificationBanner(
                    R.string.label_email_not_verified_account,
                    R.drawable.ic_verification,
                    R.string.label_verify_account_button
                ) { actionHandler.actionVerifyEmail() }
            }

            Validation.Phone -> {
                MAVerificationBanner(
                    R.string.label_phone_not_verified_account,
                    R.drawable.ic_verification_phone,
                    R.string.label_verify_account_button
                ) { actionHandler.actionVerifyPhone() }
            }

            Validation.None -> doNothing()
        }

        // The banner appears only while state.paywall is non-null; its title is formatted with the
        // category names, and the secondary button passes the category id on to actionPaywallMore.
        state.paywall?.let { paywall ->
            MAPaywallBanner(
                title = stringResource(
                    id = R.string.my_ads_paywall_title,
                    paywall.categoryNames
                ),
                subtitle = R.string.my_ads_paywall_subtitle,
                iconResId = R.drawable.ic_warning,
                primaryButtonText = R.string.my_ads_paywall_primary_button,
                secondaryButtonText = R.string.my_ads_paywall_secondary_button,
                primaryClick = { actionHandler.actionPaywallDismiss() },
                secondaryClick = { actionHandler.actionPaywallMore(paywall.categoryId) }
            )
        }

        // The list's state comes from toMAListState, which maps AdsList together with the screen
        // mode, pagination and pull-to-refresh state.
        MAScrollableHeaderBottomList(
            state.adList.toMAListState(
                state.screenMode,
                state.pagination,
                state.pullRefresh,
                actionHandler
            ),
            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            successContent = { _, ad -> MyAdCard(model = ad, actionsHandler = actionHandler) },
            empty = {
                when (state.screenMode) {
                    // Search mode gets its own empty content, so an empty search result reads
                    // differently from an account with no ads.
                    ScreenMode.All -> MAMyAdsListEmptyContent()
                    is ScreenMode.Search -> MAMyAdsEmptySearchContent()
                }
            },
            loading = { },
            error = { MAMyAdsScreenErrorContent(state, it) },
            idle = null,
            header = {
                ListHeaderContent(
                    state = state,
                    actionHandler = actionHandler
                )
            },
            bottom = null
        )
    }
}

@Composable
private fun ListHeaderContent(
    state: MyAdsUiState,
    actionHandler: MyAdsUiInteractions
) {
    // The header scrolls with the list and stacks the optional pending-activation banner, the
    // credits card with its recharge action, and the searcher.
    Column(verticalArrangement = Arrangement.Top) {
        if (state.isAdPendingToActivateBannerVisible) {
            MAMyAdsAdPendingToActivateBanner(onCloseClick = actionHandler::onCloseJobAdPendingToActivateBannerClick)
        }
        // The trailing lambda is the credits card's click action, which asks for a recharge.
        MAMyCredits(
            modifier = Modifier.padding(top = 1.dp, bottom = 24.dp),
            title = stringResource(id = R.string.credit_balance_label_my_credits),
            data = state.credits
        ) {
            actionHandler.actionRecharge()
        }
        // Query and status come from state, so every edit goes through onUpdateSearch and shows
        // only once the view model's state reflects it.
        MAMyAdsSearcher(
            modifier = Modifier.padding(bottom = 20.dp),
            placeholder = stringResource(id = R.string.my_ads_searcher_hint),
            query = state.searcher.query,
            status = state.searcher.status,
            onUpdateSearch = { actionHandler.onUpdateSearch(it) },
            onClearSearch = { actionHandler.onClearSearch() },
            onSearch = { actionHandler.onSearch(it) },
        )
    }
}

@Composable
private fun MAMyAdsScreenFeedback(
    event: MyAdsEvent,
    state: SnackbarHostState,
    actionHandler: MyAdsUiInteractions
) {
    // Every feedback gets the same dismissal, which asks the view model to clear the event so it
    // does not show again.
    val onFeedbackDismissed = { actionHandler.actionDismissEvent() }
    when (event) {
        is MyAdsEvent.MyAdsError -> {
            // The nested when groups the error events; several distinct errors share one feedback.
            when (event) {
                is MyAdsEvent.MyAdsError.DeleteAdError ->
                    MAMyAdsDeleteAdErrorFeedback(state, onFeedbackDismissed)

                // The status errors share the same feedback.
                MyAdsEvent.MyAdsError.ActiveStatusError,
                MyAdsEvent.MyAdsError.PauseStatusError,
                is MyAdsEvent.MyAdsError.MarkAdAsSoldError,
                MyAdsEvent.MyAdsError.ReservedStatusError ->
                    MAMyAdsStatusErrorFeedback(state, onFeedbackDismissed)

                // An edit error shows the same read-only feedback as the EditAdReadOnly event
                // further down.
                MyAdsEvent.MyAdsError.EditError ->
                    MAMyAdsReadOnlyEditAdFeedback(state, onFeedbackDismissed)

                MyAdsEvent.MyAdsError.RenewAdError ->
                    MAMyAdsRenewErrorFeedback(state, onFeedbackDismissed)

                MyAdsEvent.MyAdsError.ShareError ->
                    MAMyAdsShareErrorFeedback(state, onFeedbackDismissed)

                MyAdsEvent.MyAdsError.UnknownError ->
                    MAMyAdsUnknownErrorFeedback(state, onFeedbackDismissed)
            }
        }

        // Idle is the resting event, so it draws nothing.
        MyAdsEvent.Idle -> doNothing()
        // Resuming and releasing an ad both leave it active, so they share one feedback.
        MyAdsEvent.ResumeStatusSuccess, MyAdsEvent.ReleaseStatusSuccess -> MAMyAdsActiveAdFeedback(state, onFeedbackDismissed)
        MyAdsEvent.ReservedStatusSuccess -> MAMyAdsReservedAdFeedback(state, onFeedbackDismissed)
        MyAdsEvent.EditAdReadOnly -> MAMyAdsReadOnlyEditAdFeedback(state, onFeedbackDismissed)
        MyAdsEvent.RenewAdSuccess -> MAMyAdsRenewAdFeedback(state, onFeedbackDismissed)
        MyAdsEvent.MarkAsDeleted -> MAMyAdsDeleteAdFeedback(state, onFeedbackDismissed)
        // No feedback is written for pausing or for a sale marked from the status menu.
        MyAdsEvent.PausedStatusSuccess, MyAdsEvent.MarkAsSoldSuccessful -> doNothing()
        MyAdsEvent.CheckEmail -> MAMyAdsCheckYourEmailFeedback(state, onFeedbackDismissed)
        is MyAdsEvent.HighlightAd -> {
            // The flag in the event picks the message, e.g. true shows the enabled feedback and
            // false the disabled one.
            if (event.isHighlighted) {
                MAMyAdsHighlightEnabledFeedback(state, onFeedbackDismissed)
            } else {
                MAMyAdsHighlightDisabledFeedback(state, onFeedbackDismissed)
            }
        }
    }
}

@Composable
private fun BottomSheetMenus(
    state: MyAdsUiState,
    myAdsFragmentActionHandler: MyAdsUiInteractions
) {
    // Only RESERVE marks Reserved as selected; every other status value, including null, marks
    // Active. Both handlers read adId with !!, so adId must be set whenever this sheet can be
    // shown.
    MABottomSheetAdStatus(
        selected = if (state.adStatusMenu.selected == MyAdStatusAction.RESERVE) AdStatusMenuItem.Reserved else AdStatusMenuItem.Active,
        onMenuItemSelected = { menuItem ->
            when (menuItem) {
                is AdStatusMenuItem.Active ->
                    myAdsFragmentActionHandler.actionActiveStatus(state.adStatusMenu.adId!!)

                is AdStatusMenuItem.Reserved ->
                    myAdsFragmentActionHandler.actionReservedStatus(state.adStatusMenu.adId!!)
            }
        },
        onDismiss = { myAdsFragmentActionHandler.dismissAdStatusMenu() },
        visible = state.adStatusMenu.show
    )

    // Items come from state, so the sheet only lists the entries the view model put there; the
    // handled entries require visibilityProduct.adId to be non-null.
    MABottomSheetVisibilityProduct(
        items = state.visibilityProduct.items,
        onMenuItemSelected = { menuItem ->
            when (menuItem) {
                // The interactions offer no auction action, and the cards carry no auction.
                VisibilityProductItem.Auction -> doNothing()

                is VisibilityProductItem.Auctioned -> doNothing()

                VisibilityProductItem.AutoRenew ->
                    myAdsFragmentActionHandler.actionAutoRenewVisibility(state.visibilityProduct.adId!!)

                VisibilityProductItem.Highlight ->
                    myAdsFragmentActionHandler.actionHighlightVisibility(state.visibilityProduct.adId!!)

                VisibilityProductItem.Highlighted ->
                    myAdsFragmentActionHandler.actionHighlightedVisibility(state.visibilityProduct.adId!!)
            }
        },
        onDismiss = { myAdsFragmentActionHandler.actionDismissVisibilityStatus() },
        visible = state.visibilityProduct.show
    )

    // The Edit entry depends on isOwner, which comes from the isEditable flag passed with
    // the Options action that opened this sheet.
    MABottomSheetAdActions(
        onMenuItemSelected = { menuItem ->
            when (menuItem) {
                // Each action reads adActions.adId with !!, so the view model must set it before
                // the sheet is shown.
                AdActionsMenuItem.Delete ->
                    myAdsFragmentActionHandler.actionDelete(state.adActions.adId!!)

                AdActionsMenuItem.Edit ->
                    myAdsFragmentActionHandler.onEditClick(state.adActions.adId!!)

                AdActionsMenuItem.Share ->
                    myAdsFragmentActionHandler.actionShare(state.adActions.adId!!)

                AdActionsMenuItem.Stats ->
                    myAdsFragmentActionHandler.actionStats(state.adActions.adId!!)
            }
        },
        onDismiss = { myAdsFragmentActionHandler.dismissAdActions() },
        visible = state.adActions.show,
        isOwner = state.adActions.isEditable
    )
}

/**
 * Loading maps directly. An error keeps its payload and retries with the search query in search
 * mode. Success shows pending ads before published ones, in a single list.
 */
private fun AdsList.toMAListState(
    screenMode: ScreenMode,
    pagination: MyAdsPagination,
    pullRefresh: PullRefresh,
    actionHandler: MyAdsUiInteractions
): MAListState<MyAdCardModel> =
    when (this) {
        AdsList.Loading -> MAListState.Loading
        is AdsList.Error -> MAListState.Error(
            error,
            retryHandler = {
                when (screenMode) {
                    ScreenMode.All -> actionHandler.actionRetry()
                    is ScreenMode.Search ->
                        actionHandler.actionRetry(screenMode.query)
                }
            }
        )

        is AdsList.Success -> MAListState.Success(
            items = (pending + published),
            actionHandler = actionHandler,
            options = Options(
                pagination = screenMode.getPagination(pagination, actionHandler),
                pullToRefresh = screenMode.getPullToRefresh(pullRefresh, actionHandler)
            )
        )
    }

/**
 * Both branches copy the same loading, page and finished fields; only the next-page callback
 * differs, adding the query in search mode so later pages continue that search.
 */
private fun ScreenMode.getPagination(
    pagination: MyAdsPagination,
    actionHandler: MyAdsUiInteractions
): Pagination {
    return when (this) {
        ScreenMode.All -> {
            Pagination(
                loading = pagination.loading,
                page = pagination.page,
                hasFinished = pagination.hasFinished,
                nextPageHandler = { actionHandler.actionNextPage(it) }
            )
        }

        is ScreenMode.Search -> {
            Pagination(
                loading = pagination.loading,
                page = pagination.page,
                hasFinished = pagination.hasFinished,
                nextPageHandler = { actionHandler.actionNextPage(it, query) }
            )
        }
    }
}

/**
 * Each branch builds a refresh state from the same loading and disabled flags, so this never
 * returns null despite the nullable type; search mode refreshes with its query.
 */
private fun ScreenMode.getPullToRefresh(
    pullRefresh: PullRefresh,
    actionHandler: MyAdsUiInteractions
): PullToRefresh? =
    when (this) {
        ScreenMode.All -> {
            PullToRefresh(
                loading = pullRefresh.loading,
                disabled = pullRefresh.disabled
            ) { actionHandler.actionRefresh() }
        }

        is ScreenMode.Search -> {
            PullToRefresh(
                loading = pullRefresh.loading,
                disabled = pullRefresh.disabled
            ) { actionHandler.actionRefresh(query) }
        }
    }
