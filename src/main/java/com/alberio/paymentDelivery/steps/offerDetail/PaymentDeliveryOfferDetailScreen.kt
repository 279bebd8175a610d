/*
 * Renders the detail of an offer from a presenter state, showing a spinner, an editable accept or
 * reject form, or a read-only tracking view. OfferDetailScreen wraps the content in a scaffold
 * whose app bar elevation follows the content's scroll position, and OfferDetailContent picks the
 * branch from whether offerDetail is loaded and whether the offer is pending acceptance. An error
 * in the state is sent once per distinct throwable to errorDispatcher. User actions go out through
 * OfferDetailViewEvents, and the only local state is the reject-confirmation dialog flag held in
 * ShowAcceptRejectAction.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_L
import com.alberio.core.android.extensions.falseIfNull
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferConfirmationDialog
import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferSurveyOption
import com.alberio.paymentDelivery.steps.offerDetail.views.OfferBill
import com.alberio.paymentDelivery.steps.offerDetail.wismo.Wismo
import com.alberio.paymentDelivery.steps.summary.OfferForm
import com.alberio.paymentDelivery.views.MaeConsents

@Composable
fun OfferDetailScreen(
    state: OfferDetailPresenterState,
    eventListener: OfferDetailViewEvents,
    errorDispatcher: (Throwable) -> Unit,
    onCloseListener: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // One scroll state is shared by the app bar elevation and the scrolling content, so the bar
    // reacts to the same scroll that moves the content.
    val scrollState = rememberScrollState()
    // The target elevation is 0.dp only at the very top and 8.dp after any scroll at all. For
    // example, a scroll value of 1 animates the bar up to 8.dp, and returning to 0 animates it
    // back down.
    val topBarElevation by animateDpAsState(
        targetValue = if (scrollState.value == 0) {
            0.dp
        } else {
            8.dp
        }
    )

    MAScaffold(
        state = scaffoldState,
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = toTextValue(R.string.payment_and_delivery_offer_detail_toolbar_title),
                elevation = topBarElevation,
                onNavigationClick = onCloseListener,
                actions = {}
            )
        },
        content = {
            OfferDetailContent(
                state = state,
                scrollState = scrollState,
                snackbarHostState = scaffoldState.snackbarHostState,
                eventListener = eventListener,
                errorDispatcher = errorDispatcher
            )
        }
    )
}

@Composable
fun OfferDetailContent(
    state: OfferDetailPresenterState,
    scrollState: ScrollState,
    snackbarHostState: SnackbarHostState,
    eventListener: OfferDetailViewEvents,
    errorDispatcher: (Throwable) -> Unit
) {
    // If offerDetail or offer is null, the safe-call chain yields null before falseIfNull is
    // applied, so this value can be read before the detail has loaded.
    val isPendingToAccept = state.offerDetail?.offer?.isPendingToAccept().falseIfNull()

    // The error effect is composed alongside the chosen branch below, not instead of it, so the
    // screen content stays visible while the error is dispatched.
    state.error?.let {
        ShowError(it, errorDispatcher)
    }

    when {
        // The null check must come first: both loaded branches use !! on offerDetail and are only
        // reached when it is non-null in this composition.
        state.offerDetail == null -> ShowLoading()
        isPendingToAccept -> LoadedPendingToAccept(state, scrollState, snackbarHostState, eventListener)
        else -> LoadedStateWismo(
            state = state,
            scrollState = scrollState,
            eventListener = eventListener
        )
    }
}

@Composable
private fun ShowError(throwable: Throwable, errorDispatcher: (Throwable) -> Unit) {
    // Keying the effect on the throwable makes the dispatcher run once per new throwable.
    // Recompositions that carry the same error instance do not report it again.
    LaunchedEffect(throwable) {
        errorDispatcher.invoke(throwable)
    }
}

@Composable
private fun LoadedStateWismo(
    state: OfferDetailPresenterState,
    scrollState: ScrollState,
    eventListener: OfferDetailViewEvents
) {
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The !! relies on OfferDetailContent routing here only when offerDetail is non-null.
        with(state.offerDetail!!) {
            // The bill is built from the offer's own price, shipping cost, service fees and its
            // shipment method, with no discount passed in.
            OfferBill(
                modifier = Modifier,
                isBuyer = offer.isBuyer,
                profile = profile,
                ad = ad,
                method = offer.myShipmentMethod(),
                offerPrice = offer.price,
                shippingPrice = offer.costs.shippingCost,
                serviceFees = offer.costs.serviceFees,
                discount = null,
                onProfileImageClick = eventListener::onProfileImageClick
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_truck),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = string(R.string.payment_delivery_offer_detail_wismo_title),
                    style = medium(style = textStyle_L)
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The partner name falls back to the anonymous label when the profile is null. The
            // timeline is highlighted while a withdrawal is loading, and the events listener
            // doubles as the timeline's action handler.
            Wismo(
                modifier = Modifier.padding(start = 32.dp),
                offer = offer,
                partnerName = profile?.name ?: string(R.string.label_anonymous),
                wismoTimeline = timeline,
                highlighted = state.isWithdrawLoading,
                actions = eventListener
            )
        }
    }
}

@Composable
private fun LoadedPendingToAccept(
    state: OfferDetailPresenterState,
    scrollState: ScrollState,
    snackbarHostState: SnackbarHostState,
    eventListener: OfferDetailViewEvents
) {
    // The same non-null guarantee applies as in LoadedStateWismo; this branch is reached only
    // through OfferDetailContent's second case.
    val detail = state.offerDetail!!

    // The selected method is the first available method whose shipmentName equals the state's
    // selected id. It is null when nothing matches, for example when no method has been chosen
    // yet.
    val myShipmentMethod =
        detail.availableShipmentMethods.shipmentMethods.firstOrNull {
            it.id.shipmentName == state.selectedShipmentMethodId
        }
    // The form shares the screen's scroll state and snackbar host. The accept and reject block is
    // injected as its makeOfferButton slot, so the form's action area here accepts or rejects an
    // existing offer.
    OfferForm(
        showProtectedCoverage = detail.offer.isBuyer,
        adInfo = detail.ad,
        price = detail.offer.price,
        serviceFees = detail.offer.costs.serviceFees,
        addressUiModel = state.selectedAddress,
        bankData = state.bankData,
        shippingMethods = detail.availableShipmentMethods.shipmentMethods,
        selectedShipmentMethod = myShipmentMethod,
        profile = detail.profile,
        paymentMethod = state.selectedPaymentMethod,
        discount = state.discount,
        selectedPickupPoint = state.selectedPickupPoint,
        requiredAddress = state.showingRequiredAddressDataError,
        requiredBankData = state.showingRequiredBankDataError,
        requiredCarrier = state.showingRequiredShipmentMethodError,
        requiredPickupPoint = state.requiredPickupPointError,
        requiredPaymentCard = state.requiredPaymentMethodError,
        couponError = state.couponError,
        applyingCoupon = state.applyingCoupon,
        scrollState = scrollState,
        snackbarHostState = snackbarHostState,
        offerSummaryViewEvents = eventListener,
        makeOfferButton = {
            ShowAcceptRejectAction(
                isAmITheBuyer = detail.offer.isBuyer,
                acceptButtonIsLoading = state.isAcceptLoading,
                rejectButtonIsLoading = state.isRejectLoading,
                eventListener = eventListener
            )
        }
    )
}

@Composable
private fun ShowLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.MAColors.primary,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
private fun ShowAcceptRejectAction(
    isAmITheBuyer: Boolean,
    acceptButtonIsLoading: Boolean,
    rejectButtonIsLoading: Boolean,
    eventListener: OfferDetailViewEvents
) {
    // remember keeps the dialog flag across recompositions, but it resets to false if this block
    // leaves the composition, for example when the offer stops being pending.
    val showRejectConfirmationDialog = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Only the buyer sees the consents element, which reuses the accept label. Clicking it
        // forwards onConsentsClicked.
        if (isAmITheBuyer) {
            MaeConsents(string(R.string.payment_and_delivery_accept_reject_offer_accept_v2)) {
                onConsentsClicked(eventListener)
            }
        }
        // The accept and reject buttons take their loading spinners from the presenter's
        // isAcceptLoading and isRejectLoading flags.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = toTextValue(R.string.payment_and_delivery_accept_reject_offer_accept_v2),
            loading = acceptButtonIsLoading
        ) {
            onAcceptOfferClicked(eventListener)
        }
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = toTextValue(R.string.payment_and_delivery_accept_reject_offer_reject),
            loading = rejectButtonIsLoading,
            style = MAButtonStyles.fullNeutral
        ) {
            onRejectClicked(isAmITheBuyer, eventListener, showRejectConfirmationDialog)
        }
    }

    // The dialog is only composed while the flag is true, and only onRejectClicked's seller branch
    // sets it. Dismissing the dialog clears the flag without sending any event.
    if (showRejectConfirmationDialog.value) {
        RejectOfferConfirmationDialog(
            onDismissRequest = {
                hideRejectConfirmationDialog(showRejectConfirmationDialog)
            },
            onRejectRequest = { option, freeText ->
                onRejectSurveySubmitted(
                    eventListener,
                    showRejectConfirmationDialog,
                    option,
                    freeText
                )
            }
        )
    }
}

/**
 * These small functions keep the click lambdas in the layout to a single call each. Each one
 * forwards to the matching listener method without adding any logic.
 */
