/*
 * Renders the offer summary step of the payment and delivery flow and turns the view model's
 * one-off events into navigation and Google Pay launches. The public OfferSummaryScreen gets its
 * view model from Koin and collects its state flow. It passes that same view model on as the
 * OfferSummaryViewEvents listener, so every user action returns to it. NavigationEvent collects
 * the view model's event flow for as long as the screen stays composed. The private
 * OfferSummaryScreen builds the scaffold, and OfferSummaryContent chooses between the loaded form,
 * a spinner and an error snackbar.
 */
package com.alberio.paymentDelivery.steps.summary

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.ScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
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
import androidx.compose.ui.unit.dp

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.MAColors
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.kotlin.doNothing
import com.alberio.navigation.Navigator
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.views.GooglePayButton
import com.alberio.paymentDelivery.views.MaeConsents
import com.alberio.paymentDelivery.views.PayWithKlarnaButton
import com.alberio.paymentDelivery.steps.summary.model.OfferSummaryUiState
import com.alberio.paymentMethods.PaymentMethod
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Callers usually pass only the ids and callbacks. The defaulted view model and navigator are
 * resolved from Koin, and the three ids go to the view model as Koin parameters.
 */
@Composable
fun OfferSummaryScreen(
    adId: String,
    offerTrackingId: String,
    buyerId: String,
    onSellerOfferMade: () -> Unit,
    onBuyerOfferMade: (paymentLink: String?) -> Unit,
    onCloseListener: () -> Unit,
    onMoreInfoClicked: () -> Unit,
    viewModel: PaymentAndDeliverySummaryViewModel = koinViewModel(
        parameters = { parametersOf(adId, offerTrackingId, buyerId) }),
    navigator: Navigator = currentKoinScope().get()
) {
    // collectAsState recomposes the screen each time the state flow emits a new
    // OfferSummaryUiState.
    val viewState by viewModel.stateFlow.collectAsState()
    // The view model is the listener itself. The typed val narrows what the child composables can
    // call to the OfferSummaryViewEvents methods.
    val eventListener: OfferSummaryViewEvents = viewModel

    // Because the effect is keyed on Unit, the breadcrumb is logged once when the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        Breadcrumb.log("MAE - Summary")
    }

    // Called in the same composition as the layout, so event collection and the Google Pay result
    // launcher live exactly as long as this screen.
    NavigationEvent(viewModel.events, navigator, eventListener, onSellerOfferMade, onBuyerOfferMade)

    OfferSummaryScreen(
        viewState,
        eventListener,
        viewModel::onErrorMessageGone,
        onCloseListener,
        onMoreInfoClicked)
}

/**
 * Stateless layout that receives everything as state and callbacks, so it holds no reference to
 * the view model.
 */
@Composable
private fun OfferSummaryScreen(
    state: OfferSummaryUiState,
    eventListener: OfferSummaryViewEvents,
    onErrorMessageGone: () -> Unit,
    onCloseListener: () -> Unit,
    onMoreInfoClicked: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // The top bar shadow depends on scroll position. A scroll value of 0 gives 0 dp, and any value
    // of 1 or more gives 8 dp. The change is animated both ways.
    val elevation = animateDpAsState(if (scrollState.value > 0) 8.dp else 0.dp)

    val titleRes = R.string.payment_and_delivery_offer_summary_buyer_toolbar_title
    // The scaffold state is remembered here so its snackbar host can be passed down to both the
    // error display and the form.
    val scaffoldState = rememberScaffoldState()
    MAScaffold(
        state = scaffoldState,
        topBar = {
            MAAppBar(
                title = titleRes.string(),
                onNavigationClick = onCloseListener,
                elevation = elevation.value,
                actions = {
                    IconButton(onClick = onMoreInfoClicked) {
                        Icon(
                            tint = MaterialTheme.MAColors.main,
                            painter = painterResource(id = R.drawable.ic_paymentanddelivery_tooltip),
                            contentDescription = "",
                            modifier = Modifier
                                .size(26.dp)
                                .padding(all = 2.dp)
                        )
                    }
                }
            )
        },
        content = { _ ->
            OfferSummaryContent(
                state,
                scrollState,
                scaffoldState.snackbarHostState,
                eventListener,
                onErrorMessageGone
            )
        }
    )
}

