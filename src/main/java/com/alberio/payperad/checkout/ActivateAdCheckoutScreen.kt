/*
 * Renders the pay-per-ad checkout that activates an ad and turns its results into navigation.
 * ActivateAdCheckoutScreenSetup gets the view model and navigators from Koin, collects the view
 * model's state and draws it through ActivateAdCheckoutScreen. It also listens to a separate
 * one-shot event stream for navigation. The view model is passed on as the interactions object, so
 * every click, retry or pay action goes back to it and comes back as a new state or event. The
 * loaded checkout shows a description, a price breakdown and a bottom bar whose pay button shows a
 * spinner while a purchase is running.
 */
package com.alberio.payperad.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Divider
import com.alberio.components.ui.composables.MAButton
import androidx.compose.material.Scaffold
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_4XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.domain.products.purchase.billing.BillingClientUiComponent
import com.alberio.navigation.Navigator
import com.alberio.navigation.myAds.MyAdsNavigator
import com.alberio.payperad.R
import com.alberio.publish.NavigateToAdPublishUseCase
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Stateless renderer that picks exactly one screen per state, so previews or tests can drive it
 * with any state and a fake interactions object. Error and Success give only navigation or retry
 * choices, while Loaded holds the real checkout.
 */
@Composable
internal fun ActivateAdCheckoutScreen(
    state: ActivateAdCheckoutUiState,
    interactions: ActivateAdCheckoutInteractions
) {
    // The when must cover every subtype of the state. Success is matched by equality rather than
    // `is`, so it is used as a single object.
    when (state) {
        is ActivateAdCheckoutUiState.Loading -> {
            Loading()
        }
        is ActivateAdCheckoutUiState.Loaded -> {
            LoadedContent(loaded = state, interactions = interactions)
        }
        is ActivateAdCheckoutUiState.Error -> {
            ActivateAdCheckoutErrorScreen(
                onRetryClicked = interactions::onRetryClicked,
                onGoToMyAdsClicked = interactions::onGoToMyAdsClicked
            )
        }
        ActivateAdCheckoutUiState.Success -> {
            ActivateAdCheckoutSuccessScreen(
                onGoToPublishAdClicked = interactions::onGoToPublishAdClicked,
                onGoToMyAdsClicked = interactions::onGoToMyAdsClicked
            )
        }
    }
}

/**
 * Entry point that wires dependencies. The caller's close callback is used only after a navigation
 * event has been handled, so the checkout leaves only once the next screen has been requested.
 */
@Composable
internal fun ActivateAdCheckoutScreenSetup(
    billingClientUiComponent: BillingClientUiComponent,
    close: () -> Unit
) {
    val navigator: Navigator = koinInject()
    val publishAdNavigator: NavigateToAdPublishUseCase = koinInject()
    // The billing component is passed as a Koin parameter. With the standard Koin view model
    // behaviour, it is used only when the view model is first created and not on later
    // recompositions.
    val viewModel = koinViewModel<ActivateAdCheckoutViewModel> {
        parametersOf(billingClientUiComponent)
    }
    // Collecting the StateFlow starts from its current value, so the first frame already shows a
    // real state such as Loading instead of a placeholder.
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit so the collection starts once when this composable enters composition and is
    // not restarted on recomposition. It is cancelled when the composable leaves, so events sent
    // while it is absent are not handled here.
    LaunchedEffect(Unit) {
        // Every navigation event closes the checkout once handled
        viewModel.eventsFlow.collect { event ->
            when (event) {
                ActivateAdCheckoutEvents.NavigateToMyAds -> {
                    // The second argument is true here and in the paused-ads branch. The only
                    // difference between the two is the PAUSED default tab.
                    navigator.navigateToMyAds(context.asNavigationAwareComponent(), true)
                    close()
                }
                ActivateAdCheckoutEvents.NavigateToMyPausedAds -> {
                    navigator.navigateToMyAds(
                        context.asNavigationAwareComponent(),
                        true,
                        MyAdsNavigator.MyAdsDefaultTab.PAUSED
                    )
                    close()
                }
                ActivateAdCheckoutEvents.NavigateToPublishAd -> {
                    // The publish use case is invoked directly and is tagged with the My Ads
                    // screen context. This is the only event that does not go through Navigator.
                    publishAdNavigator(
                        context.asNavigationAwareComponent(),
                        PublishAdScreenContext.MY_ADS
                    )
                    close()
                }
                ActivateAdCheckoutEvents.NavigateToContactSupport -> {
                    navigator.navigateToContactAlberio(context.asNavigationAwareComponent())
                    close()
                }
            }
        }
    }

    // The view model itself serves as the interactions object, so it must implement
    // ActivateAdCheckoutInteractions.
    ActivateAdCheckoutScreen(
        state = state,
        interactions = viewModel
    )
}

/**
 * A purchase error in the Loaded state replaces the whole checkout rather than overlaying it.
 * purchaseInProcess is still passed on, so the error screen can show a retry in progress.
 */
@Composable
private fun LoadedContent(loaded: ActivateAdCheckoutUiState.Loaded, interactions: ActivateAdCheckoutInteractions) {
    if (loaded.purchaseError != null) {
        ActivateAdPurchaseErrorScreen(
            modifier = Modifier.fillMaxSize(),
            purchaseError = loaded.purchaseError,
            interactions = interactions,
            retryEnabled = !loaded.purchaseInProcess
        )
    } else {
        Checkout(loaded, interactions)
    }
}

