/*
 * Shows the buyer a screen for typing an offer price, with an error message under the field and a
 * button to confirm the price. PaymentDeliveryPriceSelectorScreenSetup gets
 * OfferPriceSelectorViewModel from Koin and collects its state. It passes that state and the view
 * model's callbacks down to the stateless PaymentDeliveryPriceSelectorScreen, which builds the
 * scaffold, top bar and content. Confirming calls onConfirmPrice. The screen leaves only when the
 * view model emits a PriceSelected event, which the setup's effect passes on to onPriceSelected as
 * a Float.
 */
package com.alberio.paymentDelivery.steps.price

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MAShapes
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.visualtransformations.EuroSuffixVisualTransformation
import com.alberio.core.debug.Breadcrumb
import com.alberio.paymentDelivery.R
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
private fun PaymentDeliveryPriceSelectorScreen(
    modifier: Modifier = Modifier,
    state: OfferPriceSelectorUiState,
    onBackButtonClicked: () -> Unit,
    onPriceChanged: (String) -> Unit,
    onConfirmPrice: () -> Unit,
    onMoreInfoClicked: () -> Unit,
    onErrorMessageGone: () -> Unit
) {
    // One remembered scaffold state is shared by UnhandledError and MAScaffold, so the error
    // snackbar shows in the same host the scaffold draws.
    val scaffoldState = rememberScaffoldState()
    // The error shows only while state.error is non-null. onErrorMessageGone is passed along, and
    // in the setup it is wired to viewModel.onErrorMessageGone.
    state.error?.let { error ->
        UnhandledError(
            error,
            scaffoldState.snackbarHostState,
            onErrorMessageGone
        )
    }
    MAScaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            renderPriceSelectorAppBar(onBackButtonClicked, onMoreInfoClicked)
        },
        content = { innerPadding ->
            renderPriceSelectorContent(
                state = state,
                onConfirmPrice = onConfirmPrice,
                onPriceChanged = onPriceChanged,
                innerPadding = innerPadding
            )
        }
    )
}

@Composable
private fun renderPriceSelectorAppBar(
    onBackButtonClicked: () -> Unit,
    onMoreInfoClicked: () -> Unit
) {
    MABackTopBar(
        title = string(R.string.payment_and_delivery_price_selector_v2_title_buyer),
        onBackClick = onBackButtonClicked,
        actions = {
            renderMoreInfoButton(onClick = onMoreInfoClicked)
        }
    )
}

/**
 * The RowScope receiver lets this be called only inside a row-scoped slot, here the top bar's
 * actions. A null contentDescription gives the icon no spoken label.
 */
@Composable
private fun RowScope.renderMoreInfoButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                imageVector = Icons.Filled.HelpOutline,
                contentDescription = null
            )
        }
    )
}

@Composable
private fun renderPriceSelectorContent(
    state: OfferPriceSelectorUiState,
    onConfirmPrice: () -> Unit,
    onPriceChanged: (String) -> Unit,
    innerPadding: PaddingValues
) {
    // innerPadding comes first so the content clears the top bar, and the fixed 24.dp margin is
    // then added inside it.
    Column(
        modifier = Modifier.padding(innerPadding).padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = string(R.string.payment_and_delivery_price_selector_v2_field_title),
            style = TextStyle_M.medium()
        )
        Spacer(modifier = Modifier.height(8.dp))
        val keyboardController = LocalSoftwareKeyboardController.current
        // The field is stateless: it always shows state.price, so a keystroke appears only after
        // onPriceChanged feeds it back through the state. EuroSuffixVisualTransformation changes
        // only what is drawn, so the euro suffix never reaches onPriceChanged.
        MAStatelessTextField(
            value = state.price,
            onValueChange = onPriceChanged,
            label = string(R.string.payment_and_delivery_price_selector_price_label),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions {
                // The IME Next action hides the keyboard and then confirms, just as the button
                // does, so the key submits the price instead of moving focus.
                keyboardController?.hide()
                onConfirmPrice()
            },
            errorText = if (state.priceError) {
                string(R.string.payment_and_delivery_price_selector_price_error)
            } else {
                null
            },
            helperText = string(R.string.payment_and_delivery_price_selector_price_try_fair_offer),
            visualTransformation = EuroSuffixVisualTransformation()
        )
        Spacer(modifier = Modifier.height(24.dp))
        // This is a rounded, tinted info box. spacedBy(8.dp) puts the gap between its title and
        // its message.
        Column(
            modifier = Modifier
                .background(
                    MaterialTheme.MAColors.neutralContainer,
                    shape = MAShapes.large
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = string(R.string.payment_and_delivery_price_selector_v2_next_steps_info_title),
                style = TextStyle_M.medium()
            )
            Text(
                text = string(R.string.payment_and_delivery_price_selector_v2_next_steps_info_message_buyer),
                style = TextStyle_S
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The button uses the same onConfirmPrice as the keyboard action, so both paths confirm in
        // the same way.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = string(R.string.payment_and_delivery_price_selector_v2_next_button),
            onClick = onConfirmPrice
        )
    }
}

/**
 * The default viewModel is resolved by Koin with parametersOf(adId, offerTrackingId), in that
 * order. A caller can pass its own instance instead.
 */
@Composable
fun PaymentDeliveryPriceSelectorScreenSetup(
    modifier: Modifier = Modifier,
    adId: String,
    offerTrackingId: String,
    onBackButtonClicked: () -> Unit,
    onPriceSelected: (Float) -> Unit,
    onMoreInfoClicked: () -> Unit,
    viewModel: OfferPriceSelectorViewModel = koinViewModel { parametersOf(adId, offerTrackingId) }
) {
    // Delegating to collectAsState recomposes the screen on every state emission, starting from
    // the flow's current value.
    val state by viewModel.stateFlow.collectAsState()

    // The Unit key makes this run once per entry into composition, so the breadcrumb is logged
    // once. Event collection is cancelled when the screen leaves composition, and events emitted
    // while it is not composed are not handled here.
    LaunchedEffect(Unit) {
        Breadcrumb.log("MAE - Price selector")
        viewModel.events.collect {
            // PriceSelected is the only event handled here, and it carries the confirmed price as
            // a Float.
            when (it) {
                is OfferPriceSelectorNavigationEvents.PriceSelected -> onPriceSelected(it.price)
            }
        }
    }

    // Back and more-info go straight to the caller, while price edits, confirmation and error
    // dismissal go to the view model.
    PaymentDeliveryPriceSelectorScreen(
        modifier = modifier,
        state = state,
        onBackButtonClicked = onBackButtonClicked,
        onPriceChanged = viewModel::onPriceChanged,
        onConfirmPrice = { viewModel.onConfirmPrice() },
        onMoreInfoClicked = onMoreInfoClicked,
        onErrorMessageGone = viewModel::onErrorMessageGone
    )
}