/**
 * Chooses what to draw from the current ui state alone. It has no state or side effects of its
 * own.
 */
@Composable
fun OfferSummaryContent(
    state: OfferSummaryUiState,
    scrollState: ScrollState,
    snackbarHostState: SnackbarHostState,
    eventListener: OfferSummaryViewEvents,
    onErrorMessageGone: () -> Unit,
) {
    val error = state.error
    // The error snackbar is drawn in addition to whichever of the spinner or form follows, so an
    // error does not replace the form.
    if (error != null) {
        ShowError(
            throwable = error,
            snackbarHostState = snackbarHostState,
            onErrorMessageGone
        )
    }

    // The ad info, order preview and profile must all be non-null before the form is shown. If any
    // is missing, for example while the order preview is still loading, the spinner is drawn
    // instead. LoadedStateNew relies on this check when it asserts the order preview non-null.
    if (state.summaryAdInfo != null && state.orderPreview != null && state.profile != null) {
        LoadedStateNew(state, scrollState, snackbarHostState, eventListener)
    } else {
        ShowLoading()
    }
}

@Composable
fun ShowError(
    throwable: Throwable,
    snackbarHostState: SnackbarHostState,
    onErrorMessageGone: () -> Unit,
) {
    // Delegates to the shared UnhandledError. The view model's onErrorMessageGone callback, passed
    // down from the entry point, is handed on to it.
    UnhandledError(throwable, snackbarHostState, onErrorMessageGone)
}

@Composable
fun ShowLoading() {
    // The box fills the whole content area so the indicator is centred on the screen rather than
    // at the top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.MAColors.main
        )
    }
}

/**
 * Draws nothing. It connects the view model's event flow to the activity result launcher and to
 * the navigator.
 */
@Composable
private fun NavigationEvent(
    eventFlow: MutableSharedFlow<SummaryPresenterEvent>,
    navigator: Navigator,
    eventListener: OfferSummaryViewEvents,
    onSellerOfferMade: () -> Unit,
    onBuyerOfferMade: (paymentLink: String?) -> Unit
) {
    // The navigator calls below need this navigation-aware component built from the composition's
    // context.
    val context = LocalContext.current.asNavigationAwareComponent()
    // The launcher is registered during composition, before the effect below can collect a
    // LaunchGooglePay event that calls launch on it.
    val paymentDataLauncher =
        rememberLauncherForActivityResult(
            contract = TaskResultContracts.GetPaymentDataResult(),
            onResult = { result ->
                when (result.status.statusCode) {
                    // On success, the returned payment data goes back to the view model through
                    // onGooglePaySuccess.
                    CommonStatusCodes.SUCCESS ->
                        eventListener.onGooglePaySuccess(result.result!!)
                    // A user cancel is not treated as an error, so nothing is logged. Any other
                    // status code is logged with its status message, and the view model is not
                    // notified.
                    CommonStatusCodes.CANCELED -> {
                        doNothing()
                    }
                    else ->
                        Timber.e(OfferSummaryGooglePayException(result.status.statusMessage))
                }
            }
        )

    // Keyed on Unit, so collection starts once and is cancelled when the screen leaves
    // composition. A shared flow delivers to this collector only what is emitted while it is
    // collecting, plus any replay cache.
    LaunchedEffect(Unit) {
        eventFlow.collect { event ->
            when (event) {
                is SummaryPresenterEvent.LaunchGooglePay -> {
                    val paymentData = event.paymentData
                    // Opens the Google Pay sheet. Its outcome arrives in the onResult handler
                    // registered above.
                    paymentDataLauncher.launch(paymentData)
                }
                is SummaryPresenterEvent.BuyerOfferMade -> {
                    // The buyer flow continues outside this screen, using the payment link carried
                    // by the event.
                    onBuyerOfferMade.invoke(event.paymentLink)
                }
                // SellerOfferMade and NavigateToMAETermsAndConditions are matched by equality
                // rather than with is, because they are single instances.
                SummaryPresenterEvent.SellerOfferMade ->
                    onSellerOfferMade.invoke()
                // the summary's fragment opens the address form, which answers it
                SummaryPresenterEvent.NavigateToCreateAddress -> Unit
                SummaryPresenterEvent.NavigateToMAETermsAndConditions ->
                    navigator.navigateToMAETermsAndConditions(context)
                is SummaryPresenterEvent.NavigateToPublicProfile ->
                    navigator.navigateToPublicProfile(context, event.userId, false)
            }
        }
    }
}

