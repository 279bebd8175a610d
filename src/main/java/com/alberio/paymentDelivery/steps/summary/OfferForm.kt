/*
 * Feeds caller-held offer state into two child composables: OfferPriceBreakdown gets the amounts,
 * discount and coupon error, and OfferFormFields gets the address, bank data, shipping, pickup
 * point, card and required flags. Both sit in one column driven by scrollState. That same
 * scrollState and snackbarHostState are also handed on to the fields. The breakdown's profile
 * image click is bound straight to offerSummaryViewEvents::onProfileImageClick.
 */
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
import com.alberio.paymentDelivery.promotions.CouponException
import com.alberio.paymentDelivery.promotions.model.Discount
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShippingAdInfo
import com.alberio.paymentDelivery.views.v3.OfferFormFields
import com.alberio.paymentDelivery.views.v3.OfferPriceBreakdown
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.pickuppoints.PickupPoint
import com.alberio.profile.data.PublicProfile

/**
 * Lays out the offer summary as a scrollable price breakdown and form, with the actions pinned
 * below. The caller owns every value shown and receives every user interaction through
 * offerSummaryViewEvents.
 */
@Composable
fun OfferForm(
    scrollState: ScrollState,
    snackbarHostState: SnackbarHostState,
    offerSummaryViewEvents: OfferFormEvents,
    showProtectedCoverage: Boolean,
    adInfo: ShippingAdInfo?,
    price: Float,
    serviceFees: Float,
    addressUiModel: Address?,
    bankData: BankData? = null,
    shippingMethods: List<ShipmentMethod>,
    selectedShipmentMethod: ShipmentMethod?,
    profile: PublicProfile?,
    paymentMethod: PaymentMethod?,
    discount: Discount?,
    selectedPickupPoint: PickupPoint?,
    requiredAddress: Boolean,
    requiredBankData: Boolean = false,
    requiredCarrier: Boolean,
    requiredPickupPoint: Boolean,
    requiredPaymentCard: Boolean,
    couponError: CouponException?,
    applyingCoupon: Boolean,
    makeOfferButton: @Composable () -> Unit,
) {
    // The outer column is not scrollable, so makeOfferButton() stays visible while the content above it
    // scrolls.
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f, true) gives this column all the height left after the button and fills it
        // even when the content is short, so the button stays at the bottom and the column scrolls
        // instead of growing. Inside it, showProtectedCoverage is passed as isBuyer and
        // serviceFees as guaranteePrice, and the shipping price stays null until a shipment method
        // is selected.
        Column(
            Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .weight(1f, true),
            verticalArrangement = Arrangement.Top,
        ) {
            // adInfo must not be null when this is composed; the !! throws otherwise.
            OfferPriceBreakdown(
                modifier = Modifier.padding(16.dp),
                isBuyer = showProtectedCoverage,
                profile = profile,
                ad = adInfo!!,
                price = price,
                shippingPrice = selectedShipmentMethod?.price,
                guaranteePrice = serviceFees,
                discount = discount,
                coupon = couponError,
                onProfileImageClick = offerSummaryViewEvents::onProfileImageClick,
            )

            // Arguments are positional, so they must follow OfferFormFields' parameter order.
            // Swapping two of the adjacent Booleans would still compile. The name falls back to
            // the localized anonymous label when there is no profile name. Only the id of the
            // selected shipment method is passed. A card is passed only for a CreditCard method,
            // so Google Pay, Klarna or no method all give null.
            OfferFormFields(
                showProtectedCoverage,
                profile?.name ?: string(R.string.label_anonymous),
                addressUiModel,
                bankData,
                shippingMethods,
                selectedShipmentMethod?.id,
                discount,
                selectedPickupPoint,
                (paymentMethod as? PaymentMethod.CreditCard)?.paymentCard,
                requiredAddress,
                requiredBankData,
                requiredCarrier,
                requiredPickupPoint,
                requiredPaymentCard,
                couponError,
                applyingCoupon,
                scrollState,
                snackbarHostState,
                offerSummaryViewEvents,
            )
        }
        // Column measures unweighted children like this one first, and the weighted column above
        // then receives the remaining height.
        makeOfferButton()
    }
}
