/*
 * Shows the user's offers as two tabs, sells and buys, built from a MyOffersUiState. The internal
 * MyOffersScreen reads state from a Koin-provided view model, passes navigation events to the
 * caller, and then hands off to the stateless MyOffersScreen, using the view model as the
 * MyOffersInteractions. The stateless version links a TabRow and a HorizontalPager through one
 * shared pager state. Each page then uses PageContent to take its own list from the state. Loaded
 * lists are grouped by month of last update, loading shows skeleton cards, and an error shows the
 * empty view and sends the throwable to the ErrorDispatcher.
 */
package com.alberio.paymentDelivery.myoffers

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_L
import com.alberio.components.ui.theme.getTextStyle_S
import com.alberio.components.ui.theme.getTextStyle_XL
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.android.extensions.toFormattedString
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.myoffers.Page.BUYS
import com.alberio.paymentDelivery.myoffers.Page.SELLS
import com.alberio.paymentDelivery.offer.model.DetailedOffer
import com.alberio.paymentDelivery.myoffers.views.OfferCardRow
import com.alberio.paymentDelivery.myoffers.views.OfferCardSkeleton
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin

/**
 * Shared by two cases: a loaded list with no offers, and the Error state. Its only action, like
 * the app bar help icon, calls onKnowMoreButtonClicked.
 */
@Composable
private fun Empty(
  interactions: MyOffersInteractions,
) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(16.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    MAImage(
      modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp),
      model = R.drawable.img_compra_sin_salir
    )
    Spacer(modifier = Modifier.height(24.dp))
    Text(
      text = string(R.string.my_offers_empty_title),
      style = getTextStyle_XL().medium()
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = string(R.string.my_offers_empty_message),
      textAlign = TextAlign.Center,
      style = getTextStyle_S()
    )
    Spacer(modifier = Modifier.height(16.dp))
    MAButton(
      value = R.string.my_offers_empty_know_more.toTextValue(),
      style = MAButtonStyles.ghostPrimary
    ) {
      interactions.onKnowMoreButtonClicked()
    }
  }
}

@Composable
private fun Loaded(
  modifier: Modifier,
  list: List<DetailedOffer>,
  interactions: MyOffersInteractions,
) {
  // Each tab is checked on its own, so one tab can show the empty view while the other shows
  // offers.
  if (list.isEmpty()) {
    Empty(interactions)
  } else {
    // groupBy keeps keys in the order they first appear, so month headers follow the order of the
    // incoming list rather than being sorted. For example, offers from months A, B, A give two
    // headers, A then B, and both A offers go under A.
    val offersGroupedByDate = list.groupBy { item ->
      item.offer.updatedAt.toFormattedString("MMMM yyyy")
    }
    LazyColumn(
      modifier = modifier.fillMaxSize(),
      contentPadding = PaddingValues(8.dp),
    ) {
      offersGroupedByDate.forEach {
        // Month header rows have no key; only the offer rows below are keyed.
        item {
          Text(
            text = it.key.capitalized(),
            modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 8.dp),
            style = getTextStyle_L().bold()
          )
        }
        // Keys must be distinct across every group in the LazyColumn, so each offer id may appear
        // only once in the list. The "mos-" prefix sits in front of the offer id.
        items(items = it.value, key = { "mos-${it.offer.id}" }) { detailedOffer ->
          OfferCardRow(detailedOffer) {
            interactions.onOfferClicked(detailedOffer.offer.id)
          }
        }
      }
    }
  }
}

@Composable
private fun Loading() {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(8.dp),
    verticalArrangement = Arrangement.Top
  ) {
    // A fixed count of four placeholder cards, whatever number of offers will later load.
    repeat(4) {
      OfferCardSkeleton()
    }
  }
}

