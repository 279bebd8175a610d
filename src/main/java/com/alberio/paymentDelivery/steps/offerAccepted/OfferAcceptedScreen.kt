/*
 * Renders the screen shown after an offer is accepted, switching on a UI state between a centered
 * spinner, a loaded layout and an error hand-off that draws nothing. The loaded layout is picked
 * by role, buyer or seller. Within each role, the sender shipment method (HomePickUp or
 * CorreosDelivery) picks the text and the rows of next steps. Both roles share one scrollable
 * structure of image, title block, divider, steps and a bottom button. The same ScrollState also
 * drives the app bar elevation, and every user action leaves through OfferAcceptedInteractions.
 */
package com.alberio.paymentDelivery.steps.offerAccepted

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MACheckBox
import com.alberio.components.ui.composables.MADialog
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId

/**
 * Interactions whose three callbacks all do nothing; passing it leaves the bottom button and the
 * reserved dialog actions without effect.
 */
private val NoOpInteractions = object : OfferAcceptedInteractions {
    override fun onAcceptClicked() {
        // No op
    }

    override fun onReservedAcceptClick(doNotShowAgain: Boolean) {
        // No op
    }

    override fun onReservedDismiss() {
        // No op
    }
}

/**
 * Buyer layout: the subtitle is formatted with the seller's name, and the next-step rows are
 * chosen by the sender shipment method.
 */
@Composable
private fun BuyerOfferAccepted(
    sellerName: String,
    senderShipmentMethodId: ShipmentMethodId.Sender,
    state: ScrollState,
    interactions: OfferAcceptedInteractions
) {
    val title = string(id = R.string.payment_delivery_offer_accepted_title_buyer)
    val subTitle = string(
        id = R.string.payment_delivery_offer_accepted_subtitle_buyer,
        sellerName
    )
    OfferAcceptedStructure(
        image = R.drawable.img_mae_buyer_confirmation_landing,
        title = title,
        subTitle = subTitle,
        nextSteps = {
            when (senderShipmentMethodId) {
                // The seller name is handed on as the only argument, so the buyer next-step texts
                // are formatted with the seller's name.
                ShipmentMethodId.HomePickUp -> BuyerPickupNextSteps(sellerName)
                ShipmentMethodId.CorreosDelivery -> BuyerShopDeliveryNextSteps(sellerName)
            }
        },
        state = state,
        interactions = interactions
    )
}

/**
 * Draws two rows, a door-to-door delivery text and a guarantee text, and both are formatted with
 * the name passed in.
 */
@Composable
private fun BuyerPickupNextSteps(buyerName: String) {
    NextStep(
        icon = R.drawable.ic_truck,
        text = string(R.string.payment_delivery_offer_accepted_d2d_buyer_delivery, buyerName)
    )

    NextStep(
        icon = R.drawable.ic_shipping_time,
        text = string(R.string.payment_delivery_offer_accepted_buyer_guarantee, buyerName)
    )
}

/**
 * Differs from BuyerPickupNextSteps only in its first text, which is the shop-to-door delivery
 * string.
 */
@Composable
private fun BuyerShopDeliveryNextSteps(buyerName: String) {
    NextStep(
        icon = R.drawable.ic_truck,
        text = string(R.string.payment_delivery_offer_accepted_s2d_buyer_delivery, buyerName)
    )

    NextStep(
        icon = R.drawable.ic_shipping_time,
        text = string(R.string.payment_delivery_offer_accepted_buyer_guarantee, buyerName)
    )
}

/**
 * Draws nothing; it only reports the error. Because LaunchedEffect is keyed on the Throwable, the
 * dispatcher runs once per distinct error instance rather than on every recomposition, and a new
 * instance launches it again.
 */
@Composable
private fun Error(
    error: Throwable,
    errorDispatcher: (Throwable) -> Unit
) {
    LaunchedEffect(error) {
        errorDispatcher(error)
    }
}

