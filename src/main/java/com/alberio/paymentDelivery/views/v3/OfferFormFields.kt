/*
 * Renders a checkout form as a vertical stack of selector sections: shipping method, address, an
 * optional pickup point, and then either a bank account or a payment card followed by a promotion.
 * Each section stores its own vertical position within the column, and the column stores its own
 * position within its parent. When a section's required-error flag becomes true, an effect adds
 * the two offsets, animates the shared ScrollState to that sum and then shows a snackbar. Clicks
 * and selections go to OfferFormFieldsEvents, and the data shown comes only from the parameters;
 * local state holds just positions and whether the promotion sheet is open.
 */
package com.alberio.paymentDelivery.views.v3

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.address.Address
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.experiments.featureFlags.PayWithNativeCreditCardsFeatureFlag
import com.alberio.navigation.Navigator
import com.alberio.navigation.bankAccount.CollectionsAndPaymentMethodsNavigator
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId
import com.alberio.paymentDelivery.promotions.model.Discount
import com.alberio.paymentDelivery.promotions.CouponException
import com.alberio.paymentMethods.PaymentCard
import com.alberio.pickuppoints.PickupPoint
import org.koin.compose.getKoin

/**
 * The error flags are edge triggers: each section reacts when its flag changes to true, not while
 * it stays true. The caller must therefore set a flag back to false before the same error can
 * scroll and show a snackbar again.
 */
@Composable
fun OfferFormFields(
    isCardPayment: Boolean,
    partnerName: String,
    address: Address?,
    bankData: BankData?,
    shippingMethods: List<ShipmentMethod>,
    shipmentMethodId: ShipmentMethodId?,
    discount: Discount?,
    pickupPoint: PickupPoint?,
    paymentCard: PaymentCard?,
    addressError: Boolean,
    bankError: Boolean,
    shipmentError: Boolean,
    pickupPointError: Boolean,
    paymentMethodError: Boolean,
    couponException: CouponException?,
    promotionEnabled: Boolean,
    scrollState: ScrollState,
    snackbarHostState: SnackbarHostState,
    eventListener: OfferFormFieldsEvents
) {
    // Written after every layout pass and read during composition by fieldsContainerOffset().
    // Because it is read there, a move of the column recomposes this function and passes the new
    // offset to each section.
    val fieldsContainerPosition = remember {
        mutableFloatStateOf(0f)
    }

    // In preview or inspection mode the `||` short-circuits, so the Koin lookup for the feature
    // flag never runs and the card section is always shown.
    val showCardSection = LocalInspectionMode.current ||
        getKoin().get<PayWithNativeCreditCardsFeatureFlag>().isEnabled()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Stores the column's y position in its parent. For example, if the column sits
                // 120 px down and a selector sits 300 px into the column, the target scroll
                // position is 420.
                fieldsContainerPosition.updateFieldsContainerPosition(it)
            },
        verticalArrangement = Arrangement.Top
    ) {
        Shipping(
            shipmentError,
            scrollState,
            fieldsContainerPosition.fieldsContainerOffset(),
            snackbarHostState,
            shippingMethods,
            shipmentMethodId,
            eventListener,
            partnerName
        )

        FieldsDivider()

        Address(
            addressError,
            scrollState,
            fieldsContainerPosition.fieldsContainerOffset(),
            snackbarHostState,
            address,
            eventListener
        )

        FieldsDivider()

        // The pickup point section and its divider appear only for the CorreosPickUp shipment
        // method; any other method, or null, hides them.
        if (shipmentMethodId == ShipmentMethodId.CorreosPickUp) {
            PickupPoints(
                pickupPointError,
                scrollState,
                fieldsContainerPosition.fieldsContainerOffset(),
                snackbarHostState,
                pickupPoint,
                eventListener
            )
            FieldsDivider()
        }

        // Non-card payments show only the bank section, with no promotion. Card payments show the
        // promotion section, preceded by the payment method section and its divider only when
        // showCardSection is true.
        if (!isCardPayment) {
            Bank(
                bankError,
                scrollState,
                fieldsContainerPosition.fieldsContainerOffset(),
                snackbarHostState,
                bankData,
                eventListener
            )
        } else {
            if (showCardSection) {
                PaymentMethod(
                    paymentMethodError,
                    scrollState,
                    fieldsContainerPosition.fieldsContainerOffset(),
                    snackbarHostState,
                    paymentCard,
                    eventListener
                )
                FieldsDivider()
            }
            Promotion(
                discount,
                promotionEnabled,
                couponException,
                snackbarHostState,
                eventListener
            )
        }
    }
}