private fun onConsentsClicked(eventListener: OfferDetailViewEvents) {
    eventListener.onConsentsClicked()
}

private fun onAcceptOfferClicked(eventListener: OfferDetailViewEvents) {
    eventListener.onAcceptOffer()
}

private fun onRejectSurveySubmitted(
    eventListener: OfferDetailViewEvents,
    showRejectConfirmationDialog: MutableState<Boolean>,
    rejectSurveyOption: RejectOfferSurveyOption,
    freeTextReason: String?
) {
    // The dialog is hidden before the reject event is emitted. The flag is cleared even if the
    // listener's handling fails.
    hideRejectConfirmationDialog(showRejectConfirmationDialog)
    // The seller's survey choice and optional free text are passed along with the reject event.
    eventListener.onRejectOffer(rejectSurveyOption, freeTextReason)
}

/**
 * This is used both when the dialog is dismissed and after a survey is submitted. Setting the
 * remembered state triggers the recomposition that removes the dialog.
 */
private fun hideRejectConfirmationDialog(showRejectConfirmationDialog: MutableState<Boolean>) {
    showRejectConfirmationDialog.value = false
}

// The buyer rejects right away; the seller is asked for a reason first.
private fun onRejectClicked(
    isAmITheBuyer: Boolean,
    eventListener: OfferDetailViewEvents,
    showRejectConfirmationDialog: MutableState<Boolean>
) {
    if (isAmITheBuyer) {
        // The buyer path calls the no-argument onRejectOffer, so no survey option or reason
        // accompanies a buyer rejection.
        eventListener.onRejectOffer()
    } else {
        // No event is sent yet on the seller path. The reject event is emitted later from
        // onRejectSurveySubmitted once the dialog returns an option.
        showRejectConfirmationDialog.value = true
    }
}