@Composable
private fun Loaded(
    loaded: PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState.Loaded,
    state: ScrollState,
    interactions: OfferAcceptedInteractions
) {
    // A null name falls back to the anonymous label, and the result serves as the seller name in
    // the buyer view and as the buyer name in the seller view.
    val userName = loaded.userName ?: string(R.string.label_anonymous)
    // showReservedDialog is read only in the seller branch, so buyers never see the reserved
    // dialog whatever the flag holds.
    if (loaded.isBuyer) {
        BuyerOfferAccepted(userName, loaded.senderShipmentMethodId, state, interactions)
    } else {
        SellerOfferAccepted(
            buyerName = userName,
            senderShipmentMethodId = loaded.senderShipmentMethodId,
            showReservedDialog = loaded.showReservedDialog,
            state = state,
            interactions = interactions
        )
    }
}

/**
 * Fills the whole area with the surface color, since the scaffold behind it is transparent.
 */
@Composable
private fun Loading() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
    ) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * One icon-and-text row. The icon has a null content description, so accessibility services read
 * only the text; the text sits 16dp to the right of the icon.
 */
@Composable
private fun NextStep(
    @DrawableRes icon: Int,
    text: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null
        )

        Spacer(Modifier.width(16.dp))

        Text(
            text = text,
            style = textStyle_M
        )
    }
}

/**
 * Pads the block by 24dp and puts 24dp between the title block, the divider and each step.
 */
@Composable
private fun OfferAcceptedBody(
    title: String,
    subTitle: String,
    nextSteps: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Title(title, subTitle)

        Divider()

        // The slot is invoked inside this Column, so each NextStep row it emits becomes a direct
        // child and gets the same 24dp spacing.
        nextSteps()
    }
}

/**
 * Entry point. It owns the scroll state and hands it to the loaded layout, so the app bar can
 * react to scrolling of content it does not draw itself.
 */
@Composable
internal fun OfferAcceptedScreen(
    state: PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState,
    interactions: OfferAcceptedInteractions,
    onCloseListener: () -> Unit,
    errorDispatcher: (Throwable) -> Unit
) {
    val scaffoldState = rememberScaffoldState()

    val scrollState = rememberScrollState()
    // The elevation is 0dp only at the very top and animates to 8dp on any scroll; for example, a
    // scroll value of 1 already targets 8dp. Only the loaded layout attaches this state to a
    // scroll, so in Loading and Error the bar stays flat.
    val elevation by animateDpAsState(if (scrollState.value == 0) 0.dp else 8.dp)

    // The navigation click closes the screen through onCloseListener, and the bar has no actions
    // and no title content.
    MAScaffold(
        backgroundColor = Color.Transparent,
        state = scaffoldState,
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                actions = null,
                elevation = elevation,
                onNavigationClick = onCloseListener
            ) {
            }
        },
        content = { paddingValues ->

            when (state) {
                is PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState.Loading -> Loading()
                is PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState.Loaded -> Loaded(state, scrollState, interactions)
                is PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState.Error -> Error(state.error, errorDispatcher)
            }
        }
    )
}

/**
 * Shared layout for both roles. It scrolls with the given state, centers its children horizontally
 * and paints the surface color behind them.
 */
@Composable
private fun OfferAcceptedStructure(
    @DrawableRes image: Int,
    title: String,
    subTitle: String,
    nextSteps: @Composable () -> Unit,
    state: ScrollState,
    interactions: OfferAcceptedInteractions
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state)
            .background(MaterialTheme.colors.surface),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        MAImage(
            modifier = Modifier.fillMaxWidth(),
            model = image
        )

        OfferAcceptedBody(
            title = title,
            subTitle = subTitle,
            nextSteps = nextSteps
        )

        Spacer(Modifier.weight(1f))

        // The bottom button reports onAcceptClicked for buyers and sellers alike; the role does
        // not change what it calls.
        Box(modifier = Modifier.padding(16.dp)) {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                value = R.string.understood.toTextValue(),
                onClick = { interactions.onAcceptClicked() }
            )
        }
    }
}