@Composable
private fun FieldsDivider() {
    // The divider is inset 16 dp on both sides so it lines up with the padded sections.
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.MAColors.outline
    )
}

@Composable
private fun Shipping(
    requiredShipmentMethodError: Boolean,
    scrollState: ScrollState,
    fieldsContainerPosition: Float,
    snackbarHostState: SnackbarHostState,
    shippingMethods: List<ShipmentMethod>,
    shipmentMethodId: ShipmentMethodId?,
    eventListener: OfferFormFieldsEvents,
    partnerName: String
) {
    // The selector's y position relative to the fields column. It is combined with the column's
    // own offset to get a scroll target in the scrolled content.
    val shipmentMethodSelectorPosition = remember {
        mutableFloatStateOf(0f)
    }
    val shipmentMethodRequiredErrorMessage = stringResource(R.string.shipment_method_selector_required_error)

    // Scrolls to the selector and shows the error when the field is missing
    LaunchedEffect(requiredShipmentMethodError) {
        // The effect is keyed on the flag, so it restarts only when the flag changes. A change to
        // false restarts it but does nothing.
        if (requiredShipmentMethodError) {
            // The selector offset is read when the effect runs, so it uses the latest measured
            // position and not the one from the composition that started the effect.
            val elementOffset = shipmentMethodSelectorPosition.shipmentSelectorOffset() +
                fieldsContainerPosition
            // animateScrollTo suspends until the scroll animation finishes, so the snackbar
            // appears only after the selector has been brought into view.
            scrollState.animateScrollTo(elementOffset.toInt())
            // showSnackbar suspends until the snackbar is dismissed or times out. If the flag
            // changes in the meantime, the coroutine is cancelled and the snackbar goes with it.
            snackbarHostState.showSnackbar(shipmentMethodRequiredErrorMessage)
        }
    }

    ShippingMethodSelector(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                shipmentMethodSelectorPosition.updateShippingPosition(it)
            },
        shippingMethods = shippingMethods,
        selectedShipmentMethod = shipmentMethodId,
        partnerName = partnerName,
        description = shipmentMethodRequiredErrorMessage.takeIf { requiredShipmentMethodError },
        onSelected = {
            eventListener.onCheckedShipmentMethod(it)
        }
    )
}

@Composable
private fun Address(
    addressRequiredError: Boolean,
    scrollState: ScrollState,
    fieldsContainerPosition: Float,
    snackbarHostState: SnackbarHostState,
    address: Address?,
    eventListener: OfferFormFieldsEvents
) {
    // The same pattern as the shipping selector: the position is updated on layout and read only
    // inside the error effect.
    val addressSelectorPosition = remember {
        mutableFloatStateOf(0f)
    }
    val addressRequiredErrorMessage =
        stringResource(R.string.payment_and_delivery_summary_address_required)

    // Scrolls to the address selector and shows the required-address message, following the same
    // order as the shipping section.
    LaunchedEffect(addressRequiredError) {
        if (addressRequiredError) {
            val elementOffset = addressSelectorPosition.addressSelectorOffset() +
                fieldsContainerPosition
            scrollState.animateScrollTo(elementOffset.toInt())
            snackbarHostState.showSnackbar(addressRequiredErrorMessage)
        }
    }

    // The content is built as two lines, street and door, then postal code and city. trimIndent
    // removes the shared indentation and the trailing blank line. With no address, both
    // contentTitle and content are null.
    TransactionDataSelector(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .onGloballyPositioned {
                addressSelectorPosition.updateAddressPosition(it)
            },
        title = string(R.string.shipping_data_selector_title),
        subTitle = string(R.string.shipping_data_selector_v2_subtitle),
        buttonText = string(R.string.shipping_data_selector_button),
        icon = R.drawable.img_home_icon,
        contentTitle = address?.fullName,
        content = address?.run {
            """
          $street, $door
          $cp $city
      """.trimIndent()
        },
        error = addressRequiredErrorMessage.takeIf { addressRequiredError },
        buttonClick = { eventListener.onAddAddressButtonClick() },
        onContentClick = { eventListener.onAddressSelectorClick() }
    )
}

