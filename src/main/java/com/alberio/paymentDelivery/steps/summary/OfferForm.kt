package com.alberio.paymentDelivery.steps.summary

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.address.Address
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.model.ShipmentMethod
import com.alberio.paymentDelivery.steps.common.Discount
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import com.alberio.paymentDelivery.steps.common.usecases.CouponException
import com.alberio.paymentDelivery.views.v3.OfferFormFields
import com.alberio.paymentDelivery.views.v3.OfferPriceBreakdown
import com.alberio.paymentMethods.PaymentCard
import com.alberio.pickuppoints.PickupPoint
import com.alberio.profile.data.PublicProfile

/**
 * Lays out the offer summary as a scrollable price breakdown and form, with the actions pinned
 * below. The caller owns every value shown and receives every user interaction through
 * eventListener.
 */
@Composable
fun OfferForm(
    scrollState: ScrollState,
    snackbarHostState: SnackbarHostState,
    eventListener: OfferFormEvents,
    showPrice: Boolean,
    info: SummaryAdInfo?,
    itemPrice: Float,
    totalPrice: Float,
    address: Address?,
    bankData: BankData?,
    shippingMethods: List<ShipmentMethod>,
    selectedShipmentMethod: ShipmentMethod?,
    buyerProfile: PublicProfile?,
    paymentMethod: PaymentCard?,
    discount: Discount?,
    pickupPoint: PickupPoint?,
    showAddress: Boolean,
    showShipment: Boolean,
    isAddressRequired: Boolean,
    isPaymentRequired: Boolean,
    isAwaitingResponse: Boolean,
    couponException: CouponException?,
    showCouponField: Boolean,
    actions: @Composable () -> Unit,
) {
    // The outer column is not scrollable, so actions() stays visible while the content above it
    // scrolls.
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f, true) makes this column fill only the height the actions leave free.
        // Scrolling happens inside that space, so the actions are never pushed off screen.
        Column(
            Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .weight(1f, true),
            verticalArrangement = Arrangement.Top,
        ) {
            // info must not be null when this is composed; the !! throws otherwise.
            OfferPriceBreakdown(
                modifier = Modifier.padding(16.dp),
                showPrice = showPrice,
                buyerProfile = buyerProfile,
                info = info!!,
                itemPrice = itemPrice,
                shippingPrice = selectedShipmentMethod?.price,
                totalCost = totalPrice,
                discount = discount,
                couponException = couponException,
                onProfileClick = eventListener::onProfileImageClick,
            )

            // The same scrollState is passed on so the form fields can scroll the content
            // themselves. With no buyer profile, the anonymous label is shown in place of the
            // name.
            OfferFormFields(
                showPrice,
                buyerProfile?.name ?: string(R.string.label_anonymous),
                address,
                bankData,
                shippingMethods,
                selectedShipmentMethod?.id,
                discount,
                pickupPoint,
                paymentMethod,
                showAddress,
                showShipment,
                isAddressRequired,
                isPaymentRequired,
                isAwaitingResponse,
                couponException,
                showCouponField,
                scrollState,
                snackbarHostState,
                eventListener,
            )
        }
        // Composed after the scrolling column, so it always sits at the bottom.
        actions()
    }
}