/**
 * Only the Loaded state reaches this function. The bottom bar stays fixed while the description
 * and breakdown scroll.
 */
@Composable
private fun Checkout(loaded: ActivateAdCheckoutUiState.Loaded, interactions: ActivateAdCheckoutInteractions) {
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {},
        bottomBar = {
            BottomBarActions(interactions, loaded.paymentData.total, loaded.purchaseInProcess)
        },
    ) {
        // The order of modifiers matters. The scaffold padding is applied before verticalScroll,
        // so the scroll area stops above the bottom bar. The 24 dp padding comes after it, so it
        // pads the scrolled content and scrolls with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.MAColors.background)
                .padding(it)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.activate_ad_checkout_description),
                color = MaterialTheme.MAColors.onBackground,
                style = textStyle_M
            )

            // The total is shown exactly as it is received and is not recomputed from units times
            // unitPrice. For example, units 3 and unitPrice 4.99 still show whatever total the
            // state holds.
            PriceBreakdown(loaded.paymentData.units, loaded.paymentData.unitPrice, loaded.paymentData.total)
        }
    }
}

/**
 * The Box aligns to TopStart, but the indicator's own Center alignment overrides that for this one
 * child.
 */
@Composable
private fun Loading() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.MAColors.background),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Purchase progress is shown only through the button's loading state. The click handler is always
 * bound, so the button itself decides whether it accepts taps while loading.
 */
@Composable
private fun BottomBarActions(interactions: ActivateAdCheckoutInteractions, total: Float, purchaseInProcess: Boolean) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.MAColors.surface)
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Divider()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The null contentDescription marks the shield icon as decorative, because the
                // text next to it already states the payment method.
                Icon(
                    painter = painterResource(R.drawable.ic_shield_pay),
                    contentDescription = null,
                )

                Text(
                    text = stringResource(R.string.activate_ad_checkout_pay_with_google_pay),
                    color = MaterialTheme.MAColors.onSurface,
                    style = textStyle_M
                )
            }
            // The formatted total is passed as a format argument to the string resource, so the
            // label and the breakdown always show the same figure.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.activate_ad_checkout_pay_button, total.toFormattedPrice()),
                loading = purchaseInProcess,
                onClick = interactions::onPayButtonClicked
            )
        }
    }
}

/**
 * Draws a card that splits the price into ad quantity and unit price, followed by a bold total.
 */
@Composable
private fun PriceBreakdown(units: Int, unitPrice: Float, total: Float) {
    // Shadow and background use the same medium shape, so the shadow follows the card's rounded
    // corners. Padding comes before fillMaxWidth, so the card spans the full width and its content
    // is inset by 24 dp.
    Column(
        modifier = Modifier
            .shadow(
                elevation = 4.dp,
                shape = MaterialTheme.shapes.medium
            )
            .background(
                color = MaterialTheme.MAColors.surface,
                shape = MaterialTheme.shapes.medium
            )
            .padding(24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and subtitle are grouped with a tighter 8 dp spacing than the card's 24 dp between
        // sections.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.activate_ad_checkout_price_breakdown_title),
                color = MaterialTheme.MAColors.onSurface,
                style = textStyle_XL.bold()
            )

            Text(
                text = stringResource(R.string.activate_ad_checkout_price_breakdown_subtitle),
                color = MaterialTheme.MAColors.onSurface,
                style = textStyle_M
            )
        }

        // The inner container has its own rounded background, which sets the detail rows apart
        // from the total below it.
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.MAColors.neutralContainer,
                    shape = MaterialTheme.shapes.medium
                )
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // With SpaceBetween, each label sits at the start and its value at the end of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.activate_ad_checkout_price_breakdown_ad_quantity),
                    color = MaterialTheme.MAColors.onSurface,
                    style = textStyle_M
                )

                // The units count is shown as a plain integer with no pluralisation or formatting.
                Text(
                    text = units.toString(),
                    color = MaterialTheme.MAColors.onSurface,
                    style = textStyle_M
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.activate_ad_checkout_price_breakdown_ppa_price),
                    color = MaterialTheme.MAColors.onSurface,
                    style = textStyle_M
                )
                Text(
                    text = unitPrice.toFormattedPrice(),
                    color = MaterialTheme.MAColors.onSurface,
                    style = textStyle_M
                )
            }
        }
        // The total row sits outside the shaded container so it reads as the result of the rows
        // above.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // alignByBaseline on both texts overrides the row's Top alignment, so the smaller
            // label and the larger amount share one text baseline instead of lining up at their
            // tops.
            Text(
                text = stringResource(R.string.activate_ad_checkout_price_breakdown_total),
                color = MaterialTheme.MAColors.onSurface,
                style = textStyle_XL.bold(),
                modifier = Modifier.alignByBaseline()
            )

            Text(
                text = total.toFormattedPrice(),
                color = MaterialTheme.MAColors.onSurface,
                style = textStyle_4XL.bold(),
                modifier = Modifier.alignByBaseline()
            )
        }
    }
}
