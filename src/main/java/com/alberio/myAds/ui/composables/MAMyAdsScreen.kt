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
import com.alberio.core.android.extensions.isSingular
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.kotlin.doNothing
import com.alberio.feature.highlight.navigation.HighlightAdResultContract
import com.alberio.myAds.ui.Action
import com.alberio.myAds.ui.NewMyAdsFragmentActionHandler
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel
import com.alberio.myAds.viewModel.helper.SoldOnSiteResultContract
import com.alberio.navigation.SoldOnSiteResultContractOutput
import com.alberio.navigation.ads.HighlightAdResultContractOutput
import org.koin.androidx.compose.koinViewModel

@Composable
fun MAMyAdsScreenSetup(
    navBackHandler: () -> Unit,
    lifecycleOwner: Lifecycle
) {
    val viewModel = koinViewModel<NewMyAdsFragmentViewModel>()
    val state by viewModel.stateFlow.collectAsState()
    // Idle is the initial value until the event flow emits, so no feedback is shown on first
    // composition.
    val event by viewModel.eventFlow.collectAsState(NewMyAdsFragmentViewModel.Event.Idle)
    val context = LocalContext.current

    // This runs on every recomposition, so the view model is registered with the lifecycle again
    // each time the setup recomposes; it must be registered before the screen reads
    // lifecycle-driven state.
    lifecycleOwner.addObserver(viewModel)

    // Keyed on Unit, the collection starts once per entry into composition and is cancelled when
    // the screen leaves it; navigation events emitted while it is not collecting are not handled
    // here.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect { navigation ->
            navigation.navigate(context)
        }
    }

    // The launchers are registered during composition and handed to the view model, which starts
    // them later; rememberLauncherForActivityResult needs to be called on every composition to
    // keep the registration alive.
    PrepareResultLaunchers(viewModel, viewModel)

    MAMyAdsScreen(state, event, viewModel, navBackHandler)
}

@Composable
private fun PrepareResultLaunchers(
    viewModel: NewMyAdsFragmentViewModel,
    myAdsFragmentActionHandler: NewMyAdsFragmentActionHandler
) {
    val configureSoldOnsiteResultLauncher = rememberLauncherForActivityResult(
        contract = SoldOnSiteResultContract()
    ) { output: SoldOnSiteResultContractOutput? ->
        output?.let {
            // The true flag marks the deletion as confirmed from the sold-on-site flow, together
            // with the ad and the reason that flow returned.
            myAdsFragmentActionHandler.onAction(Action.DeleteResult(true, output.adId, output.reason))
        }
    }
    viewModel.setSoldOnSiteResultLauncher(configureSoldOnsiteResultLauncher)

    val highlightAdResultLauncher = rememberLauncherForActivityResult(
        contract = HighlightAdResultContract()
    ) { output: HighlightAdResultContractOutput? ->
        output?.let {
            myAdsFragmentActionHandler.onAction(Action.HighlightVisibilityResult(output.isHighlighted, output.adId))
        }
    }
    viewModel.setHighlightVisibilityResultLauncher(highlightAdResultLauncher)
}

@Composable
private fun MAMyAdsScreen(
    state: NewMyAdsFragmentViewModel.State,
    event: NewMyAdsFragmentViewModel.Event,
    actionHandler: NewMyAdsFragmentActionHandler,
    navBack: () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    MAScaffold(
        topBar = { TopBar(state, navBack) },
        scaffoldState = rememberScaffoldState(
            snackbarHostState = snackbarHostState
        )
    ) {
        // Content, feedback and sheets are drawn in this order inside the scaffold, so the bottom
        // sheets are drawn last, on top of the list.
        Content(state, event, actionHandler)
        // Feedback is driven by the current event; each dismiss sends DismissEvent, which lets the
        // view model move the event back so the snackbar is not shown again.
        MAMyAdsScreenFeedback(event, snackbarHostState, actionHandler)
        BottomSheetMenus(state, actionHandler)
    }
}

@Composable
private fun TopBar(state: NewMyAdsFragmentViewModel.State, navBack: () -> Unit) {
    MAAppBar(
        title = R.string.my_ads_toolbar_title.toTextValue(),
        subtitle = getToolbarSubtitle(state).toTextValue(),
        onNavigationClick = navBack,
        actions = { }
    )
}

/**
 * Chooses the singular or plural resource by the total hit count; both receive the count as the
 * format argument.
 */
@Composable
private fun getToolbarSubtitle(state: NewMyAdsFragmentViewModel.State): String {
    return if (state.totalHits.isSingular()) {
        stringResource(R.string.my_ads_toolbar_subtitle_singular, state.totalHits)
    } else {
        stringResource(R.string.my_ads_toolbar_subtitle_plural, state.totalHits)
    }
}