@Composable
internal fun MyOffersScreen(
  onBackPressListener: () -> Unit,
  onNavigateTo: (MyOffersNavigation) -> Unit,
  viewModel: MyOffersViewModel = koinViewModel()
) {
  // Recomposes the screen each time the view model emits a new state.
  val state by viewModel.stateFlow.collectAsState()

  // Keyed on the view model, so the collector starts again only if the instance changes. It is
  // cancelled when this composable leaves composition.
  LaunchedEffect(viewModel) {
    viewModel.navigationFlow.collect {
      onNavigateTo(it)
    }
  }

  // The view model itself is passed as interactions, so it must implement MyOffersInteractions.
  MyOffersScreen(
    state = state,
    onBackPressListener = onBackPressListener,
    interactions = viewModel
  )
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
fun MyOffersScreen(
  state: MyOffersUiState,
  onBackPressListener: () -> Unit,
  interactions: MyOffersInteractions
) {
  // The page count comes from Page.entries, so a new Page entry adds both a pager page and a tab.
  // The exhaustive when blocks on page must then cover it.
  val pagerState = rememberPagerState { Page.entries.size }
  val coroutineScope = rememberCoroutineScope()

  MAScaffold(
    backgroundColor = MaterialTheme.colors.background,
    topBar = {
      MAAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = R.string.my_offers_title.toTextValue(),
        onNavigationClick = onBackPressListener,
        actions = {
          IconButton(onClick = {
            interactions.onKnowMoreButtonClicked()
          }) {
            Icon(
              painter = painterResource(id = R.drawable.ic_help),
              contentDescription = string(R.string.my_offers_know_more),
            )
          }
        }
      )
    }
  ) { padding ->
    Column {
      // selectedTabIndex follows pagerState.currentPage, so the indicator tracks swipes as well as
      // taps.
      TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = MaterialTheme.getMAColors().background,
        indicator = {
          TabRowDefaults.Indicator(
            Modifier.tabIndicatorOffset(it[pagerState.currentPage]),
            color = MaterialTheme.getMAColors().primary
          )
        }
      ) {
        // Tab index matches Page.entries order, and the pager maps its index back through the same
        // list, so tab N and page N always refer to the same Page.
        Page.entries.forEachIndexed { index, page ->
          Tab(
            selected = pagerState.currentPage == index,
            onClick = {
              coroutineScope.launch { pagerState.animateScrollToPage(index) }
            },
            text = {
              Text(
                text = when (page) {
                  SELLS -> string(R.string.my_offers_sells)
                  BUYS -> string(R.string.my_offers_buys)
                },
              )
            }
          )
        }
      }

      // Each composed page gets the whole state and picks its own slice.
      HorizontalPager(state = pagerState) { page ->
        PageContent(
          state,
          interactions,
          Page.entries[page],
        )
      }

      if (state is MyOffersUiState.Error) {
        ShowError(state.error)
      }
    }
  }
}

@Composable
private fun PageContent(
  state: MyOffersUiState,
  interactions: MyOffersInteractions,
  page: Page,
) {

  // Loading and Error look the same on both pages; only Loaded tells sells and buys apart.
  when (state) {
    is MyOffersUiState.Loading -> {
      Loading()
    }

    is MyOffersUiState.Loaded -> {
      val offers = when (page) {
        SELLS -> state.sells
        BUYS -> state.buys
      }
      Loaded(
        Modifier.testTag("mos_${if (page == SELLS) "sells" else "buys"}"),
        offers,
        interactions
      )
    }

    is MyOffersUiState.Error -> {
      Empty(interactions)
    }
  }
}

@Composable
@Suppress("UnsafeCallOnNullableType")
private fun ShowError(e: Throwable) {
  // The dispatcher is resolved from Koin each time ShowError recomposes, not remembered.
  val errorDispatcher = getKoin().get<ErrorDispatcher>()
  // The composition's context must be an Activity, or this cast throws a ClassCastException.
  val context = LocalContext.current as Activity
  // Keyed on the throwable, so the same error is dispatched once per composition. A new Error
  // instance dispatches again. This effect runs once for the screen, outside the pager pages.
  LaunchedEffect(e) { errorDispatcher.dispatchError(throwable = e, activity = context) }
}
