/*
 * Shows a list of recommended ads for a given set of ad ids, getting its view model from Koin with
 * those ids, the origin and a navigation-aware wrapper of the context. The screen draws one of
 * four UI states (content, empty, loading, error) from the view model's state flow. It also runs
 * the navigation lambdas the view model emits against that context. One-off events open a contact
 * selector bottom sheet, whose call and message choices go back to the view model as item actions
 * for the stored ad id.
 */
package com.alberio.abandonedcart.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.alberio.abandonedcart.R
import com.alberio.abandonedcart.event.PushRecommendationAdListEvent
import com.alberio.abandonedcart.state.PushRecommendationAdListUiState
import com.alberio.abandonedcart.viewmodel.PushRecommendationAdListViewModel
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.views.AdListErrorView
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
@Suppress("LongMethod")
fun PushRecommendationAdListScreen(
    adIdList: List<String>,
    origin: PushRecommendationAdListNavigator.Origin,
    pageName: String?,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current

    // Remembered with the ids, origin and context as keys, so recompositions pass the same lambda
    // to koinViewModel. Koin calls it only when it creates the view model.
    val createParametersHolder = remember(adIdList, origin, context) {
        {
            parametersOf(
                adIdList,
                origin,
                context.asNavigationAwareComponent()
            )
        }
    }

    // The view model is kept in the current ViewModelStoreOwner, so these parameters take effect
    // only when the instance is first created.
    val viewModel = koinViewModel<PushRecommendationAdListViewModel>(
        parameters = createParametersHolder
    )
    val state by viewModel.state.collectAsState()

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // A non-null value means the sheet is shown. This is plain remember rather than saveable
    // state, so an open sheet is not restored once the composition is recreated.
    var bottomSheetData by remember { mutableStateOf<PushRecommendationAdListEvent.ShowContactSelectorBottomSheet?>(null) }

    // Keyed on Unit, so collection starts once when the screen enters composition and ignores
    // lifecycle state, unlike the event collector below. Each emitted value is a function applied
    // to the navigation-aware context.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect { navigationFlow ->
            navigationFlow(context.asNavigationAwareComponent())
        }
    }

    // Only listen for events while the screen is at least started
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // repeatOnLifecycle cancels this collection below STARTED and restarts it when the
            // screen returns. collectLatest drops the handling of an earlier event once a newer
            // one arrives.
            viewModel.event.collectLatest { event ->
                when (event) {
                    is PushRecommendationAdListEvent.ShowContactSelectorBottomSheet -> {
                        // A newer event replaces the data of a sheet that is already open, so the
                        // sheet always acts on the latest ad id.
                        bottomSheetData = event
                    }
                }
            }
        }
    }

    MAScaffold(
        state = rememberScaffoldState(),
        topBar = {
            TopAppBar(origin, onBackPressed = { onBackPressed.invoke() })
        },
        content = { paddingValues ->
            when (val uiState = state) {
                is PushRecommendationAdListUiState.Content -> {
                    // The view model itself is passed in, so item interactions inside the list
                    // call it directly.
                    PushRecommendationAdListContent(
                        uiState.adList,
                        pageName,
                        viewModel,
                        origin,
                        uiState.showActionButtons,
                        uiState.isContactButtonEnabled
                    )
                }

                is PushRecommendationAdListUiState.Empty -> {
                    PushRecommendationAdListEmpty(
                        origin,
                        viewModel::onClickEmptyButton
                    )
                }

                is PushRecommendationAdListUiState.Loading -> {
                    ShowLoading()
                }

                is PushRecommendationAdListUiState.Error -> {
                    ShowError()
                }
            }
            val sheetData = bottomSheetData
            if (sheetData != null) {
                // Drawn after the state content in the same slot, so it sits on top whatever the
                // state is. The lambdas are call, message and dismiss, in that order. They capture
                // the local sheetData, so they keep the ad id even after bottomSheetData is
                // cleared.
                ContactLeadSelectorBottomSheet(
                    {
                        viewModel.onItemAction(AdListItemAction.SearchResults.CallClicked(sheetData.adId))
                    },
                    {
                        viewModel.onItemAction(AdListItemAction.SearchResults.MessageClicked(sheetData.adId))
                    },
                    { bottomSheetData = null }
                )
            }
        }
    )
}

@Composable
private fun ShowLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = MaterialTheme.MAColors.main)
    }
}

@Composable
fun ShowError() {
    // The factory runs once and builds the view-based error view with the composition's context.
    // There is no update block, so the view never changes after that.
    AndroidView(
        factory = { AdListErrorView(it) }
    )
}

@Composable
private fun TopAppBar(
    origin: PushRecommendationAdListNavigator.Origin,
    onBackPressed: () -> Unit
) {
    // Only the GENERIC_CRM_LIST origin gets the generic title; every other origin uses the default
    // recommended-list title.
    MABackTopBar(
        title = string(
            if (origin == PushRecommendationAdListNavigator.Origin.GENERIC_CRM_LIST) {
                R.string.recommended_ad_list_app_bar_title_generic
            } else {
                R.string.recommended_ad_list_app_bar_title
            }
        ),
        onBack = onBackPressed
    )
}