/**
 * Seller layout. The shipment method picks both the subtitle and the next-step rows, and the
 * optional reserved dialog is drawn on top of the structure.
 */
@Composable
private fun SellerOfferAccepted(
    buyerName: String,
    senderShipmentMethodId: ShipmentMethodId.Sender,
    showReservedDialog: Boolean,
    state: ScrollState,
    interactions: OfferAcceptedInteractions
) {
    val title = string(id = R.string.payment_delivery_offer_accepted_title)
    val subtitle = when (senderShipmentMethodId) {
        ShipmentMethodId.HomePickUp -> {
            string(id = R.string.payment_delivery_offer_accepted_d2d_subtitle_seller, buyerName)
        }
        ShipmentMethodId.CorreosDelivery -> {
            string(id = R.string.payment_delivery_offer_accepted_s2d_subtitle_seller, buyerName)
        }
    }

    OfferAcceptedStructure(
        image = R.drawable.img_mae_seller_accept_landing,
        title = title,
        subTitle = subtitle,
        nextSteps = {
            when (senderShipmentMethodId) {
                ShipmentMethodId.HomePickUp -> SellerPickupNextSteps(buyerName)
                ShipmentMethodId.CorreosDelivery -> SellerShopDeliveryNextSteps(buyerName)
            }
        },
        state = state,
        interactions = interactions
    )
    // The dialog only reports dismiss and accept through the interactions; it stays up as long as
    // the state keeps showReservedDialog true.
    if (showReservedDialog) {
        Dialog(onDismissRequest = { interactions.onReservedDismiss() }) {
            MADialog(
                imagePainter = painterResource(R.drawable.img_marca_reservado),
                title = string(id = R.string.ad_reserved_automatically_title),
                text = string(id = R.string.ad_reserved_automatically_message)
            ) {
                // This checkbox state lives inside the dialog content, so it starts false each
                // time the dialog enters composition again. Its value reaches only
                // onReservedAcceptClick; dismissing from outside calls onReservedDismiss with no
                // argument, so the choice is lost.
                var doNotShowAgain by remember { mutableStateOf(false) }
                MACheckBox(
                    checked = doNotShowAgain,
                    onCheckedChange = { checked ->
                        doNotShowAgain = checked
                    }
                ) {
                }
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    value = R.string.understood.toTextValue(),
                    style = MAButtonStyles.fullPrimary,
                    onClick = { interactions.onReservedAcceptClick(doNotShowAgain) }
                )
            }
        }
    }
}

/**
 * Seller steps for home pickup: a package row and a guarantee row, both formatted with the buyer
 * name.
 */
@Composable
private fun SellerPickupNextSteps(buyerName: String) {
    NextStep(
        icon = R.drawable.ic_package,
        text = string(R.string.payment_delivery_offer_accepted_delivery_seller, buyerName)
    )

    NextStep(
        icon = R.drawable.ic_shipping_time,
        text = string(R.string.payment_delivery_offer_accepted_guarantee, buyerName)
    )
}

/**
 * Three rows, with a barcode row that the pickup variant lacks. Only the last, the guarantee text,
 * is formatted with the buyer name; the first two take no argument.
 */
@Composable
private fun SellerShopDeliveryNextSteps(buyerName: String) {
    NextStep(
        icon = R.drawable.ic_package,
        text = string(R.string.payment_delivery_offer_accepted_delivery_seller)
    )

    NextStep(
        icon = R.drawable.ic_barcode,
        text = string(R.string.payment_delivery_offer_success_seller_bar_code)
    )

    NextStep(
        icon = R.drawable.ic_shipping_time,
        text = string(R.string.payment_delivery_offer_accepted_guarantee, buyerName)
    )
}

/**
 * Both texts are centered, and the title uses the larger medium-weight style with an 8dp gap above
 * the subtitle.
 */
@Composable
private fun Title(title: String, subTitle: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = textStyle_XL.medium(),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = subTitle,
            style = textStyle_M,
            textAlign = TextAlign.Center
        )
    }
}
