package com.alberio.paymentDelivery.steps.offerAccepted

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.alberio.core.errors.ErrorDispatcher
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf

/**
 * The offer-accepted step of the funnel: the view model gets isBuyer and the offer id as Koin
 * parameters (in that order), and its Close events, like the app bar's close, call onClose.
 */
@Composable
internal fun OfferAcceptedScreenSetup(
    isBuyer: Boolean,
    offerId: String,
    onClose: () -> Unit,
    viewModel: PaymentDeliveryOfferAcceptedViewModel = koinViewModel(parameters = { parametersOf(isBuyer, offerId) }),
) {
    val state by viewModel.stateFlow.collectAsState()
    val errorDispatcher: ErrorDispatcher = getKoin().get()
    val activity = LocalContext.current as Activity

    LaunchedEffect(Unit) {
        viewModel.events.collect(OfferAcceptedCloseCollector(onClose))
    }

    OfferAcceptedScreen(state, viewModel, onClose) { errorDispatcher.dispatchError(it, activity) }
}
