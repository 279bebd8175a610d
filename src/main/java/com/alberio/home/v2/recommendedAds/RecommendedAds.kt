/*
 * Shows a horizontal carousel of recommended ads and reports which cards the user has seen. The
 * public RecommendedAds gets a RecommendedAdsViewModel, either passed in or created per campaign
 * through Koin. It pushes incoming ads into that model, collects its state, and turns its one-shot
 * events into navigation or a favorite callback. Drawing is left to the private overload, which
 * shows the header and LazyRow. While the carousel overlaps the root view, that overload also runs
 * an impression tracker whose results go back to the view model along with the current search. The
 * header's title and subtitle come from per-campaign string lookups.
 */
package com.alberio.home.v2.recommendedAds

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.fenlelia.spain.impressiontracker.LazyListItemImpressionTracker
import com.alberio.components.ui.composables.BadgeIntent
import com.alberio.components.ui.composables.MABadge
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.home.R
import com.alberio.home.logic.HomeSearch
import com.alberio.home.logic.RecommendedCampaignType
import com.alberio.navigation.AfterLoginTask
import com.alberio.navigation.Navigator
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus
import com.alberio.ui.adCards.composables.base.AdCardUiInteractions
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.composables.NewAdCarouselCard
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry point that wires a view model to the stateless overload below. The model argument, when
 * given, replaces the Koin lookup. The ads argument both seeds a newly created model and updates
 * an existing one.
 */
@Composable
internal fun RecommendedAds(
    search: HomeSearch?,
    campaign: RecommendedCampaignType,
    showNewBadge: Boolean = false,
    ads: List<AdCarouselItemViewModel> = emptyList(),
    onFavoriteStatusChanged: ((adId: String, isFavorite: Boolean) -> Unit)? = null,
    model: RecommendedAdsViewModel? = null
) {
    // Returns early under inspection mode, so the view model lookup, Koin scope access and event
    // collection below never run there; only the static preview card is drawn.
    if (LocalInspectionMode.current) {
        RecommendedAdsPreview()
        return
    }

    // The key contains the campaign name, so each campaign gets its own view model instead of
    // sharing one; PRICE_DROP, for example, yields "RecommendedAdsViewModel_PRICE_DROP". The
    // parameters are only used when that keyed model is first created.
    val viewModel = model ?: koinViewModel<RecommendedAdsViewModel>(
        key = "RecommendedAdsViewModel_${campaign.name}",
        parameters = { parametersOf(campaign, ads) }
    )

    // Restarts whenever the ads list changes by equality. An empty list never reaches setAds, so
    // the view model keeps the ads it already holds.
    LaunchedEffect(ads) {
        if (ads.isNotEmpty()) viewModel.setAds(ads)
    }

    // Resolved from the current Koin scope on every recomposition of this function.
    val navigator = currentKoinScope().get<Navigator>()
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()

    // Keyed on the view model, so events are collected once per model and collection stops when
    // this leaves composition. The navigator, context and onFavoriteStatusChanged used inside are
    // the values captured when the effect started; a recomposition does not refresh them.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is RecommendedAdsEvent.NavigateToAdDetail -> {
                    navigator.navigateToAdDetail(
                        event.adId,
                        context.asNavigationAwareComponent()
                    )
                }

                is RecommendedAdsEvent.NavigateToRecommendedAdList -> {
                    navigator.navigateToPushRecommendationAdList(
                        context.asNavigationAwareComponent(),
                        event.adList,
                        event.origin
                    )
                }

                is RecommendedAdsEvent.FavoriteStatusChanged -> {
                    // With a null callback the favorite event is simply dropped.
                    onFavoriteStatusChanged?.invoke(event.adId, event.isFavorite)
                }

                is RecommendedAdsEvent.NavigateToLoginBeforeMarkFavorite -> {
                    navigator.navigateToLoginLauncher(
                        navigationAwareComponent = context.asNavigationAwareComponent(),
                        afterLoginAction = AfterLoginTask.Favorite(
                            adId = event.adId,
                            context = AdActionScreenContext.Home
                        )
                    )
                }
            }
        }
    }

    // The view model itself handles card clicks and favorite taps. Header clicks and impressions
    // are wrapped so the navigation context and the current search can be added.
    RecommendedAds(
        ads = state.ads,
        showNewCarouselUi = state.showNewCarouselUi,
        cardInteractions = viewModel,
        campaign = campaign,
        showNewBadge = showNewBadge,
        onHeaderClick = {
            viewModel.onClickHeader(context.asNavigationAwareComponent())
        },
        onImpressions = { impressions ->
            viewModel.onImpressionsCollected(impressions, search)
        }
    )
}

