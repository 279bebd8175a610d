/*
 * Drives the offer detail screen for payment-and-delivery offers. It loads the offer named by the
 * route, keeps every screen value in one immutable state held by stateFlow, and turns each
 * OfferDetailScreenEvents callback into a state copy or a one-shot navigation event on events.
 * Discount updates, coupons, accepting, rejecting and withdrawing run as coroutines in
 * viewModelScope and write results back through setState, reading the latest state after each
 * suspension. Accepting branches on whether the user is the buyer and, for buyers, on the
 * native-cards flag and the chosen payment method. Three collectors started in init keep the
 * offer, the saved cards and the selected method's validity in sync.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.google.android.gms.wallet.PaymentData
import com.alberio.address.Address
import com.alberio.address.GetAddressUseCase
import com.alberio.experiments.featureFlags.PayWithNativeCreditCardsFeatureFlag
import com.alberio.googlepay.token
import com.alberio.googlepay.usecases.LoadPaymentDataUseCase
import com.alberio.paymentDelivery.offer.AcceptBuyerOfferUseCase
import com.alberio.paymentDelivery.offer.AcceptSellerOfferUseCase
import com.alberio.paymentDelivery.offer.AcceptSellerOfferUseCaseV2
import com.alberio.paymentDelivery.offer.GetOfferDetailUseCase
import com.alberio.paymentDelivery.offer.RejectSellerOfferUseCase
import com.alberio.paymentDelivery.offer.SetLastSelectedShipmentMethodUseCase
import com.alberio.paymentDelivery.offer.WithdrawOfferUseCase
import com.alberio.paymentDelivery.offer.model.OfferDetail
import com.alberio.paymentDelivery.payments.model.PaymentMethodId
import com.alberio.paymentDelivery.promotions.CouponException
import com.alberio.paymentDelivery.promotions.GetDiscountsUseCase
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId
import com.alberio.paymentDelivery.steps.PaymentAndDeliveryRoute
import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferSurveyOption
import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyOption
import com.alberio.paymentMethods.GetPaymentCardsUseCase
import com.alberio.paymentMethods.GetPaymentMethodUpdatesUseCase
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.pickuppoints.PickupPoint
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodsEvents
import com.alberio.wallet.DataMissingToCreateWalletUserException
import com.alberio.wallet.error.ScaRequiredException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.await
import timber.log.Timber
import java.util.Date

internal class PaymentDeliveryOfferDetailViewModel(
    private val getOfferDetailUseCase: GetOfferDetailUseCase,
    private val getAddressUseCase: GetAddressUseCase,
    private val offerDetailTrackingDispatcher: OfferDetailTrackingDispatcher,
    private val acceptSellerOfferUseCase: AcceptSellerOfferUseCase,
    private val acceptSellerOfferUseCaseV2: AcceptSellerOfferUseCaseV2,
    private val acceptBuyerOfferUseCase: AcceptBuyerOfferUseCase,
    private val rejectSellerOfferUseCase: RejectSellerOfferUseCase,
    private val setLastSelectedShipmentMethodUseCase: SetLastSelectedShipmentMethodUseCase,
    private val withdrawOfferUseCase: WithdrawOfferUseCase,
    private val payWithNativeCreditCardsFeatureFlag: PayWithNativeCreditCardsFeatureFlag,
    private val getDiscountsUseCase: GetDiscountsUseCase,
    private val getPaymentCardsUseCase: GetPaymentCardsUseCase,
    private val getPaymentMethodUpdatesUseCase: GetPaymentMethodUpdatesUseCase,
    private val loadPaymentDataUseCase: LoadPaymentDataUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel(), OfferDetailScreenEvents {

  /**
   * Read once from the Detail route arguments. Fetching, discounts, coupons, navigation events and
   * acceptSellerOfferV2 use this id, while reject, withdraw and buyer acceptance use the offer id
   * carried by the loaded detail instead.
   */
  val offerId: String = savedStateHandle.toRoute<PaymentAndDeliveryRoute.Detail>().offerId

  /**
   * Starts from INITIAL, which holds no offerDetail, so handlers that throw on a missing detail
   * must only be reached once the first fetch has landed in onOfferFetched.
   */
  val stateFlow = MutableStateFlow(OfferDetailPresenterState.INITIAL)
  /**
   * A MutableSharedFlow built with no replay or buffer: an emit with no subscriber is lost, and
   * with subscribers it suspends until they take it, which is why every emit runs inside its own
   * launched coroutine.
   */
  val events = MutableSharedFlow<OfferDetailEvent>()
  /**
   * Holds the latest discount calculation so a newer one can cancel it before its stale result
   * overwrites fresher state.
   */
  private var updateDiscountsJob: Job? = null

  /**
   * A snapshot read at the moment of access; coroutines read it again after each suspension
   * instead of keeping an older copy.
   */
  val state: OfferDetailPresenterState
    get() = stateFlow.value

  /**
   * All three calls only launch coroutines and return at once, so construction never waits for the
   * network. The availability collector starts on the INITIAL state, because a StateFlow hands its
   * current value to a new collector.
   */
  init {
    fetchSummary(offerId)
    listenForPaymentMethodChanges()
    updateSelectedPaymentMethodAvailability()
  }

  /**
   * Replaces the whole state in one step. StateFlow skips values equal to the current one, so an
   * unchanged copy wakes no collector.
   */
  fun setState(value: OfferDetailPresenterState) {
    stateFlow.value = value
  }

  override fun onAddAddressButtonClick() {
    offerDetailTrackingDispatcher.onAddAddressButtonClick()
    viewModelScope.launch { events.emit(OfferDetailEvent.NavigateToCreateAddress) }
  }

  override fun onAddCouponClicked() {
    // Throws if the coupon field is used before the offer has loaded.
    val offerDetail = state.offerDetail ?: throw IllegalStateException()
    val offerAmount = offerDetail.offer.price
    val adId = offerDetail.ad.id

    offerDetailTrackingDispatcher.onAddCouponClicked(
        offerId,
        adId,
        offerAmount)
  }

  override fun onAddPaymentMethodClicked() {
    trackingDispatcher.trackEvent(
        PaymentMethodsEvents.PaymentMethodAdded(
            PaymentMethodsEvents.PaymentMethodAdded.From.OfferDetail
        )
    )
  }

  override fun onAddressSelected(addressId: String) {
    viewModelScope.launch {
      try {
        // The discount is recalculated only once the new address is in state. If loading fails,
        // the error is stored and the previous address stays selected.
        val addressDetail = getAddressUseCase(addressId).await()
        setState(state.updateSelectedAddress(addressDetail.address))
        updateDiscount()
      } catch (e: Exception) {
        Timber.e(e)
        setState(state.setError(e))
      }
    }

  }

  override fun onConsentsClicked() {
    viewModelScope.launch {
      events.emit(OfferDetailEvent.NavigateToMAETermsAndConditions)
    }
  }

  override fun onCheckedShipmentMethod(id: String) {
    // Clearing the missing-shipment error and selecting happen in one state write, then the
    // discount is recalculated with the new method's price.
    setState(state.setRequiredShipmentMethodError(false).setSelectedShipmentMethod(id))
    updateDiscount()
    // Remembering the last chosen method is fire-and-forget: a failure is only logged and never
    // shown or undone.
    viewModelScope.launch {
      try {
        setLastSelectedShipmentMethodUseCase(id)
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  override fun onCouponAdded(coupon: String) {
    // Clears the previous coupon error and shows the applying flag. Cancelling the pending
    // discount job keeps an older result from landing after this coupon's result.
    setState(state.couponError(null).applyingCoupon(true))
    updateDiscountsJob?.cancel()
    viewModelScope.launch {
      val offerDetail = state.offerDetail ?: throw IllegalStateException()
      val id = state.selectedShipmentMethodId
      val shipmentMethods = offerDetail.availableShipmentMethods.shipmentMethods
      // When no method is selected (id is null) or the id is not among the available ones,
      // shipmentPrice is null and is passed on that way.
      val shipmentMethod = shipmentMethods.firstOrNull { it.id.shipmentName == id }
      val shipmentPrice = shipmentMethod?.price
      val costOffer = offerDetail.offer.costs.serviceFees
      val offerAmount = offerDetail.offer.price
      val productId = offerDetail.ad.id
      val isBuyerOffer = offerDetail.offer.isBuyer
      val newState =
          try {
            val discount =
                getDiscountsUseCase(
                    isBuyerOffer,
                    productId,
                    offerAmount,
                    id,
                    shipmentPrice,
                    costOffer,
                    coupon,
                    offerId)
            offerDetailTrackingDispatcher.onCouponAdded(
                coupon,
                offerId,
                productId,
                offerAmount)
            // The discount and the coupon are stored together only on success. On failure the
            // coupon is not stored, so later recalculations in updateDiscount keep using the
            // previous coupon.
            state.updateDiscount(discount).updateCoupon(coupon).couponError(null)
          } catch (e: Exception) {
            offerDetailTrackingDispatcher.onCouponAddingFailure(
                coupon,
                offerId,
                productId,
                offerAmount)
            // A CouponException becomes the coupon field's error; any other failure becomes the
            // screen error and is logged.
            when (e) {
              is CouponException -> state.couponError(e)
              else ->
                  state.setError(e).also {
                    Timber.e(e)
                  }
            }
          }
      // The applying flag is cleared on every path, including both failure branches.
      setState(newState.applyingCoupon(false))
    }
  }

  override fun onGoToReturnsClicked() {
    viewModelScope.launch {
      events.emit(OfferDetailEvent.NavigateToReturnAProduct)
    }
  }

  override fun onGoToWalletClicked() {
    viewModelScope.launch {
      events.emit(OfferDetailEvent.NavigateToMyWallet)
    }
  }

  override fun onIndicateIfProductIsOkClicked() {
    viewModelScope.launch {
      events.emit(OfferDetailEvent.NavigateToAllOk(offerId))
    }
  }

  override fun onOrderTrackingClicked(trackingLink: String) {
    viewModelScope.launch {
      events.emit(OfferDetailEvent.NavigateToOrderTracking(trackingLink))
    }
  }

  override fun onPackageReceivedClicked() {
    // Throws before launching when the offer has no shipment id yet.
    val shipmentId = state.offerDetail?.offer?.shipmentId ?: throw IllegalStateException()
    viewModelScope.launch {
      events.emit(OfferDetailEvent.NavigatePackageReceived(offerId, shipmentId))
    }
  }

  override fun onPayOrderClicked(paymentLink: String) {
    // Both the detail and the ad id must be present, or IllegalPresenterStateException carries the
    // current state.
    val offerDetail = if (state.offerDetail != null) state.offerDetail!! else throw IllegalPresenterStateException(state)
    val id = offerDetail.ad.id ?: throw IllegalPresenterStateException(state)

    viewModelScope.launch {
      events.emit(OfferDetailEvent.OnSellerOfferAccepted(id, paymentLink))
    }
  }

  override fun onRejectOffer(
      rejectOfferSurveyOption: RejectOfferSurveyOption?,
      comment: String?
  ): Unit = with(state) {
    // with(state) binds the snapshot taken at call time, so offerDetail here is the pre-rejection
    // detail used for tracking, while every setState below reads the live state.
    val offerDetail = offerDetail ?: throw IllegalPresenterStateException(this)
    val shippingId = offerDetail.offer.offerId

    setState(state.setRejectLoading(true))

    viewModelScope.launch {
      try {
        val updatedOffer = rejectSellerOfferUseCase(shippingId)
        offerDetailTrackingDispatcher.onRejectOffer(
            offerDetail,
            rejectOfferSurveyOption,
            comment)
        setState(state.updateOffer(updatedOffer))
      } catch (e: Exception) {
        Timber.e(e)
        setState(state.setError(e))
      }
      // Runs after both success and failure, so the reject spinner never stays on after the call
      // ends.
      setState(state.setRejectLoading(false))
    }
  }

  override fun onSeeBarCodeButtonClicked(code: String) {
    viewModelScope.launch {
      val barcode = PaymentAndDeliveryRoute.PaymentDeliveryBarCode(
          code, PaymentAndDeliveryRoute.ShippingCodeType.DELIVERY)

      events.emit(OfferDetailEvent.NavigateToBarcode(barcode))
    }
  }

  override fun onSeeInstructions() {
    val offerDetail = state.offerDetail ?: throw IllegalPresenterStateException(state)
    // The instructions need the buyer's name, so a missing profile or name throws instead of
    // navigating.
    val buyerName = offerDetail.profile?.name ?: throw IllegalPresenterStateException(state)
    val adId = offerDetail.ad.id
    val adWeight = offerDetail.ad.packageWeight

    viewModelScope.launch {
      val shopDeliveryInstructions =
          PaymentAndDeliveryRoute.ShopDeliveryInstructions(
              offerId,
              adId,
              adWeight,
              buyerName)

      events.emit(OfferDetailEvent.NavigateToShopDeliveryInstructions(shopDeliveryInstructions))
    }
  }

  override fun onSeePickUpBarCodeButtonClicked(code: String) {
    viewModelScope.launch {
      val barcode = PaymentAndDeliveryRoute.PaymentDeliveryBarCode(
          code, PaymentAndDeliveryRoute.ShippingCodeType.PICKUP)

      events.emit(OfferDetailEvent.NavigateToBarcode(barcode))
    }
  }

  override fun onSellerIdentityVerified() {
    // Resumes buyer-offer acceptance after identity verification, reached from the
    // ScaRequiredException branch of acceptBuyerOffer. Without an address it only flags the
    // address error.
    val addressModel = state.selectedAddress ?: run {
      setState(state.setRequiredAddressDataError(true))
      return
    }

    acceptBuyerOffer(shippingAddress = addressModel, null, null)
  }

  override fun onProfileImageClick() {
    val offerDetail = state.offerDetail ?: throw IllegalPresenterStateException(state)
    val profileDetail = offerDetail.profile
    // Returns quietly, with no navigation, when the profile or its userId is missing.
    val userId = profileDetail?.userId ?: return

    viewModelScope.launch {
      events.emit(OfferDetailEvent.NavigateToPublicProfile(userId))
    }
  }

  override fun onWithdrawClick(
      withdrawOfferSurveyOption: WithdrawOfferSurveyOption,
      comment: String?
  ) {
    val offerDetail = state.offerDetail ?: throw IllegalPresenterStateException(state)
    val shippingId = offerDetail.offer.offerId

    setState(state.setWithdrawLoading(true))

    viewModelScope.launch {
      try {
        val updatedOfferDetail = withdrawOfferUseCase.invoke(shippingId)
        // The state takes the returned detail first. Tracking then reports the detail as it was
        // before the withdrawal.
        setState(state.updateOfferDetail(updatedOfferDetail))

        offerDetailTrackingDispatcher.offerWithdrawn(
            offerDetail,
            withdrawOfferSurveyOption,
            comment)
      } catch (e: Exception) {
        Timber.e(e)
        setState(state.setError(e))
      }
      setState(state.setWithdrawLoading(false))
    }
  }

  override fun onGooglePaySelected(googlePay: PaymentMethod.GooglePay) {
    // Selecting any payment method also clears the missing-method error.
    setState(state.copy(selectedPaymentMethod = googlePay, requiredPaymentMethodError = false))
  }

  override fun onKlarnaSelected(klarna: PaymentMethod.Klarna) {
    setState(state.copy(selectedPaymentMethod = klarna, requiredPaymentMethodError = false))
  }

  override fun onPaymentCardSelected(creditCard: PaymentMethod.CreditCard) {
    // A card not in the loaded list triggers a reload. Example: the loaded cards are [c1] and c2
    // is picked, so the list is fetched again. If it now holds c2, c2 is selected; otherwise the
    // selection becomes null. Either way the fresh list replaces paymentCards.
    val hasPaymentCard = state.paymentCards.any { it.id == creditCard.paymentCard.id }

    when (hasPaymentCard) {
      true -> setState(state.copy(selectedPaymentMethod = creditCard, requiredPaymentMethodError = false))
      // Unknown card: reload the cards and keep the selection only if the card is among them
      false ->
          viewModelScope.launch {
            val paymentCards = getPaymentCardsUseCase()
            setState(
                state.copy(
                    selectedPaymentMethod =
                        creditCard.takeIf { card -> paymentCards.any { it.id == card.paymentCard.id } },
                    paymentCards = paymentCards,
                    requiredPaymentMethodError = false))
          }
    }
  }

  /**
   * Continues seller-offer acceptance after the Google Pay sheet returns. acceptSellerOffer
   * checked the address and shipment before opening the sheet, but they are read again here, and
   * requireNotNull throws if either has since become null.
   */
  override fun onGooglePaySuccess(paymentData: PaymentData) = with(state) {
    val offerDetail = offerDetail ?: throw IllegalPresenterStateException(this)
    val address = requireNotNull(selectedAddress)
    val adId = offerDetail.ad.id
    val shipmentId = requireNotNull(selectedShipmentMethodId)
    val pickupPoint = selectedPickupPoint
    val paymentToken = paymentData.token()
    val coupon = coupon

    acceptSellerOfferV2(
        adId,
        address,
        shipmentId,
        pickupPoint?.id,
        PaymentMethodId.GooglePay(paymentToken),
        coupon)
  }

  /**
   * Choosing a point also clears the missing-pickup-point error.
   */
  override fun onPickupPointSelected(pickupPoint: PickupPoint) = with(state) {
    setState(state.copy(selectedPickupPoint = pickupPoint, requiredPickupPointError = false))
  }

  /**
   * The form's selectors open their pickers from the screen, whose results come back through
   * onAddressSelected and onPickupPointSelected; the offer detail takes no bank account.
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

  /**
   * Requires a selected shipment method, otherwise it flags that error and returns before any
   * loading. Wallet-data and SCA failures do not show an error: they navigate with the same
   * address, so the flow can resume, for example through onSellerIdentityVerified.
   */
  private fun acceptBuyerOffer(
      shippingAddress: Address,
      country: String?,
      date: Date?
  ): Unit = with(state) {
    val offerDetail = offerDetail ?: throw IllegalPresenterStateException(this)
    val offerId = offerDetail.offer.offerId
    val selectedShipmentMethodId = this.selectedShipmentMethodId

    if (selectedShipmentMethodId == null) {
      setState(state.setRequiredShipmentMethodError(true))
      return
    }

    setState(state.setAcceptLoading(true))

    viewModelScope.launch {
      try {
        acceptBuyerOfferUseCase(
            offerId,
            shippingAddress,
            selectedShipmentMethodId,
            country,
            date)

        offerDetailTrackingDispatcher.acceptBuyerOffer(offerDetail)

        // The navigation emit runs in a separate child launch, so the loading flag is cleared
        // without waiting for the screen to collect the event.
        viewModelScope.launch {
          events.emit(OfferDetailEvent.OnBuyerOfferAccepted)
        }
      } catch (exception: Exception) {
        when (exception) {
          is DataMissingToCreateWalletUserException -> {
            viewModelScope.launch {
              events.emit(OfferDetailEvent.NavigateToVerifySellerIdentify(true, shippingAddress.name, shippingAddress.lastName))
            }
          }
          is ScaRequiredException -> viewModelScope.launch {
            events.emit(OfferDetailEvent.NavigateToVerifySellerIdentify(false, shippingAddress.name, shippingAddress.lastName))
          }
          else -> {
            Timber.e(exception)
            setState(state.setError(exception))
          }
        }
      }
      // Cleared after success and after every failure branch.
      setState(state.setAcceptLoading(false))
    }
  }

  /**
   * Validates in this order: shipment method, then a pickup point when the selected id equals
   * CorreosPickUp's shipmentName, then the payment method when the native-cards flag is on. The
   * first failing check sets its error flag and stops.
   */
  private fun acceptSellerOffer(shippingAddress: Address): Unit = with(state) {
    val offerDetail = offerDetail ?: throw IllegalPresenterStateException(this)
    val offerId = offerDetail.offer.offerId
    val selectedShipmentMethodId = state.selectedShipmentMethodId
    val selectedPickupPoint = state.selectedPickupPoint
    val selectedPaymentMethod = state.selectedPaymentMethod
    val adId = offerDetail.ad.id
    val coupon = state.coupon

    if (selectedShipmentMethodId == null) {
      setState(state.setRequiredShipmentMethodError(true))
      return
    }
    if (ShipmentMethodId.CorreosPickUp.shipmentName == selectedShipmentMethodId &&
        selectedPickupPoint == null) {
      setState(state.copy(requiredPickupPointError = true))
      return
    }

    // With the flag on, a card is accepted at once. Google Pay first opens the payment sheet, and
    // acceptance continues in onGooglePaySuccess. Klarna goes through acceptSellerOfferWithKlarna.
    if (payWithNativeCreditCardsFeatureFlag.isEnabled) {
      if (selectedPaymentMethod == null) {
        setState(state.copy(requiredPaymentMethodError = true))
        return
      }

      when (selectedPaymentMethod) {
        is PaymentMethod.CreditCard ->
            acceptSellerOfferV2(
                adId = adId,
                address = shippingAddress,
                selectedShipmentMethod = selectedShipmentMethodId,
                selectedPickupPoint = selectedPickupPoint?.id,
                paymentMethodId = PaymentMethodId.Card(selectedPaymentMethod.paymentCard.id),
                coupon = coupon)
        is PaymentMethod.GooglePay -> onGooglePayButtonClicked()
        is PaymentMethod.Klarna -> acceptSellerOfferWithKlarna()
      }
    } else {
      // Flag off: the first use case takes no payment method and returns a payment URL, and
      // tracking gets null as the method.
      setState(state.setAcceptLoading(true))
      viewModelScope.launch {
        try {
          val paymentUrl =
              acceptSellerOfferUseCase(
                  offerId,
                  shippingAddress,
                  selectedShipmentMethodId,
                  selectedPickupPoint?.id,
                  coupon)
          offerDetailTrackingDispatcher.acceptSellerOffer(
              offerDetail, state.coupon)
          events.emit(OfferDetailEvent.OnSellerOfferAccepted(adId, paymentUrl))
        } catch (exception: Exception) {
          Timber.e(exception)
          setState(state.setError(exception))
        }
        setState(state.setAcceptLoading(false))
      }
    }
  }

  /**
   * Takes everything from the current state, not from arguments, so requireNotNull throws if the
   * address or shipment method is missing.
   */
  private fun acceptSellerOfferWithKlarna() = with(state) {
    val offerDetail = offerDetail ?: throw IllegalPresenterStateException(this)
    val address = requireNotNull(selectedAddress)
    val adId = offerDetail.ad.id
    val shipmentMethodId = requireNotNull(selectedShipmentMethodId)
    val pickupPoint = selectedPickupPoint
    val coupon = state.coupon

    acceptSellerOfferV2(
        adId = adId,
        address = address,
        selectedShipmentMethod = shipmentMethodId,
        selectedPickupPoint = pickupPoint?.id,
        paymentMethodId = PaymentMethodId.Klarna,
        coupon = coupon)
  }

  /**
   * Shared by the card, Google Pay and Klarna paths. It sends the route's offerId together with
   * the given ad id, then emits OnSellerOfferAccepted with the returned payment URL for the screen
   * to open.
   */
  private fun acceptSellerOfferV2(
      adId: String,
      address: Address,
      selectedShipmentMethod: String,
      selectedPickupPoint: String?,
      paymentMethodId: PaymentMethodId,
      coupon: String?
  ) {
    viewModelScope.launch {
      // The loading flag is set inside the coroutine, so it first appears once the coroutine
      // starts rather than when the method is called.
      setState(state.setAcceptLoading(true))
      try {
        val paymentUrl =
            acceptSellerOfferUseCaseV2(
                offerId,
                adId,
                address,
                selectedShipmentMethod,
                selectedPickupPoint,
                paymentMethodId,
                coupon)
        // Tracking is skipped if the detail is no longer in state; the navigation event is emitted
        // regardless.
        state.offerDetail?.let {
          offerDetailTrackingDispatcher.acceptSellerOffer(it, state.coupon)
        }
        events.emit(OfferDetailEvent.OnSellerOfferAccepted(adId, paymentUrl))
      } catch (exception: Exception) {
        Timber.e(exception)
        setState(state.setError(exception))
      }
      setState(state.setAcceptLoading(false))
    }
  }

  /**
   * The use case's reactive stream is turned into a flow, and each emission goes to
   * onOfferFetched, so later updates of the same offer keep reaching the screen. An error ends the
   * collection and is stored, with no retry.
   */
  private fun fetchSummary(orderId: String) {
    viewModelScope.launch {
      try {
        getOfferDetailUseCase(orderId)
            .asFlow()
            .collect { onOfferFetched(it) }
      } catch (e: Exception) {
        Timber.e(e)
        setState(state.setError(e))
      }
    }
  }

  /**
   * Every payment-method update reloads the full card list and replaces paymentCards. The
   * selection itself is rechecked by updateSelectedPaymentMethodAvailability.
   */
  private fun listenForPaymentMethodChanges() {
    viewModelScope.launch {
      getPaymentMethodUpdatesUseCase()
          .collect {
            try {
              setState(state.copy(paymentCards = getPaymentCardsUseCase()))
            } catch (e: Exception) {
              Timber.e(e)
            }
          }
    }
  }

  /**
   * Asks for Google Pay payment data for the state's total price and hands the resulting task to
   * the screen, which launches it. The result comes back through onGooglePaySuccess.
   */
  private fun onGooglePayButtonClicked() {
    viewModelScope.launch {
      val task = loadPaymentDataUseCase(state.totalPrice())
      events.emit(OfferDetailEvent.LaunchGooglePay(task))
    }
  }

  /**
   * The first detail is tracked once, sets the default payment method and starts a discount
   * calculation. Later emissions only merge the new detail, keeping the user's selections and
   * causing no new tracking or recalculation.
   */
  internal fun onOfferFetched(offerDetail: OfferDetail) {
    if (state.offerDetail == null) {
      offerDetailTrackingDispatcher.onShowOfferLoaded(offerDetail, offerId)
      setState(state.setOfferDetail(offerDetail).setSelectedPaymentMethod(
          offerDetail.defaultPaymentMethod))
      updateDiscount()
    } else {
      setState(state.updateOfferDetail(offerDetail))
    }
  }

  /**
   * Cancels the previous calculation before starting, so only the latest state's result is
   * written. It does nothing without a loaded offer or once the offer is no longer pending
   * acceptance. The coupon already in state is reused and is never changed here.
   */
  private fun updateDiscount() {
    updateDiscountsJob?.cancel()
    updateDiscountsJob =
        viewModelScope.launch {
          val offerDetail = state.offerDetail ?: return@launch
          if (!offerDetail.offer.isPendingToAccept()) return@launch

          val id = state.selectedShipmentMethodId
          val shipmentMethods = offerDetail.availableShipmentMethods.shipmentMethods
          val shipmentMethod = shipmentMethods.firstOrNull { it.id.shipmentName == id }
          val shipmentPrice = shipmentMethod?.price
          val costOffer = offerDetail.offer.costs.serviceFees
          val offerAmount = offerDetail.offer.price
          val productId = offerDetail.ad.id
          val isBuyerOffer = offerDetail.offer.isBuyer
          val coupon = state.coupon
          val newState =
              try {
                val discount =
                    getDiscountsUseCase(
                        isBuyerOffer,
                        productId,
                        offerAmount,
                        id,
                        shipmentPrice,
                        costOffer,
                        coupon,
                        offerId)
                // A successful calculation also clears any stale coupon error.
                state.updateDiscount(discount).couponError(null)
              } catch (exception: Exception) {
                when (exception) {
                  is CouponException -> state.couponError(exception)
                  is CancellationException -> throw exception
                  else -> {
                    Timber.e(exception)
                    // Unlike the coupon path, general failures are stored through copy(error =
                    // ...) rather than setError.
                    state.copy(error = exception)
                  }
                }
              }
          setState(newState)
        }
  }

  /**
   * Watches every state change. Whenever the selected method is reported unavailable, for example
   * after the card list changes, the selection is cleared. StateFlow conflation means only the
   * latest of quickly repeated states is checked.
   */
  private fun updateSelectedPaymentMethodAvailability() {
    viewModelScope.launch {
      stateFlow
          .map { it.isSelectedPaymentMethodAvailable() }
          .collect { isAvailable ->
            if (!isAvailable) setState(state.copy(selectedPaymentMethod = null))
          }
    }
  }

  /**
   * The address is checked before anything else. When the user is the buyer of the offer, the
   * seller's offer is accepted with payment. Otherwise the buyer's offer is accepted, passing null
   * country and date.
   */
  override fun onAcceptOffer(): Unit = with(state) {
    val selectedAddress = selectedAddress
    if (selectedAddress == null) {
      setState(state.setRequiredAddressDataError(true))
      return
    }

    val offerDetail = offerDetail ?: throw IllegalPresenterStateException(this)
    if (offerDetail.offer.isBuyer) {
      acceptSellerOffer(selectedAddress)
    } else {
      acceptBuyerOffer(selectedAddress, null, null)
    }
  }
}
