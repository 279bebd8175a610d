/*
 * Compose UI that tells a seller how to hand a package in at a shop, and optionally lets them
 * cancel the order. ShopDeliveryInstructionsScreenSetup collects the view model's state flow and
 * passes its fields to the stateless screen. It passes the view model itself as the interactions,
 * and it turns a Close event into onClose. The screen puts a scrollable header and instruction
 * rows above a pinned OK button that fires the back dispatcher. Cancelling is a two-step path: the
 * cancel button only opens a local survey dialog, and confirming it calls onCancelClicked with the
 * chosen option and comment.
 */
package com.alberio.paymentDelivery.steps.offerDetail.shopDeliveryInstructions

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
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
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.Divider
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.res.annotatedString
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.medium
import com.alberio.experiments.featureFlags.DisableCancelOrderFeatureFlag
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.shipping.model.PackageWeight
import com.alberio.paymentDelivery.steps.offerDetail.cancelOrderSurvey.CancelOrderSurveyDialog
import com.alberio.paymentDelivery.views.toText
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel

/**
 * Title above subtitle, 24dp apart, both left-aligned in the given modifier.
 */
@Composable
private fun Header(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = string(R.string.shop_delivery_instructions_title),
            style = TextStyle_XL.medium()
        )
        Text(
            text = string(R.string.shop_delivery_instructions_subtitle),
            style = TextStyle_M
        )
    }
}

/**
 * Places the icon to the left of a text column; optional trailing content goes 16dp under the
 * text, lined up with the text rather than the icon.
 */
@Composable
private fun InstructionRow(
    @DrawableRes icon: Int,
    text: AnnotatedString,
    trailing: @Composable (() -> Unit)? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With a null content description the icon is decorative, so accessibility services read
        // only the row text.
        Icon(
            painter = painterResource(id = icon), contentDescription = null
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = text, style = TextStyle_M)
            // When trailing is null nothing is emitted, so no extra 16dp gap appears under the
            // text.
            trailing?.invoke()
        }
    }
}

@Composable
private fun Instructions(
    modifier: Modifier = Modifier,
    weight: PackageWeight,
    buyerName: String,
    cancelingOrder: Boolean,
    interactions: ShopDeliveryInstructionsUiInteractions,
) {
    // Dialog visibility lives only in this composable's remembered state, not in the view model,
    // so it resets whenever Instructions leaves the composition.
    var showSurvey by remember { mutableStateOf(false) }
    val weightText = weight.toText()
    // The cancel option is always shown in inspection mode (previews)
    val showCancel = if (LocalInspectionMode.current) {
        true
    } else {
        // The flag is read from Koin on every recomposition; for example, with the flag enabled
        // showCancel is false and the cancel row is not emitted at all.
        !getKoin().get<DisableCancelOrderFeatureFlag>().isEnabled()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The four rows are always shown in this order; weightText and buyerName are filled into
        // the formatted strings of the second and fourth rows.
        InstructionRow(
            R.drawable.ic_package,
            annotatedString(R.string.payment_delivery_offer_success_seller_shop_delivery)
        )
        InstructionRow(
            R.drawable.ic_kg,
            annotatedString(R.string.payment_delivery_offer_success_seller_package_weight, weightText)
        )
        InstructionRow(
            R.drawable.ic_barcode,
            annotatedString(R.string.payment_delivery_offer_success_seller_bar_code)
        )
        InstructionRow(
            R.drawable.ic_shipping_time,
            annotatedString(R.string.payment_delivery_offer_success_seller_time, buyerName)
        )
        if (showCancel) {
            // The button shows a loading state while cancelingOrder is true, and clicking it only
            // opens the survey; no cancel request is sent from here.
            InstructionRow(
                R.drawable.ic_package_cancel,
                annotatedString(R.string.shop_delivery_instructions_cancel),
                trailing = {
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = string(R.string.shop_delivery_instructions_cancel_button),
                        style = MAButtonStyles.solidError,
                        onClick = {
                            showSurvey = true
                        },
                        loading = cancelingOrder,
                    )
                })
        }
    }
    // The dialog is emitted after the column, not inside it. Dismissing it just hides it, while
    // confirming forwards the option and comment to the interactions first and then hides it.
    if (showSurvey) {
        CancelOrderSurveyDialog(onDismissRequest = {
            showSurvey = false
        }, onCancelClicked = { option, comment ->
            interactions.onCancelClicked(option, comment)
            showSurvey = false
        })
    }
}

@Composable
internal fun ShopDeliveryInstructionsScreen(
    weight: PackageWeight,
    buyerName: String,
    cancelingOrder: Boolean,
    error: Throwable?,
    interactions: ShopDeliveryInstructionsUiInteractions,
) {
    // The dispatcher is null when no back-press owner is provided, and then the OK button does
    // nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The same scaffold state is passed to UnhandledError, so error snackbars appear in this
    // scaffold's snackbar host.
    val scaffoldState = rememberScaffoldState()
    MAScaffold(
        state = scaffoldState,
        topBar = {
        }
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all the height the bottom column leaves free and
            // scrolls its content within it, keeping the OK button pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Header()
                Instructions(
                    weight = weight,
                    buyerName = buyerName,
                    cancelingOrder = cancelingOrder,
                    interactions = interactions,
                )
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Divider()
                // The OK button leaves the screen by a back press, not through the view model's
                // Close event.
                MAButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    text = string(R.string.shop_delivery_instructions_ok_button),
                    onClick = { backDispatcher?.onBackPressed() }
                )
            }
        }
    }

    // The error view is emitted whenever the state holds an error, and its dismissal is reported
    // to the view model through onErrorShown.
    error?.let {
        UnhandledError(
            throwable = error,
            snackbarHostState = scaffoldState.snackbarHostState,
            onErrorMessageGone = {
                interactions.onErrorShown()
            }
        )
    }
}

@Composable
internal fun ShopDeliveryInstructionsScreenSetup(
    onClose: () -> Unit, viewmodel: ShopDeliveryInstructionsViewModel = koinViewModel()
) {
    // collectAsState starts from the state flow's current value and recomposes the screen on each
    // new state.
    val state by viewmodel.stateFlow.collectAsState()
    // Keyed on Unit, the collection starts once when setup enters the composition and is cancelled
    // when it leaves, so events are not collected twice across recompositions.
    LaunchedEffect(Unit) {
        viewmodel.events.collect {
            when (it) {
                // Close is the only event handled here; it hands control back to the caller
                // through onClose.
                ShopDeliveryInstructionsEvents.Close -> onClose()
            }
        }
    }
    // The view model is passed as interactions, so the cancel and error-dismissal callbacks go
    // straight to it.
    ShopDeliveryInstructionsScreen(
        weight = state.packageWeight,
        buyerName = state.buyerName,
        cancelingOrder = state.cancelingOrder,
        error = state.error,
        interactions = viewmodel
    )
}