/**
 * Static preview that draws one card inside the theme; it is also what the public composable
 * renders under inspection mode.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun RecommendedAdsPreview() {
    MATheme {
        Row {
            NewAdCarouselCard(
                buildAdCardViewModel(adId = "1", title = "Ad title"),
                { },
                { }
            )
        }
    }
}

/**
 * Stateless rendering. It draws nothing below three ads and tracks impressions only while
 * positioned on screen.
 */
@Composable
private fun RecommendedAds(
    ads: List<AdCarouselItemViewModel>,
    showNewCarouselUi: Boolean,
    cardInteractions: AdCardUiInteractions,
    campaign: RecommendedCampaignType,
    showNewBadge: Boolean = false,
    onHeaderClick: () -> Unit,
    onImpressions: (impressions: List<ItemImpression<AdCarouselItemViewModel>>) -> Unit
) {
    // This list state is shared by the LazyRow and the impression tracker, so the tracker reads
    // the row's real scroll position.
    val state = rememberLazyListState()
    // Written only by onGloballyPositioned below. It starts false, so no tracking happens before
    // the first layout pass.
    val isCarouselVisible = remember { mutableStateOf(false) }
    val localView = LocalView.current
    // When the flag turns false, this block leaves composition and its remembered tracker is
    // discarded; a new one is built when the carousel becomes visible again.
    if (isCarouselVisible.value) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Rebuilt whenever the lifecycle owner, list state or onImpressions instance changes.
        val impressionTracker: LazyListItemImpressionTracker<AdCarouselItemViewModel> =
            remember(lifecycleOwner, state, onImpressions) {
                LazyListItemImpressionTracker<AdCarouselItemViewModel>(
                    lifecycleOwner,
                    state,
                    onImpressions,
                    {}
                )
            }
        // Called on every recomposition of this block, so the tracker's items always match the ads
        // being drawn.
        impressionTracker.setItems(ads)
        val impressedVisibleItems by remember(impressionTracker.lazyListState) {
            derivedStateOf { impressionTracker.visibleItemsIndex }
        }
        // The copy serves as the effect key. Lists compare by content, so the same set of indices
        // does not relaunch the effect.
        val impressedVisibleItemsList = impressedVisibleItems.toMutableList()
        LaunchedEffect(impressedVisibleItemsList) {
            // Drops indices that point past the tracker's current items; with four items, an index
            // of 5 is removed. Only the surviving indices, not the items, are passed to
            // requestUpdate.
            val impressedIndices = impressedVisibleItemsList.filter {
                it < impressionTracker.items.size
            }
            val impressedAds = impressedIndices.filter {
                impressionTracker.items[it] is AdCarouselItemViewModel
            }.toMutableList()
            impressionTracker.requestUpdate(impressedAds)
        }
    }
    // With fewer than three ads nothing is drawn, not even the header. The positioning callback
    // then no longer runs, so the visibility flag keeps its last value.
    if (ads.size >= 3) {
        Column(
            modifier =
                Modifier
                    .onGloballyPositioned { coordinates ->
                        // Visible while any part of the carousel lies within the root view's height
                        if (coordinates.isAttached) {
                            // Root coordinates are compared with the root view's height. With a
                            // height of 2000, bounds of 1950..2300 count as visible, while a top
                            // of 2050 or a bottom of -10 does not.
                            val boundsInRoot = coordinates.boundsInRoot()
                            val displayHeight = localView.height.toFloat()

                            val absolutePositionInRoot = boundsInRoot.top
                            val absoluteBottom = boundsInRoot.bottom
                            isCarouselVisible.value =
                                absolutePositionInRoot < displayHeight && absoluteBottom > 0
                        } else {
                            // A detached carousel counts as hidden, which also removes the tracker
                            // above.
                            isCarouselVisible.value = false
                        }
                    },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The state flag picks the header. The new UI gives a clickable row with a badge, a
            // campaign title, a subtitle and a chevron; otherwise a fixed title is shown that
            // cannot be clicked.
            if (showNewCarouselUi) {
                Row(
                    modifier = Modifier
                        .clickable { onHeaderClick() }
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        // The badge is shown only when the caller asks for it and only in the new
                        // header.
                        if (showNewBadge) {
                            MABadge(
                                Modifier.padding(vertical = 8.dp),
                                string(R.string.home_carousels_spotlight_badge_new),
                                BadgeIntent.MAIN,
                                R.drawable.ic_bullhorn,
                            )
                        }
                        // Marked as a heading for accessibility, as is the fixed title in the
                        // other branch.
                        Text(
                            text = string(getCarouselTitle(campaign)),
                            modifier = Modifier.semantics { heading() },
                            color = MaterialTheme.MAColors.onSurface,
                            style = TextStyle_M.medium(),
                        )
                        Text(
                            text = string(getCarouselSubtitle(campaign)),
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.MAColors.neutral,
                            style = TextStyle_M.regular(),
                        )
                    }
                    MAImage(
                        model = R.drawable.ic_chevron_right,
                    )
                }
            } else {
                Text(
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    text = string(R.string.home_header_recommended_ads_title),
                    color = MaterialTheme.MAColors.onSurface,
                    style = TextStyle_XL.bold()
                )
            }
            // Uses the same list state the tracker observes, so scrolling here changes which
            // indices it reports.
            LazyRow(state = state) {
                // Lazy keys must be unique within the row, so two ads with the same id would make
                // the row throw. The "hf-" prefix is applied to every key alike.
                items(
                    items = ads,
                    key = { "hf-${it.id}" }
                ) { model ->
                    NewAdCarouselCard(
                        model,
                        { cardInteractions.onCardClicked(it.id) },
                        cardInteractions::onFavoriteClicked
                    )
                }
            }
        }
    }
}

