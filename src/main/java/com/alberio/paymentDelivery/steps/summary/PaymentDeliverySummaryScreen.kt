/*
 * Renders the offer summary step of the payment and delivery flow with Compose. OfferSummaryScreen
 * builds a scaffold whose app bar has a close action and an elevation that reacts to scrolling,
 * then hands the body to OfferSummaryContent. That function passes any error to the dispatcher and
 * shows a spinner until the ad info, order preview and profile are all present. Once they are,
 * LoadedStateNew maps the presenter state onto OfferForm and attaches MakeOfferButton at the
 * bottom. The UI only reads SummaryPresenterState, and every user action goes back through
 * OfferSummaryViewEvents.
 */
package com.alberio.paymentDelivery.steps.summary

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.common.Discount
import com.alberio.paymentDelivery.views.MaeConsents

/**
 * Maps a fully loaded state onto OfferForm. It must only be called after OfferSummaryContent has
 * confirmed that summaryAdInfo, orderPreviewResponse and profile are non-null.
 */
@Composable
@Suppress("LongParameterList")
private fun LoadedStateNew(
    state: SummaryPresenterState,
    scrollState: ScrollState,
    scaffoldState: SnackbarHostState,
    events: OfferSummaryViewEvents,
) {
    // The `!!` depends on the null check in OfferSummaryContent, and the plain access to
    // serviceFees two lines down relies on that same check.
    val price = state.orderPreviewResponse!!.price
    // Stays null until a shipment method is chosen, so the button gets a nullable shipping price.
    val shippingPrice = state.selectedShipmentMethod?.price
    val serviceFees = state.orderPreviewResponse.serviceFees
    val discount = state.discount

    // price, serviceFees and discount are read once and passed to both the form and the bottom
    // button, so both always show the same figures.
    OfferForm(
        scrollState = scrollState,
        scaffoldState = scaffoldState,
        events = events,
        isBuyer = state.isBuyer,
        summaryAdInfo = state.summaryAdInfo,
        price = price,
        serviceFees = serviceFees,
        selectedAddress = state.selectedAddress,
        bank = state.bank,
        shipmentMethods = state.shippingMethods,
        selectedCarrier = state.selectedShipmentMethod,
        seller = state.profile,
        paymentCard = state.selectedPaymentCard,
        discount = discount,
        pickupPoint = state.selectedPickupPoint,
        addressRequiredError = state.addressRequiredError,
        bankDataRequiredError = state.bankDataRequiredError,
        carrierRequiredError = state.requiredCarrierError,
        pickupPointRequiredError = state.requiredPickupPointError,
        paymentCardRequiredError = state.requiredPaymentCardError,
        couponError = state.couponError,
        applyingCoupon = state.applyingCoupon,
        bottomButton = {
            MakeOfferButton(
                events = events,
                showConsents = state.isBuyer,
                offerPrice = price,
                shippingPrice = shippingPrice,
                serviceFees = serviceFees,
                discount = discount,
                creatingOffer = state.creatingOffer,
            )
        }
    )
}

/**
 * Builds a full-width, shadowed surface panel. For buyers it places the consents block above the
 * make-offer button, separated by a 24dp gap.
 */
@Composable
private fun MakeOfferButton(
    events: OfferSummaryViewEvents,
    showConsents: Boolean,
    offerPrice: Float,
    shippingPrice: Float?,
    serviceFees: Float,
    discount: Discount?,
    creatingOffer: Boolean,
) {
    val colors = MaterialTheme.MAColors
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(8.dp)
            .background(colors.surface)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The caller passes state.isBuyer here, so sellers see only the button.
        if (showConsents) {
            MaeConsents(
                buttonText = string(R.string.payment_and_delivery_summary_make_offer),
                onMaeConsentsClick = {
                    events.onConsentsClicked()
                }
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        // Shows a loading state while creatingOffer is true, and sends every click to onMakeOffer.
        MAButton(
            onClick = { events.onMakeOffer() },
            modifier = Modifier.fillMaxWidth(),
            isLoading = creatingOffer,
            textValue = R.string.payment_and_delivery_summary_make_offer.toTextValue(),
        )
    }
}

/**
 * Picks between the loading UI and the loaded UI, and sends errors to the dispatcher alongside
 * whichever UI is shown.
 */
@Composable
fun OfferSummaryContent(
    state: SummaryPresenterState,
    scrollState: ScrollState,
    scaffoldState: SnackbarHostState,
    eventListener: OfferSummaryViewEvents,
    errorDispatcher: ErrorDispatcher
) {
    // Errors do not replace the content: the spinner or the form still renders under the same
    // state.
    state.error?.let { ShowError(it, errorDispatcher) }
    // All three values are required. For example, if the order preview has arrived but profile is
    // still null, the spinner keeps showing.
    if (state.summaryAdInfo != null && state.orderPreviewResponse != null && state.profile != null) {
        LoadedStateNew(
            state = state,
            scrollState = scrollState,
            scaffoldState = scaffoldState,
            events = eventListener,
        )

    } else {
        ShowLoading()
    }
}

/**
 * Top-level screen that owns the scroll and scaffold state used by everything below it.
 */
@Composable
fun OfferSummaryScreen(
    state: SummaryPresenterState,
    eventListener: OfferSummaryViewEvents,
    errorDispatcher: ErrorDispatcher,
    onCloseListener: () -> Unit,
) {
    // Created here and passed down to the form, so the app bar can react to how far the content is
    // scrolled.
    val scrollState = rememberScrollState()
    // The elevation is 0dp at the very top and animates to 8dp after scrolling by even one pixel.
    val elevation: Dp by animateDpAsState(targetValue = if (scrollState.value == 0) 0.dp else 8.dp)
    // Chooses the buyer or seller title from state.isBuyer.
    val toolbarTextId = if (state.isBuyer) {
        R.string.payment_and_delivery_offer_summary_buyer_toolbar_title
    } else {
        R.string.payment_and_delivery_offer_summary_seller_toolbar_title
    }
    // Only its snackbarHostState is passed to the content, where the form uses it.
    val scaffoldState = rememberScaffoldState()
    MAScaffold(
        scaffoldState = scaffoldState,
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                textValue = toolbarTextId.toTextValue(),
                elevation = elevation,
                rightClickAction = onCloseListener,
                rightIcon = {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            )
        },
        content = { paddingValues: PaddingValues ->
            OfferSummaryContent(state, scrollState, scaffoldState.snackbarHostState, eventListener, errorDispatcher)
        }
    )
}

/**
 * Because LaunchedEffect is keyed on the throwable, the dispatcher runs once per distinct error
 * and does not run again on each recomposition. A new throwable restarts the effect.
 */
@Composable
fun ShowError(throwable: Throwable, errorDispatcher: ErrorDispatcher) {
    LaunchedEffect(throwable) {
        errorDispatcher(throwable)
    }
}

@Composable
fun ShowLoading() {
    // Fills all available space so the progress indicator sits in the centre of the content area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(Modifier.align(Alignment.Center), MaterialTheme.MAColors.primary)
    }
}

/**
 * Callback that receives each error that ShowError forwards.
 */
typealias ErrorDispatcher = (Throwable) -> Unit
