/*
 * Lays out the offer form as one vertical column of selectors: an optional shipping method
 * selector, the address selector, an optional pickup point selector, then bank data for a seller
 * or a coupon selector for a buyer, with configurable dividers between them. Each selector records
 * its vertical position, and so does the column. When one of the required-error flags turns true,
 * a keyed effect scrolls to that selector and shows a snackbar. Clicks go out through the event
 * listener, while the coupon selector keeps its own bottom sheet visibility that resets when the
 * discount changes.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.TransactionDataSelector
import com.alberio.components.ui.composables.dialogs.BottomSheetDialog
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.common.BankDataViewModel
import com.alberio.paymentDelivery.steps.common.Discount
import com.alberio.paymentDelivery.steps.common.SummaryAddressViewModel
import com.alberio.paymentDelivery.steps.common.SummaryShippingMethodViewModel
import com.alberio.paymentDelivery.steps.common.usecases.CouponException
import com.alberio.pickuppoints.PickupPoint

/**
 * Renders the offer fields from caller-owned state: what is shown and which errors appear depend
 * only on the parameters, and this function only stores layout positions and coupon modal
 * visibility.
 */
@Composable
fun OfferFormFields(
    isBuyer: Boolean,
    address: SummaryAddressViewModel?,
    bankDataViewModel: BankDataViewModel? = null,
    shippingMethods: SummaryShippingMethodViewModel? = null,
    showPickupPointSelector: Boolean = false,
    pickupPoint: PickupPoint?,
    discount: Discount?,
    applyingCoupon: Boolean,
    showingRequiredAddressDataError: Boolean = false,
    showingRequiredBankDataError: Boolean = false,
    showingRequiredShipmentMethodError: Boolean = false,
    requiredPickupPointError: Boolean = false,
    couponException: CouponException?,
    scrollState: ScrollState,
    snackbarHostState: SnackbarHostState,
    eventListener: OfferFormFieldsEvents,
    dividers: FieldsDividers = defaultFieldsDividers()
) {

    // Pixel offsets filled in by onGloballyPositioned callbacks. They stay 0 until the first
    // layout pass, so an error raised before layout scrolls as if the selector sat at the top.
    // They are read only when an error effect runs.
    val fieldsContainerPosition = remember { mutableStateOf(0f) }
    val shipmentMethodsSelectorPosition = remember { mutableStateOf(0f) }
    val addressSelectorPosition = remember { mutableStateOf(0f) }
    val bankSelectorPosition = remember { mutableStateOf(0f) }
    val pickupPointSelectorPosition = remember { mutableStateOf(0f) }

    val shipmentMethodRequiredErrorMessage = stringResource(R.string.shipment_method_selector_required_error)
    // Keyed on the flag, so the scroll and snackbar run once each time it turns true, not on every
    // recomposition. Example: selector y = 120 and container y = 40 gives animateScrollTo(160).
    LaunchedEffect(showingRequiredShipmentMethodError) {
        if (showingRequiredShipmentMethodError) {
            scrollState.animateScrollTo((shipmentMethodsSelectorPosition.value + fieldsContainerPosition.value).toInt())
            // Runs after the scroll animation finishes. If the flag changes while the snackbar is
            // shown, the effect is cancelled and restarted.
            snackbarHostState.showSnackbar(shipmentMethodRequiredErrorMessage)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { fieldsContainerPosition.value = it.positionInParent().y },
        verticalArrangement = Arrangement.Top
    ) {
        // Equivalent to an if: the leading divider is drawn only when the dividers config asks for
        // it.
        when {
            dividers.startingDivider -> dividers.divider()
            else -> Unit
        }
        // With no shipping methods, neither the selector nor its trailing divider is drawn. The
        // address selector then follows the starting divider directly.
        when (shippingMethods) {
            null -> Unit
            else -> {
                ShippingMethodSelector(
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .onGloballyPositioned { shipmentMethodsSelectorPosition.value = it.positionInParent().y },
                    shippingMethods,
                    if(showingRequiredShipmentMethodError) shipmentMethodRequiredErrorMessage.toTextValue() else null,
                    eventListener::onCheckedShipmentMethod
                )
                dividers.divider()
            }
        }

        // Resolved during composition because stringResource is composable and cannot be called
        // inside the effect's coroutine.
        val addressRequiredErrorMessage = stringResource(R.string.payment_and_delivery_summary_address_required)
        LaunchedEffect(showingRequiredAddressDataError) {
            if (showingRequiredAddressDataError) {
                scrollState.animateScrollTo((addressSelectorPosition.value + fieldsContainerPosition.value).toInt())
                snackbarHostState.showSnackbar(addressRequiredErrorMessage)
            }
        }
        // Always shown. With a null address, name and data are null and the selector falls back to
        // its add-data state.
        TransactionDataSelector(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { addressSelectorPosition.value = it.positionInParent().y },
            icon = R.drawable.ic_adress,
            title = R.string.shipping_data_selector_title.toTextValue(),
            button = R.string.shipping_data_selector_button.toTextValue(),
            name = address?.name?.toTextValue(),
            data = address?.description?.toTextValue(),
            error = if (showingRequiredAddressDataError) addressRequiredErrorMessage.toTextValue() else null,
            addDataButtonClick = eventListener::onAddAddressButtonClick,
            selectDataButtonClick = eventListener::onAddressSelectorClick
        )

        // The pickup point effect exists only while this branch is composed. When the selector is
        // hidden, requiredPickupPointError neither scrolls nor shows a snackbar.
        if (showPickupPointSelector) {
            val pickupPointRequiredErrorMessage = stringResource(R.string.payment_and_delivery_summary_pickup_point_required)
            LaunchedEffect(requiredPickupPointError) {
                if (requiredPickupPointError) {
                    scrollState.animateScrollTo((pickupPointSelectorPosition.value + fieldsContainerPosition.value).toInt())
                    snackbarHostState.showSnackbar(pickupPointRequiredErrorMessage)
                }
            }
            // Dividers in the optional sections come before their selector, so each section
            // separates itself from whatever precedes it.
            dividers.divider()
            TransactionDataSelector(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { pickupPointSelectorPosition.value = it.positionInParent().y },
                icon = R.drawable.ic_correos,
                title = stringResource(R.string.pickup_point_data_selector_title).toTextValue(),
                button = stringResource(R.string.pickup_point_data_selector_button).toTextValue(),
                name = pickupPoint?.name?.toTextValue(),
                data = pickupPoint?.address?.toTextValue(),
                error = if (requiredPickupPointError) pickupPointRequiredErrorMessage.toTextValue() else null,
                addDataButtonClick = eventListener::onAddPickupPointButtonClick,
                selectDataButtonClick = eventListener::onPickupPointSelectorClick
            )
        }

        // Bank data is collected only from a non-buyer. Because the promotion section needs
        // isBuyer, exactly one of bank data and coupon appears.
        if (!isBuyer) {
            val bankRequiredErrorMessage = stringResource(R.string.payment_and_delivery_summary_bank_required)
            LaunchedEffect(showingRequiredBankDataError) {
                if (showingRequiredBankDataError) {
                    scrollState.animateScrollTo((bankSelectorPosition.value + fieldsContainerPosition.value).toInt())
                    snackbarHostState.showSnackbar(bankRequiredErrorMessage)
                }
            }

            dividers.divider()
            // The IBAN is shown as the detail line under the account name.
            TransactionDataSelector(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { bankSelectorPosition.value = it.positionInParent().y },
                icon = R.drawable.ic_credit_card,
                title = R.string.bank_data_selector_title.toTextValue(),
                button = R.string.bank_data_selector_button.toTextValue(),
                name = bankDataViewModel?.name?.toTextValue(),
                data = bankDataViewModel?.iban?.toTextValue(),
                error = if (showingRequiredBankDataError) bankRequiredErrorMessage.toTextValue() else null,
                addDataButtonClick = eventListener::onAddBankNumberButtonClick,
                selectDataButtonClick = eventListener::onBankNumberSelectorClick
            )
        }

        if (isBuyer) {
            dividers.divider()
            PromotionDataSelector(discount, applyingCoupon, couponException, eventListener)
        }

        // The trailing divider follows the config alone, regardless of which sections were drawn.
        if (dividers.endingDivider) {
            dividers.divider()
        }
    }

}

/**
 * Coupon selector with a bottom sheet. Whether the sheet is open is local state, while the apply
 * progress and failure come from the caller.
 */
@Composable
private fun PromotionDataSelector(
    discount: Discount?,
    applyingCoupon: Boolean,
    couponException: CouponException?,
    eventListener: OfferFormFieldsEvents
) {
    val showingModal = remember { mutableStateOf(false) }
    // Closes the sheet whenever the discount value changes, for example after a coupon is applied
    // and a new Discount arrives. On first composition it only sets the already false flag again.
    LaunchedEffect(discount) {
        showingModal.value = false
    }
    TransactionDataSelector(
        modifier = Modifier
            .fillMaxWidth(),
        icon = R.drawable.ic_credit_card,
        title = R.string.promotions_data_selector_title.toTextValue(),
        button = R.string.promotions_data_selector_button_text.toTextValue(),
        name = discount?.description?.toTextValue(),
        data = when (discount) {
            // Without a discount the selector shows only its title and button. With one, it shows
            // the discount description plus a fixed content string.
            null -> null
            else -> R.string.promotions_data_selector_content.toTextValue()
        },
        addDataButtonClick = {
            eventListener.onAddCouponClicked()
            showingModal.value = true
        },
        selectDataButtonClick = {
            eventListener.onAddCouponClicked()
            showingModal.value = true
        }
    )

    if (showingModal.value) {
        // The sheet can be dismissed in two ways, and both reset the same flag: closing the sheet
        // itself, or a close request from CouponModal.
        BottomSheetDialog(
            onClosed = {
                showingModal.value = false
            },
            content = {
                CouponModal(
                    applyingCoupon = applyingCoupon,
                    couponException = couponException,
                    eventListener = eventListener,
                    onCLosed = { showingModal.value = false }
                )
            }
        )
    }
}

/**
 * Defaults: no leading divider, a trailing divider, and a plain Material Divider between sections.
 * It is composable because the divider lambda draws composables.
 */
@Composable
private fun defaultFieldsDividers(): FieldsDividers {
    return FieldsDividers(
        startingDivider = false,
        endingDivider = true,
        divider = { Divider() }
    )
}
