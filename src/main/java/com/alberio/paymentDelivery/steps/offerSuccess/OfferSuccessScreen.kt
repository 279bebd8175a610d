/*
 * Renders the confirmation screen shown once an offer has gone through, built with Jetpack
 * Compose. OfferSuccessScreen wraps everything in a scaffold with a close button and switches on
 * the OfferUiState: a centred spinner while loading, the offer content once loaded, or an effect
 * that hands the error to the caller. One ScrollState is created at the top and passed down, so
 * the scrollable content column drives the app bar's elevation. The loaded content picks its
 * image, title and subtitle by buyer or seller role and its list of next steps by shipment method.
 * Its bottom button reports through OfferSuccessInteractions.
 */
package com.alberio.paymentDelivery.steps.offerSuccess

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId

private val NoOpInteractions = object : OfferSuccessInteractions {
    override fun onAcceptClicked() = Unit
}

@Composable
private fun Loading() {
    // Paints the surface colour over the whole content area, because the scaffold behind it is
    // transparent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.surface)
    ) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * The screen holds no state of its own. All data comes in through uiState, and every user action
 * leaves through interactions, onCloseListener or errorDispatcher. The close icon in the app bar
 * calls onCloseListener directly.
 */
@Composable
fun OfferSuccessScreen(
    uiState: OfferUiState,
    interactions: OfferSuccessInteractions,
    onCloseListener: () -> Unit,
    errorDispatcher: (Throwable) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // This state is remembered here, not inside the content, so that the same instance scrolls the
    // column in OfferSuccessStructure and feeds the elevation below. With separate instances the
    // bar would never lift. For example, at offset 0 the target is 0dp, at any offset above 0 it
    // is 8dp, and animateDpAsState moves between them instead of jumping.
    val scrollState = rememberScrollState()
    // The app bar is raised once the content has been scrolled
    val elevation by animateDpAsState(targetValue = (if (scrollState.value == 0) 0 else 8).dp)

    // The scaffold background is transparent, so the loading and loaded states each paint their
    // own surface background.
    MAScaffold(
        state = scaffoldState,
        backgroundColor = Color.Transparent,
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = null,
                elevation = elevation,
                onNavigationClick = onCloseListener,
                navigationIcon = {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            )
        }
    ) {
        // Only the Loaded branch uses scrollState and interactions. The Error branch draws nothing
        // and only forwards the throwable.
        when (uiState) {
            OfferUiState.Loading -> Loading()
            is OfferUiState.Loaded -> SellerOfferMade(uiState.isBuyer, uiState.userName, uiState.shipmentMethodId, scrollState, interactions)
            is OfferUiState.Error -> Error(uiState.error, errorDispatcher)
        }
    }
}

@Composable
private fun SellerOfferMade(
    isBuyer: Boolean,
    partnerName: String,
    shipmentMethodId: ShipmentMethodId,
    scrollState: ScrollState,
    interactions: OfferSuccessInteractions
) {
    // Role decides the artwork, title and subtitle: a buyer gets the buyer confirmation image, and
    // anyone else gets the seller one.
    val imageResId = if (isBuyer) {
        R.drawable.img_mae_buyer_confirmation_landing
    } else {
        R.drawable.img_mae_seller_offer_made_landing
    }

    val titleResId = if (isBuyer) {
        R.string.payment_delivery_offer_success_title
    } else {
        R.string.payment_delivery_offer_success_seller_title
    }

    // Both subtitle resources receive partnerName as their format argument.
    val subTitle = if (isBuyer) {
        string(R.string.payment_delivery_offer_success_subtitle_message, partnerName)
    } else {
        string(R.string.payment_delivery_offer_success_seller_subtitle, partnerName)
    }

    val title = titleResId.string()

    OfferSuccessStructure(
        imageResId,
        title,
        subTitle,
        nextSteps = {
            when (shipmentMethodId) {
                // The next steps depend only on the shipment method, not on isBuyer. HomeDelivery
                // and CorreosPickUp both show BuyerNextSteps, HomePickUp shows the seller pickup
                // steps, and CorreosDelivery shows the shop drop-off steps. Each receives
                // partnerName as buyerName.
                ShipmentMethodId.HomeDelivery -> BuyerNextSteps(buyerName = partnerName)
                ShipmentMethodId.HomePickUp -> SellerPickupNextSteps(buyerName = partnerName)
                ShipmentMethodId.CorreosDelivery -> SellerShopDeliveryNextSteps(buyerName = partnerName)
                ShipmentMethodId.CorreosPickUp -> BuyerNextSteps(buyerName = partnerName)
            }
        },
        scrollState,
        interactions
    )
}