@Composable
private fun PickupPoints(
    requiredPickupPointError: Boolean,
    scrollState: ScrollState,
    fieldsContainerPosition: Float,
    snackbarHostState: SnackbarHostState,
    pickupPoint: PickupPoint?,
    eventListener: OfferFormFieldsEvents
) {
    val pickupPointSelectorPosition = remember {
        mutableFloatStateOf(0f)
    }
    val requiredPickupPointErrorMessage = stringResource(R.string.payment_and_delivery_summary_pickup_point_required)

    // The effect runs only while this section is composed, which requires the CorreosPickUp
    // method, so the pickup error flag has no effect for other methods.
    LaunchedEffect(requiredPickupPointError) {
        if (requiredPickupPointError) {
            val elementOffset = pickupPointSelectorPosition.pickupPointSelectorOffset() +
                fieldsContainerPosition
            scrollState.animateScrollTo(elementOffset.toInt())
            snackbarHostState.showSnackbar(requiredPickupPointErrorMessage)
        }
    }

    // The pickup point's name becomes the content title and its address the content line; both are
    // null when no point is chosen.
    TransactionDataSelector(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .onGloballyPositioned {
                pickupPointSelectorPosition.updatePickupPointPosition(it)
            },
        title = string(R.string.pickup_point_data_selector_title),
        subTitle = string(R.string.pickup_point_data_selector_subtitle),
        buttonText = string(R.string.pickup_point_data_selector_button),
        icon = R.drawable.img_correos_icon,
        contentTitle = pickupPoint?.name,
        content = pickupPoint?.address,
        error = requiredPickupPointErrorMessage.takeIf { requiredPickupPointError },
        buttonClick = { eventListener.onAddPickupPointButtonClick() },
        onContentClick = { eventListener.onPickupPointSelectorClick() }
    )
}

@Composable
private fun Bank(
    bankDataRequiredError: Boolean,
    scrollState: ScrollState,
    fieldsContainerPosition: Float,
    snackbarHostState: SnackbarHostState,
    bankData: BankData?,
    eventListener: OfferFormFieldsEvents
) {
    val bankSelectorPosition = remember {
        mutableFloatStateOf(0f)
    }
    val bankRequiredErrorMessage = stringResource(R.string.payment_and_delivery_summary_bank_required)

    // Only composed for non-card payments, so the bank error flag is ignored when isCardPayment is
    // true.
    LaunchedEffect(bankDataRequiredError) {
        if (bankDataRequiredError) {
            val elementOffset = bankSelectorPosition.bankSelectorOffset() +
                fieldsContainerPosition
            scrollState.animateScrollTo(elementOffset.toInt())
            snackbarHostState.showSnackbar(bankRequiredErrorMessage)
        }
    }

    // The IBAN is shown with only its first four and last four characters and BANK_MASK between
    // them, so the full account number is never displayed.
    TransactionDataSelector(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .onGloballyPositioned {
                bankSelectorPosition.updateBankPosition(it)
            },
        title = string(R.string.bank_data_selector_title),
        subTitle = string(R.string.bank_data_selector_v2_subtitle),
        buttonText = string(R.string.bank_data_selector_button),
        icon = R.drawable.img_bank_icon,
        contentTitle = bankData?.name,
        content = bankData?.run { iban.substring(0, 4) + BANK_MASK + iban.takeLast(4) },
        error = bankRequiredErrorMessage.takeIf { bankDataRequiredError },
        buttonClick = { eventListener.onAddBankNumberButtonClick() },
        onContentClick = { eventListener.onBankNumberSelectorClick() }
    )
}