/**
 * Builds the card model that the preview draws. Apart from the id and title, every field is a
 * fixed literal.
 */
private fun buildAdCardViewModel(
    adId: String,
    title: String,
    isFavorite: Boolean = false,
    price: String = "7.995 €",
    shouldPriceBeVisible: Boolean = true,
    showFavoriteButton: Boolean = false
) = AdCarouselItemViewModel(
    adCardViewModel = AdCardViewModel(
        adId = adId,
        photo = "https://img.classifieds.example/fg/3645/94/" +
                "364594304_1.jpg?VersionId=WzgekcvfixA76lOKJcspisNbVUgNeEVV",
        photoCount = 5,
        adInfo = AdCardInfoViewModel(
            title = title,
            date = null,
            location = AdLocationViewModel(false, false, null),
            price = price,
            null, false, false, "110.000 kms | 2015 ", false, false, false, false, false, false,
            paymentAndDeliveryStatus = PaymentAndDeliveryStatus.Unavailable,
            isFavorite = isFavorite,
            hasPhone = false, isPending = false, isPendingValidation = false,
            showFavoriteButton = showFavoriteButton,
            shouldPriceBeVisible = shouldPriceBeVisible
        )
    )
)

/**
 * As an expression over the enum, this when must be exhaustive, so a new campaign type will not
 * compile until it has a subtitle.
 */
@StringRes
private fun getCarouselSubtitle(campaign: RecommendedCampaignType) = when (campaign) {
    RecommendedCampaignType.ALS -> R.string.home_header_recommended_ads_subtitle
    RecommendedCampaignType.RECENTLY_VIEWED -> {
        R.string.home_header_recommended_ads_recently_viewed_subtitle
    }

    RecommendedCampaignType.PRICE_DROP -> R.string.home_header_recommended_ads_price_drop_subtitle
    RecommendedCampaignType.RELATED_FAVORITE -> {
        R.string.home_header_recommended_ads_related_favorite_subtitle
    }

    RecommendedCampaignType.FAVORITE_NO_CONTACTED -> {
        R.string.home_header_recommended_ads_favorite_no_contacted_subtitle
    }

    RecommendedCampaignType.FAVORITE_STATE_CHANGED -> {
        R.string.home_header_recommended_ads_favorite_state_changed_subtitle
    }

    RecommendedCampaignType.CARS_FOR_UNLOGGED_USERS -> {
        R.string.home_header_recommended_ads_cars_for_unlogged_user_subtitle
    }
}
/**
 * The title lookup is exhaustive in the same way. ALS uses the same string as the fixed title in
 * the older header.
 */
@StringRes
private fun getCarouselTitle(campaign: RecommendedCampaignType) =
    when (campaign) {
        RecommendedCampaignType.ALS -> R.string.home_header_recommended_ads_title
        RecommendedCampaignType.RECENTLY_VIEWED -> {
            R.string.home_recommended_ads_recently_viewed_title
        }

        RecommendedCampaignType.PRICE_DROP -> R.string.home_recommended_ads_price_drop_title
        RecommendedCampaignType.RELATED_FAVORITE -> {
            R.string.home_recommended_ads_related_favorite_title
        }

        RecommendedCampaignType.FAVORITE_NO_CONTACTED -> {
            R.string.home_recommended_ads_favorite_no_contacted_title
        }

        RecommendedCampaignType.FAVORITE_STATE_CHANGED -> {
            R.string.home_recommended_ads_favorite_state_changed_title
        }

        RecommendedCampaignType.CARS_FOR_UNLOGGED_USERS -> {
            R.string.home_recommended_ads_cars_for_unlogged_user_title
        }
    }