@Composable
private fun LoadedStateNew(
    state: OfferSummaryUiState,
    scrollState: ScrollState,
    snackbarHostState: SnackbarHostState,
    eventListener: OfferSummaryViewEvents,
) {
    // The non-null assertion on orderPreview holds because of the check in OfferSummaryContent.
    // The smart cast that follows lets serviceFees be read without a second assertion. The make
    // offer button is passed as a slot, so OfferForm decides where it goes.
    OfferForm(
        scrollState = scrollState,
        snackbarHostState = snackbarHostState,
        offerSummaryViewEvents = eventListener,
        showProtectedCoverage = true,
        adInfo = state.summaryAdInfo,
        price = state.orderPreview!!.price,
        serviceFees = state.orderPreview.serviceFees,
        addressUiModel = state.selectedAddress,
        shippingMethods = state.shippingMethods,
        selectedShipmentMethod = state.selectedShipmentMethod,
        profile = state.profile,
        discount = state.discount,
        paymentMethod = state.paymentMethod,
        selectedPickupPoint = state.selectedPickupPoint,
        requiredAddress = state.addressRequiredError,
        requiredCarrier = state.requiredCarrierError,
        requiredPickupPoint = state.requiredPickupPointError,
        requiredPaymentCard = state.requiredPaymentCardError,
        couponError = state.couponError,
        applyingCoupon = state.applyingCoupon,
        makeOfferButton = {
            MakeOfferButton(
                eventListener = eventListener,
                paymentMethod = state.paymentMethod,
                loadingPayment = state.creatingOffer
            )
        }
    )
}

/**
 * The button type follows the selected payment method. All three variants call the same
 * onMakeOffer and share the creatingOffer loading flag, so the view model decides what making the
 * offer means for each method.
 */
@Composable
private fun MakeOfferButton(
    eventListener: OfferSummaryViewEvents,
    paymentMethod: PaymentMethod?,
    loadingPayment: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(8.dp)
            .background(MaterialTheme.MAColors.surface)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The consent text sits above the button, and a click on it is reported to the view model
        // through onConsentsClicked.
        MaeConsents(
            buttonName = R.string.payment_and_delivery_summary_make_offer.string()
        ) {
            eventListener.onConsentsClicked()
        }
        Spacer(modifier = Modifier.height(24.dp))
        // A missing payment method falls into the credit card branch. A null method shows the
        // plain MAButton, GooglePay shows GooglePayButton, and Klarna shows PayWithKlarnaButton.
        when(paymentMethod) {
            is PaymentMethod.CreditCard?, null ->
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    value = R.string.payment_and_delivery_summary_make_offer.toTextValue(),
                    onClick = { eventListener.onMakeOffer() },
                    loading = loadingPayment,
                )
            is PaymentMethod.GooglePay ->
                GooglePayButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { eventListener.onMakeOffer() },
                    isLoading = loadingPayment
                )
            is PaymentMethod.Klarna ->
                PayWithKlarnaButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { eventListener.onMakeOffer() },
                    isLoading = loadingPayment
                )
        }
    }
}
