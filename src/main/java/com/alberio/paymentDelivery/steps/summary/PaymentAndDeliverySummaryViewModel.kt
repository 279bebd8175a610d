/*
 * Drives the summary step of making a buyer offer. It loads a preview of the ad, price, address,
 * shipment and payment options, keeps the user's choices in one OfferSummaryUiState, and turns the
 * final confirmation into an offer request. Every UI callback replaces the whole state through the
 * state property, which writes the stateFlow the screen observes, while one-off navigation and
 * Google Pay launches go out on events. Most actions need the preview to have arrived, since
 * offerPrice, discounts and coupon checks read orderPreview. Offers go through the legacy use
 * case, or, when the native credit card flag is on, through the V2 use case with a card, Google
 * Pay or Klarna payment id.
 */
package com.alberio.paymentDelivery.steps.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.google.android.gms.wallet.PaymentData
import com.alberio.address.Address
import com.alberio.address.GetAddressUseCase
import com.alberio.core.debug.Breadcrumb
import com.alberio.experiments.featureFlags.PayWithNativeCreditCardsFeatureFlag
import com.alberio.googlepay.token
import com.alberio.googlepay.usecases.LoadPaymentDataUseCase
import com.alberio.paymentDelivery.makeOffer.GetPreviewSummaryDataUseCase
import com.alberio.paymentDelivery.makeOffer.MakeBuyerOfferUseCase
import com.alberio.paymentDelivery.makeOffer.MakeBuyerOfferUseCaseV2
import com.alberio.paymentDelivery.makeOffer.PreviewSummaryData
import com.alberio.paymentDelivery.payments.model.PaymentMethodId
import com.alberio.paymentDelivery.promotions.CouponException
import com.alberio.paymentDelivery.promotions.GetDiscountsUseCase
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId
import com.alberio.paymentDelivery.steps.PaymentAndDeliveryRoute
import com.alberio.paymentDelivery.steps.summary.model.OfferSummaryUiState
import com.alberio.paymentMethods.GetPaymentCardsUseCase
import com.alberio.paymentMethods.GetPaymentMethodUpdatesUseCase
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.paymentMethods.PaymentMethodUpdate
import com.alberio.pickuppoints.PickupPoint
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodTrackingValue
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodsEvents
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import com.alberio.tracking.screens.PaymentAndDeliveryScreen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * adId, offerTrackingId and buyerId identify the offer for every use case and tracking event,
 * while the offered price comes from the navigation route rather than from the constructor.
 */