@Composable
private fun BuyerNextSteps(buyerName: String) {
    // Shows two rows, a truck step and a shipping-time step, both formatted with the name.
    NextStep(R.drawable.ic_truck, string(R.string.payment_delivery_offer_success_pickup, buyerName))
    NextStep(
        R.drawable.ic_shipping_time,
        string(R.string.payment_delivery_offer_success_guarantee, buyerName)
    )
}

@Composable
private fun SellerPickupNextSteps(buyerName: String) {
    NextStep(
        R.drawable.ic_package,
        string(R.string.payment_delivery_offer_success_seller_pickup, buyerName)
    )
    NextStep(
        R.drawable.ic_shipping_time,
        string(R.string.payment_delivery_offer_success_seller_time, buyerName)
    )
}

@Composable
private fun SellerShopDeliveryNextSteps(buyerName: String) {
    // The first two steps use fixed strings and ignore buyerName. Only the closing shipping-time
    // step is formatted with it.
    NextStep(R.drawable.ic_package, R.string.payment_delivery_offer_success_seller_shop_delivery.string())
    NextStep(R.drawable.ic_barcode, R.string.payment_delivery_offer_success_seller_bar_code.string())
    NextStep(R.drawable.ic_shipping_time, string(R.string.payment_delivery_offer_success_seller_time, buyerName))
}

/**
 * Draws one icon-and-text row. The icon has no content description, so accessibility services read
 * only the text.
 */
@Composable
private fun NextStep(
    @DrawableRes icon: Int,
    text: String
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null
        )

        Spacer(Modifier.width(16.dp))

        Text(
            text = text,
            style = TextStyle_M
        )
    }
}

@Composable
private fun Title(
    title: String,
    subTitle: String
) {
    // Centres both texts, so the title block lines up under the full-width image above it.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = title,
            style = TextStyle_XL.medium(),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = subTitle,
            style = TextStyle_M,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun OfferSuccessBody(
    title: String,
    subTitle: String,
    nextSteps: @Composable () -> Unit
) {
    // spacedBy puts 24dp between the title, the divider and every step that nextSteps emits,
    // because the lambda's rows become direct children of this column.
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
    ) {
        Title(title = title, subTitle = subTitle)

        Divider()

        nextSteps()
    }
}

@Composable
private fun OfferSuccessStructure(
    @DrawableRes imageResId: Int,
    title: String,
    subTitle: String,
    nextSteps: @Composable () -> Unit,
    scrollState: ScrollState,
    interactions: OfferSuccessInteractions
) {
    // The whole stack, including the accept button, scrolls as one unit through the shared
    // scrollState. The button therefore sits after the steps rather than being pinned over them.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(color = MaterialTheme.colors.surface)
    ) {
        MAImage(
            model = imageResId,
            modifier = Modifier.fillMaxWidth()
        )

        OfferSuccessBody(title = title, subTitle = subTitle, nextSteps = nextSteps)

        Spacer(Modifier.weight(weight = 1f))

        Box(modifier = Modifier.padding(16.dp)) {
            // The button only forwards to onAcceptClicked and reads no screen state itself.
            MAButton(
                onClick = { interactions.onAcceptClicked() },
                value = R.string.understood.toTextValue(),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun Error(throwable: Throwable, errorDispatcher: (Throwable) -> Unit) {
    // The effect is keyed on the throwable, so the dispatcher runs once when this error first
    // appears. It runs again only when a different throwable replaces it, not on every
    // recomposition.
    LaunchedEffect(key1 = throwable) {
        errorDispatcher(throwable)
    }
}