@Composable
private fun Promotion(
    discount: Discount?,
    promotionEnabled: Boolean,
    couponException: CouponException?,
    snackbarHostState: SnackbarHostState,
    eventListener: OfferFormFieldsEvents
) {
    // Controls whether the coupon bottom sheet is open. It is opened by either click on the
    // selector and closed by dismissing the sheet, by the modal through the shared state, or by a
    // change in discount.
    val showingModal = remember { mutableStateOf(false) }

    // When a new discount arrives, for example after a coupon is applied, the sheet closes. On
    // first composition this sets false again, which has no visible effect.
    LaunchedEffect(discount) {
        showingModal.value = false
    }

    TransactionDataSelector(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        title = string(R.string.promotions_data_selector_title),
        subTitle = string(R.string.promotions_data_selector_subtitle),
        buttonText = string(R.string.promotions_data_selector_button_text),
        icon = R.drawable.img_promotion_icon,
        contentTitle = discount?.let {
            // Once a discount exists, the content title is a fixed string; the discount's
            // description supplies the content line.
            string(R.string.promotions_data_selector_content)
        },
        content = discount?.description,
        buttonClick = {
            eventListener.onAddCouponClicked()
            showingModal.value = true
        },
        onContentClick = {
            eventListener.onAddCouponClicked()
            showingModal.value = true
        }
    )

    if (showingModal.value) {
        // The sheet's navigation bar uses the theme surface colour. The modal receives
        // showingModal so it can close the sheet itself.
        BottomSheetDialog(
            onDismissRequest = { showingModal.value = false },
            properties = BottomSheetDialogProperties(
                navigationBarProperties = NavigationBarProperties(
                    color = MaterialTheme.MAColors.surface
                )
            )
        ) {
            PromotionCouponModal(
                applyingCoupon = promotionEnabled,
                couponException = couponException,
                eventListener = eventListener,
                showingModal = showingModal
            )()
        }
    } else {
        // This effect is composed only while the sheet is closed. It therefore runs each time the
        // sheet closes and whenever couponException changes while closed, and shows the message
        // only for InvalidException.
        LaunchedEffect(couponException) {
            if (couponException is CouponException.InvalidException) {
                snackbarHostState.showSnackbar("No puedes optar a la promoción con estos datos.")
            }
        }
    }
}