class PaymentAndDeliverySummaryViewModel(
    private val adId: String,
    private val offerTrackingId: String,
    private val buyerId: String,
    private val getPreviewSummaryDataUseCase: GetPreviewSummaryDataUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val getAddressUseCase: GetAddressUseCase,
    private val makeBuyerOfferUseCase: MakeBuyerOfferUseCase,
    private val makeBuyerOfferUseCaseV2: MakeBuyerOfferUseCaseV2,
    private val getDiscountsUseCase: GetDiscountsUseCase,
    private val getPaymentCardsUseCase: GetPaymentCardsUseCase,
    private val getPaymentMethodUpdatesUseCase: GetPaymentMethodUpdatesUseCase,
    private val loadPaymentDataUseCase: LoadPaymentDataUseCase,
    private val payWithNativeCreditCardsFeatureFlag: PayWithNativeCreditCardsFeatureFlag,
    private val savedStateHandle: SavedStateHandle
) : OfferSummaryViewEvents, ViewModel() {

    /**
     * Decoded from the navigation arguments held in the SavedStateHandle; only its price is used,
     * as the amount sent with the preview request.
     */
    private val summaryRoute: PaymentAndDeliveryRoute.Summary = savedStateHandle.toRoute()
    val stateFlow = MutableStateFlow(OfferSummaryUiState.initial())
    /**
     * Events sit in a shared flow with no replay, so an event emitted while nothing collects it is
     * dropped rather than delivered later.
     */
    val events = MutableSharedFlow<SummaryPresenterEvent>()
    private var updateDiscountsJob: Job? = null

    /**
     * Every change builds a new state with copy or one of the state's helper methods and assigns
     * it here. A read inside a coroutine after a suspension sees whatever other callbacks wrote in
     * the meantime.
     */
    var state: OfferSummaryUiState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    /**
     * The screen is tracked first, then the preview fetch and the payment method listener each
     * start in their own coroutine, so init returns before any data arrives.
     */
    init {
        trackingDispatcher.trackScreen(PaymentAndDeliveryScreen.Summary(true, offerTrackingId))
        fetchSummary()
        listenForPaymentMethodChanges()
    }

    private fun fetchSummary() {
        viewModelScope.launch {
            try {
                val previewSummaryData = getPreviewSummaryDataUseCase(
                    adId,
                    summaryRoute.price,
                    buyerId
                )
                // onPreviewFetched runs inside this try, so a failure there also ends up in
                // state.error, for example an empty shipment method list making first() throw.
                onPreviewFetched(previewSummaryData)
            } catch (e: Throwable) {
                state = state.copy(error = e)
                Timber.e(e)
            }
        }
    }

    /**
     * Throws IllegalStateException until the preview has loaded, so every offer path and tracking
     * event that reads it depends on fetchSummary having succeeded.
     */
    private val offerPrice: Float
        get() = state.orderPreview?.price ?: throw IllegalStateException()

    /**
     * Keeps paymentCards in step with cards added or removed elsewhere. An Added update appends
     * its element, a Removed update drops the card by id, and collection lasts as long as the view
     * model scope.
     */
    private fun listenForPaymentMethodChanges() {
        viewModelScope.launch {
            getPaymentMethodUpdatesUseCase()
                .collect {
                    state = when (it) {
                        is PaymentMethodUpdate.Added -> state.copy(paymentCards = state.paymentCards + it.element)
                        is PaymentMethodUpdate.Removed -> state.removeCard(it.id)
                    }
                }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, setting a single flag for the UI.
     * No shipment method gives shippingError, Correos pick-up without a pickup point gives
     * pickupPointError, and, with the flag on, no payment method gives paymentMethodError.
     */
    private fun makeBuyerOffer(selectedAddress: Address) {
        val selectedShipmentMethod = state.selectedShipmentMethod
        val selectedPickupPoint = state.selectedPickupPoint
        val selectedPaymentMethod = state.paymentMethod
        val couponAdded = state.coupon

        if (selectedShipmentMethod == null) {
            state = state.copy(
                requiredCarrierError = true
            )
            return
        }
        if (selectedShipmentMethod.id == ShipmentMethodId.CorreosPickUp && selectedPickupPoint == null) {
            state = state.copy(
                requiredPickupPointError = true
            )
            return
        }

        // With the flag on, the offer is routed by payment type. Google Pay only launches the
        // payment sheet here, and the offer itself is made later in onGooglePaySuccess.
        if (payWithNativeCreditCardsFeatureFlag.isEnabled()) {
            if (selectedPaymentMethod == null) {
                state = state.copy(
                    requiredPaymentCardError = true
                )
                return
            }

            when (selectedPaymentMethod) {
                is PaymentMethod.CreditCard -> makeOfferWithCreditCard(
                    selectedAddress,
                    selectedShipmentMethod,
                    selectedPickupPoint,
                    selectedPaymentMethod,
                    couponAdded
                )

                is PaymentMethod.GooglePay -> onGooglePayButtonClicked()

                is PaymentMethod.Klarna -> payWithKlarna()
            }
        } else {
            // Without the flag, the legacy use case is called with no payment method id, and the
            // click is tracked as a card payment.
            trackingDispatcher.trackEvent(
                PaymentAndDeliveryTrackingEvent.MakeOfferButtonClicked(
                    adId = adId,
                    agreedPrice = offerPrice,
                    offerId = offerTrackingId,
                    coupon = state.coupon,
                    paymentMethod = PaymentMethodTrackingValue.CARD
                )
            )
            state = state.copy(
                creatingOffer = true
            )

            viewModelScope.launch {
                try {
                    val offerInfo = makeBuyerOfferUseCase(
                        offerId = offerTrackingId,
                        adId = adId,
                        price = offerPrice,
                        address = selectedAddress,
                        selectedShipmentMethod = selectedShipmentMethod.id.shipmentName,
                        selectedPickupPoint = selectedPickupPoint?.id,
                        coupon = couponAdded
                    )
                    events.emit(SummaryPresenterEvent.BuyerOfferMade(offerInfo))
                } catch (e: Exception) {
                    Timber.e(e)
                    state = state.copy(error = e)
                }
                // Runs after both success and failure, so the loading flag is always cleared once
                // the request ends.
                state = state.copy(creatingOffer = false)
            }
        }
    }

    /**
     * Shared by the card, Klarna and Google Pay paths; its adId parameter shadows the field,
     * though every caller passes the field. Loading is set inside the coroutine and cleared after
     * the try whatever the outcome. Success emits BuyerOfferMade and failure goes to state.error.
     */
    private fun makeBuyerOfferV2(
        adId: String,
        selectedAddress: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        paymentMethodId: PaymentMethodId,
        couponAdded: String?
    ) {
        viewModelScope.launch {
            state = state.copy(
                creatingOffer = true
            )
            try {
                val offerInfo = makeBuyerOfferUseCaseV2(
                    offerId = offerTrackingId,
                    adId = adId,
                    price = offerPrice,
                    address = selectedAddress,
                    selectedShipmentMethod = selectedShipmentMethod,
                    selectedPickupPoint = selectedPickupPoint,
                    paymentMethodId = paymentMethodId,
                    coupon = couponAdded
                )
                events.emit(SummaryPresenterEvent.BuyerOfferMade(offerInfo))
            } catch (e: Exception) {
                Timber.e(e)
                state = state.copy(error = e)
            }
            state = state.copy(creatingOffer = false)
        }
    }

    /**
     * Tracks the click as a card payment and sends the chosen card's id as PaymentMethodId.Card.
     */
    private fun makeOfferWithCreditCard(
        selectedAddress: Address,
        selectedShipmentMethod: ShipmentMethod,
        selectedPickupPoint: PickupPoint?,
        selectedPaymentMethod: PaymentMethod.CreditCard,
        couponAdded: String?
    ) {
        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.MakeOfferButtonClicked(
                adId = adId,
                agreedPrice = offerPrice,
                offerId = offerTrackingId,
                coupon = state.coupon,
                paymentMethod = PaymentMethodTrackingValue.CARD
            )
        )
        makeBuyerOfferV2(
            adId,
            selectedAddress,
            selectedShipmentMethod.id.shipmentName,
            selectedPickupPoint?.id,
            PaymentMethodId.Card(selectedPaymentMethod.paymentCard.id),
            couponAdded
        )
    }

    /**
     * Only requests the payment data task for state.totalPrice and hands it to the screen. The
     * screen reports the result back through onGooglePaySuccess.
     */
    private fun onGooglePayButtonClicked() {
        viewModelScope.launch {
            val paymentDataTask = loadPaymentDataUseCase(state.totalPrice)
            events.emit(SummaryPresenterEvent.LaunchGooglePay(paymentDataTask))
        }
    }

    private fun onPreviewFetched(summaryData: PreviewSummaryData) {
        val availableShipmentMethods = summaryData.availableShipmentMethods.shipmentMethods
        // Prefer the last used shipment method, then Correos pick-up, then the first available one
        val preselectedShippingMethods = availableShipmentMethods.find {
            it.id == summaryData.availableShipmentMethods.lastShipmentMethodId
        } ?: availableShipmentMethods.find {
            it.id == ShipmentMethodId.CorreosPickUp
        } ?: availableShipmentMethods.first()

        // The default payment method from the preview becomes the initial selection, and the card
        // list keeps only each entry's paymentCard.
        state = state.copy(
            summaryAdInfo = summaryData.ad,
            orderPreview = summaryData.orderPreview,
            selectedAddress = summaryData.predefinedAddress.address,
            shippingMethods = availableShipmentMethods,
            selectedShipmentMethod = preselectedShippingMethods,
            profile = summaryData.publicProfile,
            paymentCards = summaryData.paymentMethods.cards.map { it.paymentCard },
            selectedPaymentMethod = summaryData.paymentMethods.defaultPaymentMethod
        )
        // The discount is computed only once the state holds the preview, because updateDiscount
        // returns early without the orderPreview price and service fees.
        updateDiscount()
    }

    /**
     * requireNotNull throws IllegalArgumentException if the address or shipment method is missing.
     * When reached through makeBuyerOffer, both have already been checked.
     */
    private fun payWithKlarna() {
        val selectedAddress = requireNotNull(state.selectedAddress)
        val selectedShipmentMethod = requireNotNull(state.selectedShipmentMethod)
        val selectedPickupPoint = state.selectedPickupPoint
        val couponAdded = state.coupon
        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.MakeOfferButtonClicked(
                adId = adId,
                agreedPrice = offerPrice,
                offerId = offerTrackingId,
                coupon = state.coupon,
                paymentMethod = PaymentMethodTrackingValue.KLARNA
            )
        )
        makeBuyerOfferV2(
            adId,
            selectedAddress,
            selectedShipmentMethod.id.shipmentName,
            selectedPickupPoint?.id,
            PaymentMethodId.Klarna,
            couponAdded
        )
    }

    /**
     * Recomputes discounts for the current price, shipment method and stored coupon. If the
     * preview has no price or service fees yet, the coroutine returns without changing state. A
     * CouponException only sets the coupon error, other failures go to state.error, and success
     * clears any coupon error.
     */
    private fun updateDiscount() {
        updateDiscountsJob?.cancel()
        updateDiscountsJob = viewModelScope.launch {
            try {
                val selectMethod = state.selectedShipmentMethod

                // the state is read after the request returns, so changes made during the call are kept
                val discount =
                    getDiscountsUseCase(
                        isBuyer = true,
                        productId = adId,
                        offerPrice = state.orderPreview?.price ?: return@launch,
                        shipmentMethodId = selectMethod?.id?.shipmentName,
                        shippingPrice = selectMethod?.price,
                        serviceFee = state.orderPreview?.serviceFees ?: return@launch,
                        coupon = state.coupon,
                        offerId = offerTrackingId
                    )
                val newState = state.updateDiscount(discount).couponError(null)

                state = newState
            } catch (e: CancellationException) {
                throw e
            } catch (e: CouponException) {
                state = state.couponError(e)
            } catch (e: Exception) {
                Timber.e(e)
                state = state.copy(error = e)
            }
        }
    }

    /**
     * Clears the error once the UI has shown it, so the same error is not shown again.
     */
    fun onErrorMessageGone() {
        state = state.copy(
            error = null
        )
    }

    override fun onAddAddressButtonClick() {
        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.SummaryCreateAddressClicked
        )
        viewModelScope.launch { events.emit(SummaryPresenterEvent.NavigateToCreateAddress) }
    }

    override fun onAddCouponClicked() {
        // Requires a loaded preview; before that, it throws IllegalStateException.
        val price = state.orderPreview?.price ?: throw IllegalStateException()
        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.AddCouponClicked(
                offerId = offerTrackingId,
                adId = adId,
                price = price
            )
        )
    }

    override fun onAddPaymentMethodClicked() {
        trackingDispatcher.trackEvent(
            PaymentMethodsEvents.PaymentMethodAdded(
                PaymentMethodsEvents.PaymentMethodAdded.From.MakeOffer
            )
        )
    }

    override fun onAddressSelected(addressId: String) {
        viewModelScope.launch {
            try {
                // The address use case returns an Rx source, which is awaited here inside the
                // coroutine. The discount is then refreshed because the selected address changed.
                val response = getAddressUseCase(addressId).await()
                state = state.updateSelectedAddress(response.address)
                updateDiscount()
            } catch (e: Exception) {
                Timber.e(e)
                state = state.copy(error = e)
            }
        }
    }

    override fun onCheckedShipmentMethod(id: String) {
        // An id that matches no shipment name sets the selection to null, which makes a later
        // onMakeOffer stop with shippingError.
        val shipmentMethod = state.shippingMethods.find { it.id.shipmentName == id }
        state = state.copy(
            selectedShipmentMethod = shipmentMethod
        )
        updateDiscount()
    }

    override fun onConsentsClicked() {
        viewModelScope.launch {
            events.emit(SummaryPresenterEvent.NavigateToMAETermsAndConditions)
        }
    }

    /**
     * Shows the applying indicator and clears the old coupon error straight away. The coupon is
     * stored in state only when the discount request accepts it, so a rejected coupon leaves the
     * previous one in place.
     */
    override fun onCouponAdded(coupon: String) {
        state = state.couponError(null).applyingCoupon(true)
        updateDiscountsJob?.cancel()
        viewModelScope.launch {
            val selectMethod = state.selectedShipmentMethod

            val shipPrice = selectMethod?.price

            val totalPrice = state.orderPreview?.price ?: throw IllegalStateException()

            val newState = try {
                val discount = getDiscountsUseCase(
                    isBuyer = true,
                    productId = adId,
                    offerPrice = totalPrice,
                    shipmentMethodId = selectMethod?.id?.shipmentName,
                    shippingPrice = shipPrice,
                    serviceFee = state.orderPreview?.serviceFees ?: throw IllegalStateException(),
                    coupon = coupon,
                    offerId = offerTrackingId
                )

                // Verification is tracked as success or failure, with the same price that was sent
                // in the request.
                trackingDispatcher.trackEvent(
                    PaymentAndDeliveryTrackingEvent.CouponVerified(
                        coupon,
                        true,
                        offerTrackingId,
                        adId,
                        totalPrice
                    )
                )

                // newState is built from state as it stands after the request returns, so changes
                // made during the call are kept.
                state.updateDiscount(discount)
                    .updateCoupon(coupon)
                    .couponError(null)
            } catch (e: Exception) {
                trackingDispatcher.trackEvent(
                    PaymentAndDeliveryTrackingEvent.CouponVerified(
                        coupon,
                        false,
                        offerTrackingId,
                        adId,
                        totalPrice
                    )
                )

                // A coupon rejection shows as a coupon error next to the field; any other
                // exception is logged and shown as a general error.
                if (e is CouponException) {
                    state.couponError(e)
                } else {
                    Timber.e(e)
                    state.copy(error = e)
                }
            }

            // The applying indicator is turned off after both success and failure.
            state = newState.applyingCoupon(false)
        }
    }

    override fun onGooglePaySelected(googlePay: PaymentMethod.GooglePay) {
        state = state.copy(
            selectedPaymentMethod = googlePay,
            requiredPaymentCardError = false
        )
    }

    /**
     * Called once the Google Pay sheet succeeds; the token from paymentData becomes the payment
     * method id for the V2 offer. The address and shipment method must still be set, or
     * requireNotNull throws.
     */
    override fun onGooglePaySuccess(paymentData: PaymentData) {
        val selectedAddress = requireNotNull(state.selectedAddress)
        val selectedShipmentMethod = requireNotNull(state.selectedShipmentMethod)
        val selectedPickupPoint = state.selectedPickupPoint
        val paymentMethodId = PaymentMethodId.GooglePay(paymentData.token())
        val couponAdded = state.coupon

        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.MakeOfferButtonClicked(
                adId = adId,
                agreedPrice = offerPrice,
                offerId = offerTrackingId,
                coupon = state.coupon,
                paymentMethod = PaymentMethodTrackingValue.GOOGLE_PAY
            )
        )
        makeBuyerOfferV2(
            adId,
            selectedAddress,
            selectedShipmentMethod.id.shipmentName,
            selectedPickupPoint?.id,
            paymentMethodId,
            couponAdded
        )
    }

    override fun onKlarnaSelected(klarna: PaymentMethod.Klarna) {
        state = state.copy(
            selectedPaymentMethod = klarna,
            requiredPaymentCardError = false
        )
    }

    override fun onMakeOffer() {
        Breadcrumb.log("MAE - Make offer button clicked")
        // With an address, makeBuyerOffer runs its checks; with none, only addressError is set and
        // nothing is sent.
        state.selectedAddress?.also(::makeBuyerOffer) ?: run {
            state = state.copy(
                addressRequiredError = true
            )

            return@onMakeOffer
        }
    }

    /**
     * If the card is not in the current list, the list is reloaded first. The card is then
     * selected only if the reloaded list contains its id; otherwise paymentMethod becomes null.
     */
    override fun onPaymentCardSelected(creditCard: PaymentMethod.CreditCard) {
        val paymentCards = state.paymentCards.find { it.id == creditCard.paymentCard.id }
        if (paymentCards == null) {
            viewModelScope.launch {
                val paymentCards = getPaymentCardsUseCase()
                state = state.copy(
                    paymentCards = paymentCards,
                    selectedPaymentMethod = paymentCards.find { it.id == creditCard.paymentCard.id }
                        ?.let { creditCard },
                    requiredPaymentCardError = false
                )
            }
        } else {
            state = state.copy(
                selectedPaymentMethod = creditCard,
                requiredPaymentCardError = false
            )
        }
    }

    /**
     * Choosing a pickup point clears pickupPointError and refreshes the discount.
     */
    override fun onPickupPointSelected(pickupPoint: PickupPoint) {
        state = state.copy(
            selectedPickupPoint = pickupPoint,
            requiredPickupPointError = false
        )
        updateDiscount()
    }

    /**
     * The form's selectors open their pickers from the screen, whose results come back through
     * onAddressSelected and onPickupPointSelected; a buyer's offer takes no bank account.
     */
    override fun onAddressSelectorClick() = Unit
    override fun onPickupPointSelectorClick() = Unit
    override fun onAddPickupPointButtonClick() = Unit
    override fun onBankNumberSelectorClick() = Unit
    override fun onAddBankNumberButtonClick() = Unit

    /** A card chosen by id in the form is selected like a card picked from the selector. */
    override fun onPaymentCardSelected(cardId: String) {
        state.paymentCards.find { it.id == cardId }?.let { onPaymentCardSelected(PaymentMethod.CreditCard(it)) }
    }

    override fun onProfileImageClick() {
        // Throws IllegalStateException if no profile has been loaded yet.
        val userId = state.profile?.userId ?: throw IllegalStateException()

        viewModelScope.launch {
            events.emit(SummaryPresenterEvent.NavigateToPublicProfile(userId))
        }
    }
}