@Composable
private fun Content(
    state: NewMyAdsFragmentViewModel.State,
    event: NewMyAdsFragmentViewModel.Event,
    actionHandler: NewMyAdsFragmentActionHandler
) {
    Column(verticalArrangement = Arrangement.Top) {
        // The spinner is drawn above the banners and list rather than replacing them, and fills
        // the whole column while loading.
        if (state.loading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        // At most one verification banner is shown, because validation holds a single value.
        when (state.validation) {
            NewMyAdsFragmentViewModel.Validation.Email -> {
                MAVerificationBanner(
                    R.string.label_email_not_verified_account,
                    R.drawable.ic_verification,
                    R.string.label_verify_account_button
                ) { actionHandler.onAction(Action.VerifyEmail) }
            }

            NewMyAdsFragmentViewModel.Validation.Phone -> {
                MAVerificationBanner(
                    R.string.label_phone_not_verified_account,
                    R.drawable.ic_verification_phone,
                    R.string.label_verify_account_button
                ) { actionHandler.onAction(Action.VerifyPhone) }
            }

            NewMyAdsFragmentViewModel.Validation.None -> doNothing()
        }

        // The paywall banner is shown only while a paywall is present; its primary button
        // dismisses it and the secondary one asks for more about its category.
        state.paywall?.let { paywall ->
            MAPaywallBanner(
                title = stringResource(
                    id = R.string.my_ads_paywall_title,
                    paywall.categoryNames
                ),
                subtitle = R.string.my_ads_paywall_subtitle,
                icon = R.drawable.ic_warning,
                primaryButtonLabel = R.string.my_ads_paywall_primary_button,
                secondaryButtonLabel = R.string.my_ads_paywall_secondary_button,
                onPrimaryButtonClick = { actionHandler.onAction(Action.PaywallDismiss) },
                onSecondaryButtonClick = { actionHandler.onAction(Action.PaywallMore(paywall.categoryId)) }
            )
        }

        MAScrollableHeaderBottomList(
            state.adList.toMAListState(
                state.screenMode,
                state.pagination,
                state.pullRefresh,
                actionHandler
            ),
            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            { },
            {
                // The empty view depends on the mode: an empty full list and an empty search
                // result show different content.
                when (state.screenMode) {
                    NewMyAdsFragmentViewModel.ScreenMode.All -> MAMyAdsListEmptyContent()
                    is NewMyAdsFragmentViewModel.ScreenMode.Search -> MAMyAdsEmptySearchContent()
                }
            },
            { },
            { ad -> MAMyAdsListItem(ad, state) },
            null,
            {
                ListHeaderContent(
                    state = state,
                    actionHandler = actionHandler
                )
            },
            null
        )
    }
}

@Composable
private fun ListHeaderContent(
    state: NewMyAdsFragmentViewModel.State,
    actionHandler: NewMyAdsFragmentActionHandler
) {
    Column(verticalArrangement = Arrangement.Top) {
        Credits(
            modifier = Modifier.padding(top = 1.dp, bottom = 24.dp),
            credits = state.credits
        ) {
            actionHandler.onAction(Action.Recharge)
        }
        MAMyAdsSearcher(
            modifier = Modifier.padding(bottom = 20.dp),
            hint = stringResource(id = R.string.my_ads_searcher_hint),
            partialQuery = state.searcher.partialQuery,
            searcherStatus = state.searcher.searcherStatus,
            onQuery = { actionHandler.onAction(Action.UpdateSearch(it)) },
            onClear = { actionHandler.onAction(Action.ClearSearch) },
            onSearch = { actionHandler.onAction(Action.Search(it)) },
        )
    }
}

@Composable
private fun MAMyAdsScreenFeedback(
    event: NewMyAdsFragmentViewModel.Event,
    state: SnackbarHostState,
    actionHandler: NewMyAdsFragmentActionHandler
) {
    val onFeedbackDismissed = { actionHandler.onAction(Action.DismissEvent) }
    // Every event variant is listed, so adding one to the view model requires a branch here.
    when (event) {
        is NewMyAdsFragmentViewModel.Event.MyAdsError -> {
            when (event) {
                is NewMyAdsFragmentViewModel.Event.MyAdsError.DeleteAdError ->
                    MAMyAdsDeleteAdErrorFeedback(state, onFeedbackDismissed)

                // Both status errors share the same feedback.
                NewMyAdsFragmentViewModel.Event.MyAdsError.ActiveStatusError,
                NewMyAdsFragmentViewModel.Event.MyAdsError.ReservedStatusError ->
                    MAMyAdsStatusErrorFeedback(state, onFeedbackDismissed)

                NewMyAdsFragmentViewModel.Event.MyAdsError.EditError ->
                    MAMyAdsReadOnlyEditAdFeedback(state, onFeedbackDismissed)

                NewMyAdsFragmentViewModel.Event.MyAdsError.RenewAdError ->
                    MAMyAdsRenewErrorFeedback(state, onFeedbackDismissed)

                NewMyAdsFragmentViewModel.Event.MyAdsError.ShareError ->
                    MAMyAdsShareErrorFeedback(state, onFeedbackDismissed)

                NewMyAdsFragmentViewModel.Event.MyAdsError.UnknownError ->
                    MAMyAdsUnknownErrorFeedback(state, onFeedbackDismissed)
            }
        }

        NewMyAdsFragmentViewModel.Event.Idle -> doNothing()
        NewMyAdsFragmentViewModel.Event.ActiveStatusSuccess -> MAMyAdsActiveAdFeedback(state, onFeedbackDismissed)
        NewMyAdsFragmentViewModel.Event.ReservedStatusSuccess -> MAMyAdsReservedAdFeedback(state, onFeedbackDismissed)
        // A read-only edit event and an edit error show the same feedback.
        NewMyAdsFragmentViewModel.Event.EditAdReadOnly -> MAMyAdsReadOnlyEditAdFeedback(state, onFeedbackDismissed)
        NewMyAdsFragmentViewModel.Event.RenewAdSuccess -> MAMyAdsRenewAdFeedback(state, onFeedbackDismissed)
        NewMyAdsFragmentViewModel.Event.DeleteAd -> MAMyAdsDeleteAdFeedback(state, onFeedbackDismissed)
        NewMyAdsFragmentViewModel.Event.AuctionAdUpdate -> MAMyAdsAuctionAdFeedback(state, onFeedbackDismissed)
        NewMyAdsFragmentViewModel.Event.CheckEmail -> MAMyAdsCheckYourEmailFeedback(state, onFeedbackDismissed)
        is NewMyAdsFragmentViewModel.Event.HighlightAd -> {
            // The same event type shows different feedback depending on whether the ad ended up
            // highlighted or not.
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
    state: NewMyAdsFragmentViewModel.State,
    myAdsFragmentActionHandler: NewMyAdsFragmentActionHandler
) {
    // The adId of each sheet is force-unwrapped inside the click handlers, so a sheet must only be
    // shown while its adId is set; clicking an item with a null adId throws.
    MABottomSheetAdStatus(
        selected = state.adStatus.selected,
        onItemClick = { menuItem ->
            when (menuItem) {
                is AdStatusMenuItem.Active ->
                    myAdsFragmentActionHandler.onAction(Action.ActiveStatus(state.adStatus.adId!!))

                is AdStatusMenuItem.Reserved ->
                    myAdsFragmentActionHandler.onAction(Action.ReserveStatus(state.adStatus.adId!!))
            }
        },
        onDismiss = { myAdsFragmentActionHandler.onAction(Action.DismissAdStatus) },
        visible = state.adStatus.show
    )

    // Every item uses the adId stored with this sheet's state, not the one from another sheet, so
    // each sheet carries its own target ad.
    MABottomSheetVisibilityProduct(
        items = state.visibilityProduct.items,
        onItemClick = { menuItem ->
            when (menuItem) {
                VisibilityProductItem.Auction ->
                    myAdsFragmentActionHandler.onAction(Action.AuctionVisibility(state.visibilityProduct.adId!!))

                is VisibilityProductItem.Auctioned ->
                    myAdsFragmentActionHandler.onAction(Action.AuctionedVisibility(state.visibilityProduct.adId!!))

                VisibilityProductItem.AutoRenew ->
                    myAdsFragmentActionHandler.onAction(Action.AutoRenewVisibility(state.visibilityProduct.adId!!))

                VisibilityProductItem.Highlight ->
                    myAdsFragmentActionHandler.onAction(Action.HighlightVisibility(state.visibilityProduct.adId!!))

                VisibilityProductItem.Highlighted ->
                    myAdsFragmentActionHandler.onAction(Action.HighlightedVisibility(state.visibilityProduct.adId!!))
            }
        },
        onDismiss = { myAdsFragmentActionHandler.onAction(Action.DismissVisibilityStatus) },
        visible = state.visibilityProduct.show
    )

    // The Edit entry depends on withEditableAd, which comes from the isEditable flag passed with
    // the Options action that opened this sheet.
    MABottomSheetAdActions(
        onItemClick = { menuItem ->
            when (menuItem) {
                AdActionsMenuItem.Delete ->
                    myAdsFragmentActionHandler.onAction(Action.Delete(state.adActions.adId!!))

                AdActionsMenuItem.Edit ->
                    myAdsFragmentActionHandler.onAction(Action.Edit(state.adActions.adId!!))

                AdActionsMenuItem.Share ->
                    myAdsFragmentActionHandler.onAction(Action.Share(state.adActions.adId!!))

                AdActionsMenuItem.Stats ->
                    myAdsFragmentActionHandler.onAction(Action.Stats(state.adActions.adId!!))
            }
        },
        onDismiss = { myAdsFragmentActionHandler.onAction(Action.DismissAdActions) },
        visible = state.adActions.show,
        withEditableAd = state.adActions.isEditable
    )
}

/**
 * Maps the view model's list state onto the generic list component. Pending ads come before
 * published ones in the single element list, so the order of the concatenation sets the on-screen
 * order.
 */
private fun NewMyAdsFragmentViewModel.AdsList.toMAListState(
    screenMode: NewMyAdsFragmentViewModel.ScreenMode,
    pagination: NewMyAdsFragmentViewModel.Pagination,
    pullRefresh: NewMyAdsFragmentViewModel.PullRefresh,
    actionHandler: NewMyAdsFragmentActionHandler
): MAListState<MyAdCardModel> =
    when (this) {
        // Retrying an error repeats the request of the current mode; in search mode the current
        // query is sent again.
        NewMyAdsFragmentViewModel.AdsList.Loading -> MAListState.Loading
        is NewMyAdsFragmentViewModel.AdsList.Error -> MAListState.Error(
            error,
            onRetry = {
                when (screenMode) {
                    NewMyAdsFragmentViewModel.ScreenMode.All -> actionHandler.onAction(Action.RetryListAll)
                    is NewMyAdsFragmentViewModel.ScreenMode.Search ->
                        actionHandler.onAction(Action.RetrySearch(screenMode.query))
                }
            }
        )

        is NewMyAdsFragmentViewModel.AdsList.Success -> MAListState.Success(
            elements = (pending + published),
            elementContent = object : MyAdCardActionHandler {
                override fun onCardClick(adId: String) = actionHandler.onAction(Action.Open(adId))

                override fun onEditClick(adId: String) = actionHandler.onAction(Action.Edit(adId))

                override fun onHighlightClick(adId: String) = actionHandler.onAction(Action.Highlight(adId))

                override fun onRenewClick(adId: String) = actionHandler.onAction(Action.Renew(adId))

                override fun onStatusClick(adId: String, reservationStatus: MyAdCardReservationStatus) =
                    actionHandler.onAction(Action.Status(adId, reservationStatus))

                override fun onOptionsClick(adId: String, isEditable: Boolean) =
                    actionHandler.onAction(Action.Options(adId, isEditable))
            },
            options = Options(
                pagination = screenMode.getPagination(pagination, actionHandler),
                pullToRefresh = screenMode.getPullToRefresh(pullRefresh, actionHandler)
            )
        )
    }

/**
 * Both modes share the pagination values, but the next-page request in search mode carries the
 * query so the next page continues the same search.
 */
private fun NewMyAdsFragmentViewModel.ScreenMode.getPagination(
    pagination: NewMyAdsFragmentViewModel.Pagination,
    actionHandler: NewMyAdsFragmentActionHandler
): Pagination {
    return when (this) {
        NewMyAdsFragmentViewModel.ScreenMode.All -> {
            Pagination(
                loading = pagination.loading,
                currentPage = pagination.page,
                finalPage = pagination.hasFinished,
                onNextPage = { actionHandler.onAction(Action.NextPageListAll(it)) }
            )
        }

        is NewMyAdsFragmentViewModel.ScreenMode.Search -> {
            Pagination(
                loading = pagination.loading,
                currentPage = pagination.page,
                finalPage = pagination.hasFinished,
                onNextPage = { actionHandler.onAction(Action.NextPageSearch(it, query)) }
            )
        }
    }
}

/**
 * Like pagination, a refresh in search mode repeats the current query rather than reloading the
 * full list.
 */
private fun NewMyAdsFragmentViewModel.ScreenMode.getPullToRefresh(
    pullRefresh: NewMyAdsFragmentViewModel.PullRefresh,
    actionHandler: NewMyAdsFragmentActionHandler
): PullToRefresh? =
    when (this) {
        NewMyAdsFragmentViewModel.ScreenMode.All -> {
            PullToRefresh(
                refreshing = pullRefresh.loading,
                enabled = pullRefresh.disabled
            ) { actionHandler.onAction(Action.RefreshListAll) }
        }

        is NewMyAdsFragmentViewModel.ScreenMode.Search -> {
            PullToRefresh(
                refreshing = pullRefresh.loading,
                enabled = pullRefresh.disabled
            ) { actionHandler.onAction(Action.RefreshSearch(query)) }
        }
    }