@Composable
private fun PaymentMethod(
    paymentMethodDataRequiredError: Boolean,
    scrollState: ScrollState,
    fieldsContainerPosition: Float,
    snackbarHostState: SnackbarHostState,
    card: PaymentCard?,
    eventListener: OfferFormFieldsEvents
) {
    val paymentMethodSelectorPosition = remember {
        mutableFloatStateOf(0f)
    }

    val paymentMethodRequiredErrorMessage =
        stringResource(R.string.payment_and_delivery_summary_payment_method_required)

    // Not created in inspection mode
    lateinit var launcher: ActivityResultLauncher<CollectionsAndPaymentMethodsNavigator.PaymentMethodSelectorInput>
    // The result launcher is registered only outside inspection mode, so previews never resolve
    // the Navigator from Koin.
    if (!LocalInspectionMode.current) {
        // The selection screen's contract comes from the Navigator. A null result leaves the
        // current card unchanged, and a non-null card is passed to the listener.
        launcher = rememberLauncherForActivityResult(
            contract = getKoin().get<Navigator>().selectPaymentMethodResultContract(),
            onResult = { newCard ->
                newCard?.let { eventListener.onPaymentCardSelected(it) }
            }
        )
    }

    // The same scroll-then-snackbar sequence as the other sections, and it applies only when
    // showCardSection is true, because otherwise this section is not composed.
    LaunchedEffect(paymentMethodDataRequiredError) {
        if (paymentMethodDataRequiredError) {
            val elementOffset = paymentMethodSelectorPosition.paymentMethodSelectorOffset() +
                fieldsContainerPosition
            scrollState.animateScrollTo(elementOffset.toInt())
            snackbarHostState.showSnackbar(paymentMethodRequiredErrorMessage)
        }
    }

    // Chooses the selector icon from the card brand, with a placeholder when no card is selected.
    val iconDrawable = when (card?.type) {
        PaymentCard.CardType.Visa -> {
            R.drawable.ic_payment_method_selector_visa
        }
        PaymentCard.CardType.Mastercard -> {
            R.drawable.ic_payment_method_selector_mastercard
        }
        PaymentCard.CardType.Amex -> {
            R.drawable.ic_payment_method_selector_amex
        }
        PaymentCard.CardType.Others -> {
            R.drawable.ic_payment_method_selector_others
        }
        null -> R.drawable.ic_no_image
    }

    // The card number is shown after BANK_MASK, and the expiry date is shown as the content line.
    // The button notifies the listener before launching the selector; a tap on the content
    // launches it without notifying. The two launch inputs differ only in their second argument.
    TransactionDataSelector(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .onGloballyPositioned {
                paymentMethodSelectorPosition.updatePaymentMethodPosition(it)
            },
        title = string(R.string.payment_method_data_selector_title),
        subTitle = string(R.string.payment_method_data_selector_subtitle),
        buttonText = string(R.string.payment_method_data_selector_button),
        icon = iconDrawable,
        contentTitle = card?.let { "$BANK_MASK${it.number}" },
        content = card?.let { "Válida hasta el ${it.expirationDate}" },
        error = paymentMethodRequiredErrorMessage.takeIf { paymentMethodDataRequiredError },
        buttonClick = {
            eventListener.onAddPaymentMethodClicked()
            launcher.launch(
                CollectionsAndPaymentMethodsNavigator.PaymentMethodSelectorInput(card?.id, true, false)
            )
        },
        onContentClick = {
            launcher.launch(
                CollectionsAndPaymentMethodsNavigator.PaymentMethodSelectorInput(card?.id, false, false)
            )
        }
    )
}

/**
 * These getters return the stored value. Reading it inside a composable subscribes that composable
 * to changes; reading it inside an effect only takes the current value.
 */
private fun MutableFloatState.shipmentSelectorOffset() = value

private fun MutableFloatState.addressSelectorOffset() = value

private fun MutableFloatState.pickupPointSelectorOffset() = value

private fun MutableFloatState.bankSelectorOffset() = value

private fun MutableFloatState.fieldsContainerOffset() = value

private fun MutableFloatState.paymentMethodSelectorOffset() = value

/**
 * Each update function stores the y position from positionInParent for the node that this
 * onGloballyPositioned callback is attached to. Repeated layout passes overwrite the value, so it
 * always holds the most recent position.
 */
private fun MutableFloatState.updateFieldsContainerPosition(coordinates: LayoutCoordinates) {
    value = coordinates.positionInParent().y
}

private fun MutableFloatState.updateShippingPosition(coordinates: LayoutCoordinates) {
    value = coordinates.positionInParent().y
}

private fun MutableFloatState.updateAddressPosition(coordinates: LayoutCoordinates) {
    value = coordinates.positionInParent().y
}

private fun MutableFloatState.updatePickupPointPosition(coordinates: LayoutCoordinates) {
    value = coordinates.positionInParent().y
}

private fun MutableFloatState.updateBankPosition(coordinates: LayoutCoordinates) {
    value = coordinates.positionInParent().y
}

private fun MutableFloatState.updatePaymentMethodPosition(
    coordinates: LayoutCoordinates
) {
    value = coordinates.positionInParent().y
}

/**
 * The spaces at both ends separate the mask from the visible digits. The mask is shared by the
 * IBAN and card number displays.
 */
private const val BANK_MASK = " •••• •••• •••• •••• "
