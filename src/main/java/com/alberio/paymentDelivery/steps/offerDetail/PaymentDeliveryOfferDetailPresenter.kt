/*
 * Presenter for an offer detail screen. On construction it loads the offer and starts listening to
 * bank account and payment method update streams. Every result is folded into one immutable
 * OfferDetailPresenterState, exposed through the public stateFlow. User actions arrive through
 * OfferDetailViewEvents and follow one pattern: check the required fields in state, set a loading
 * flag, then run a use case through an RxJava chain disposed on destroy or a coroutine in
 * presenterScope. Outcomes go back into state, to view callbacks or to the navigator. Discounts
 * are recalculated whenever the offer, the address, the shipment method or the coupon changes.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launchUnit
import com.alberio.address.Address
import com.alberio.address.GetAddressUseCase
import com.alberio.bankAccount.BankAccountUpdate
import com.alberio.bankAccount.GetBankAccountListUpdates
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.coroutines.DispatchersProvider
import com.alberio.experiments.featureFlags.PayWithNativeCreditCardsFeatureFlag
import com.alberio.navigation.Navigator
import com.alberio.navigation.paymentAndDelivery.BarCodeNavigationParams
import com.alberio.paymentDelivery.model.ShipmentMethodId
import com.alberio.paymentDelivery.steps.common.usecases.CouponException
import com.alberio.paymentDelivery.steps.common.usecases.GetDiscountsUseCase
import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferSurveyOption
import com.alberio.paymentDelivery.steps.offerDetail.usecases.AcceptBuyerOfferUseCase
import com.alberio.paymentDelivery.steps.offerDetail.usecases.AcceptSellerOfferUseCase
import com.alberio.paymentDelivery.steps.offerDetail.usecases.AcceptSellerOfferUseCaseV2
import com.alberio.paymentDelivery.steps.offerDetail.usecases.GetOfferDetailUseCase
import com.alberio.paymentDelivery.steps.offerDetail.usecases.RejectSellerOfferUseCase
import com.alberio.paymentDelivery.steps.offerDetail.usecases.SetLastSelectedShipmentMethodUseCase
import com.alberio.paymentDelivery.steps.offerDetail.usecases.WithdrawOfferUseCase
import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyOption
import com.alberio.paymentMethods.GetPaymentMethodUpdatesUseCase
import com.alberio.paymentMethods.GetPaymentMethodsUseCase
import com.alberio.paymentMethods.PaymentMethodUpdate
import com.alberio.pickuppoints.PickupPoint
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodsEvents
import com.alberio.wallet.DataMissingToCreateWalletUserException
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each mutation reads the current state and writes back a modified copy. Rx callbacks and
 * coroutines therefore always base their change on the latest value, not on a snapshot taken when
 * the action started.
 */
class PaymentDeliveryOfferDetailPresenter(
    private val offerId: String,
    private val getOfferDetailUseCase: GetOfferDetailUseCase,
    private val getAddressUseCase: GetAddressUseCase,
    private val offerDetailTrackingDispatcher: OfferDetailTrackingDispatcher,
    private val navigator: Navigator,
    private val acceptSellerOfferUseCase: AcceptSellerOfferUseCase,
    private val acceptSellerOfferUseCaseV2: AcceptSellerOfferUseCaseV2,
    private val acceptBuyerOfferUseCase: AcceptBuyerOfferUseCase,
    private val rejectSellerOfferUseCase: RejectSellerOfferUseCase,
    private val setLastSelectedShipmentMethodUseCase: SetLastSelectedShipmentMethodUseCase,
    private val withdrawOfferUseCase: WithdrawOfferUseCase,
    private val getBankAccountListUpdates: GetBankAccountListUpdates,
    private val payWithNativeCreditCardsFeatureFlag: PayWithNativeCreditCardsFeatureFlag,
    private val getDiscountsUseCase: GetDiscountsUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getPaymentMethodUpdatesUseCase: GetPaymentMethodUpdatesUseCase,
    private val trackingDispatcher: TrackingDispatcher
) : BasePresenter<PaymentDeliveryOfferDetailUi>(),
    OfferDetailViewEvents {

    /**
     * Holds the most recent discount recalculation so the next updateDiscount call can cancel it,
     * and only the newest result lands in state. onCouponAdded cancels this job but does not
     * replace it with its own coroutine.
     */
    private var updateDiscountsJob: Job? = null

    /**
     * Single source of truth for the screen; the state property below is only a read/write
     * shortcut to its value. It is declared above init so it is already initialized when the init
     * calls start reading and writing state.
     */
    val stateFlow: MutableStateFlow<OfferDetailPresenterState> = MutableStateFlow(OfferDetailPresenterState.INITIAL)

    var state: OfferDetailPresenterState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    /**
     * These three calls start as soon as the presenter is built, before any view event can arrive.
     * Their results only reach the screen through state.
     */
    init {
        fetchSummary(offerId)
        listenForBankAccountChanges()
        listenForPaymentMethodChanges()
    }

    /**
     * Must be assigned before a buyer acceptance can fail with
     * DataMissingToCreateWalletUserException. Otherwise that error path throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sellerNationalityFormLauncher: ActivityResultLauncher<Unit>

    /**
     * Validation runs in a fixed order: bank data first, then shipment method. Each check sets
     * only its own error flag and returns before the loading flag is touched, so the user fixes
     * one missing field at a time. Throws IllegalPresenterStateException if the offer detail has
     * not loaded yet.
     */
    private fun acceptBuyerOffer(shippingAddress: Address, country: String?, date: Date?) {
        val offerDetail = state.offerDetail ?: throw IllegalPresenterStateException(state)
        val offerId = offerDetail.offer.offerId
        val selectedShipmentMethodId = state.selectedShipmentMethodId
        val bankData = state.bankData

        if (bankData == null) {
            state = state.setRequiredBankDataError(true)
            return
        }

        if (selectedShipmentMethodId == null) {
            state = state.setRequiredShipmentMethodError(true)
            return
        }

        state = state.setAcceptLoading(true)

        acceptBuyerOfferUseCase(
            offerId = offerId,
            shippingAddress = shippingAddress,
            bankData = bankData,
            shipmentMethodId = selectedShipmentMethodId,
            country = country,
            date = date
        )
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .logErrorsInTimber()
            .doFinally {
                // doFinally clears the loading flag on success, on error and on dispose, so the
                // accept button cannot stay stuck in loading.
                state = state.setAcceptLoading(false)
            }
            .subscribeBy(
                onComplete = {
                    offerDetailTrackingDispatcher.acceptBuyerOffer(offerDetail)
                    view.onBuyerOfferAccepted()
                },
                onError = { throwable: Throwable ->
                    if (throwable is DataMissingToCreateWalletUserException) {
                        // A missing-wallet-data error opens the nationality form instead of
                        // showing an error. The offer is not retried automatically.
                        sellerNationalityFormLauncher.launchUnit()
                    } else {
                        state = state.setError(throwable)
                    }
                }
            )
            .disposeOnDestroy()
    }

    /**
     * Validation order is: shipment method, then pickup point, then (only with the native card
     * flag on) payment card. A pickup point is required only when the selected method equals
     * ShipmentMethodId.CORREOS_PICKUP.shipmentName. Any other method passes with a null pickup
     * point, and null is forwarded as pickupPointId.
     */
    private fun acceptSellerOffer(shippingAddress: Address) {
        val offerDetail = state.offerDetail ?: throw IllegalPresenterStateException(state)
        val offerId = offerDetail.offer.offerId
        val selectedShipmentMethodId = state.selectedShipmentMethodId
        val selectedPickupPoint = state.selectedPickupPoint
        val selectedPaymentCard = state.selectedPaymentCard
        val adId = offerDetail.ad.id
        val coupon = state.coupon

        if (selectedShipmentMethodId == null) {
            state = state.copy(requiredShipmentMethodError = true)
            return
        }

        if (selectedShipmentMethodId == ShipmentMethodId.CORREOS_PICKUP.shipmentName &&
            selectedPickupPoint == null
        ) {
            state = state.copy(requiredPickupPointError = true)
            return
        }

        state = state.setAcceptLoading(true)

        if (payWithNativeCreditCardsFeatureFlag.isEnabled()) {
            if (selectedPaymentCard == null) {
                // The loading flag was already set above, so this early return has to clear it in
                // the same update.
                state = state.copy(requiredPaymentCardError = true).setAcceptLoading(false)
                return
            }
            // Coroutine path used when the native card flag is on. Here the use case is a suspend
            // call that returns the payment link directly.
            DispatchersProvider.presenterScope().launch {
                try {
                    val paymentLink =
                        acceptSellerOfferUseCaseV2(
                            offerId = offerId,
                            adId = adId,
                            shippingAddress = shippingAddress,
                            shipmentMethodId = selectedShipmentMethodId,
                            pickupPointId = selectedPickupPoint?.id,
                            paymentCardId = selectedPaymentCard.id,
                            coupon = coupon
                        )
                    // Tracking reads state.coupon when the call completes, not the coupon captured
                    // before the request.
                    offerDetailTrackingDispatcher.acceptSellerOffer(offerDetail, state.coupon)
                    view.onSellerOfferAccepted(adId, paymentLink)
                } catch (e: Exception) {
                    Timber.e(e)
                    state = state.setError(e)
                }
                // Runs after both the success and the catch branch, ending the loading started
                // above.
                state = state.setAcceptLoading(false)
            }
        } else {
            // Legacy Rx path used when the flag is off. It sends no card or ad id, and the payment
            // link arrives through onSuccess.
            acceptSellerOfferUseCase(
                offerId = offerId,
                shippingAddress = shippingAddress,
                shipmentMethodId = selectedShipmentMethodId,
                pickupPointId = selectedPickupPoint?.id,
                coupon = coupon
            )
                .applySchedulers()
                .delayUntilViewIsAvailable()
                .logErrorsInTimber()
                .doFinally {
                    state = state.setAcceptLoading(false)
                }
                .subscribeBy(
                    onSuccess = { paymentLink ->
                        offerDetailTrackingDispatcher.acceptSellerOffer(offerDetail, state.coupon)
                        view.onSellerOfferAccepted(adId, paymentLink)
                    },
                    onError = { throwable: Throwable ->
                        state = state.setError(throwable)
                    }
                )
                .disposeOnDestroy()
        }
    }

    /**
     * Called only from init with the presenter's offerId. A load failure is stored as the screen
     * error, with no retry here.
     */
    private fun fetchSummary(orderId: String) {
        getOfferDetailUseCase(orderId)
            .applySchedulers()
            .logErrorsInTimber()
            .delayUntilViewIsAvailable()
            .subscribeBy(onError = { throwable: Throwable -> state = state.setError(throwable) }) { offerDetail ->
                onOfferFetched(offerDetail)
            }
            .disposeOnDestroy()
    }

    /**
     * The first emission initializes the screen: tracking, offer detail, default card and a
     * discount calculation. Later emissions only merge through updateOfferDetail and keep the
     * user's current selections. Card choice example: cards [A, B(default)] selects B; [A, B] with
     * no default selects A; an empty list selects null.
     */
    private fun onOfferFetched(offerDetail: OfferDetail) {
        if (state.offerDetail == null) {
            offerDetailTrackingDispatcher.onShowOfferLoaded(offerDetail, offerId)
            state = state
                .setOfferDetail(offerDetail)
                .setSelectedPaymentCard(
                    offerDetail.paymentMethods.find { it.isDefault }
                        ?: offerDetail.paymentMethods.firstOrNull()
                )
            updateDiscount()
        } else {
            state = state.updateOfferDetail(offerDetail)
        }
    }

    /**
     * Collects bank account updates for the presenter's lifetime. Added always replaces the
     * current bank data, whatever its id. Removed and Updated change state only when their id
     * matches the one on screen. Example: with bankData id "1" shown, Removed("2") leaves state as
     * it is, while Removed("1") clears it.
     */
    private fun listenForBankAccountChanges() {
        DispatchersProvider.presenterScope().launch {
            getBankAccountListUpdates().collect { bankAccount ->
                state = when (bankAccount) {
                    is BankAccountUpdate.Added -> {
                        state.updateBankData(
                            id = bankAccount.element.id,
                            fullname = bankAccount.element.fullName,
                            iban = bankAccount.element.iban
                        )
                    }

                    is BankAccountUpdate.Removed -> {
                        if (state.bankData?.id == bankAccount.id) {
                            state.removeBankData()
                        } else {
                            state
                        }
                    }

                    is BankAccountUpdate.Updated -> {
                        if (state.bankData?.id == bankAccount.element.id) {
                            state.updateBankData(
                                id = bankAccount.element.id,
                                fullname = bankAccount.element.fullName,
                                iban = bankAccount.element.iban
                            )
                        } else {
                            state
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps paymentCards in step with updates. An added card is auto-selected only when it makes
     * the list size exactly 1, so the first card a user adds becomes the selection without
     * overriding an existing choice. Removing the selected card leaves the selection null.
     * Removing another card keeps it.
     */
    private fun listenForPaymentMethodChanges() {
        DispatchersProvider.presenterScope().launch {
            getPaymentMethodUpdatesUseCase().collect { paymentMethod ->
                when (paymentMethod) {
                    is PaymentMethodUpdate.Added -> {
                        val updatedPaymentCards = state.paymentCards + paymentMethod.element
                        state = state.setPaymentCards(updatedPaymentCards)
                        if (updatedPaymentCards.size == 1) {
                            state = state.setSelectedPaymentCard(updatedPaymentCards.firstOrNull())
                        }
                    }

                    is PaymentMethodUpdate.Removed -> {
                        state =
                            state
                                .setPaymentCards(state.paymentCards.filter { it.id != paymentMethod.id })
                                .setSelectedPaymentCard(
                                    state.selectedPaymentCard?.takeUnless { it.id == paymentMethod.id }
                                )
                    }
                }
            }
        }
    }

    /**
     * Recalculates discounts for the current offer, shipment method and coupon. It returns without
     * a request when the offer is not loaded or no longer pending acceptance.
     */
    private fun updateDiscount() {
        updateDiscountsJob?.cancel()
        updateDiscountsJob =
            DispatchersProvider.presenterScope().launch {
                val offerDetail = state.offerDetail ?: return@launch
                if (offerDetail.offer.isPendingToAccept.not()) {
                    return@launch
                }
                val selectedShipmentMethod = state.selectedShipmentMethodId
                // This is the selected method's price, or null when no method is selected or the
                // id is not among the available methods. A null price is still sent to the use
                // case.
                val shipmentMethod =
                    offerDetail.availableShipmentMethods.shipmentMethods
                        .find { it.id.shipmentName == selectedShipmentMethod }
                        ?.price
                val serviceFees = offerDetail.offer.costs.serviceFees
                val offerPrice = offerDetail.offer.price
                val adId = offerDetail.ad.id
                val isBuyerView = offerDetail.offer.isBuyer
                val coupon = state.coupon

                try {
                    val discounts =
                        getDiscountsUseCase.invoke(
                            itemIsAd = isBuyerView,
                            itemTypeId = adId,
                            itemPrice = offerPrice,
                            shipmentMethod = selectedShipmentMethod,
                            shipmentPrice = shipmentMethod,
                            serviceFees = serviceFees,
                            coupon = coupon,
                            offerId = offerId
                        )
                    // A successful recalculation also clears any earlier coupon error.
                    state =
                        state
                            .updateDiscount(discounts)
                            .couponError(null)
                } catch (e: Exception) {
                    // CancellationException is rethrown so that a newer updateDiscount cancelling
                    // this job ends it quietly instead of showing an error. A CouponException only
                    // flags the coupon; any other failure becomes the screen error.
                    when (e) {
                        is CouponException -> state = state.couponError(e)
                        is CancellationException -> throw e
                        else -> {
                            Timber.e(e)
                            state = state.copy(error = e)
                        }
                    }
                }
            }
    }

    /**
     * Entry point that carries country and date, unlike onAcceptOffer, which passes null for both.
     * A missing address sets the address error and skips every other check.
     */
    fun onAcceptBuyerOffer(
        country: String,
        date: Date
    ) {
        state.selectedAddress?.let { address ->
            acceptBuyerOffer(address, country, date)
        } ?: run {
            state = state.setRequiredAddressDataError(true)
        }
    }

    /**
     * The address is checked first. The offer must be loaded, or IllegalPresenterStateException is
     * thrown. When offer.isBuyer is true it runs acceptSellerOffer; otherwise it runs
     * acceptBuyerOffer with null country and date.
     */
    override fun onAcceptOffer() {
        state.selectedAddress?.let { address ->
            val offer = state.offerDetail?.offer ?: throw IllegalPresenterStateException(state)
            if (offer.isBuyer) {
                acceptSellerOffer(address)
            } else {
                acceptBuyerOffer(address, null, null)
            }
        } ?: run {
            state = state.setRequiredAddressDataError(true)
        }
    }

    /**
     * The address error is cleared before leaving, so the flag is gone when the user returns.
     */
    override fun onAddAddressButtonClick() {
        offerDetailTrackingDispatcher.onAddAddressButtonClick()
        state = state.setRequiredAddressDataError(false)
        navigator.navigateToCreateAddress(view)
    }

    override fun onAddBankNumberButtonClick() {
        navigator.navigateToCreateBankAccount(view)
        state = state.setRequiredBankDataError(false)
    }

    /**
     * Only tracks the click; the coupon itself arrives later through onCouponAdded. Throws
     * IllegalStateException if the offer is not loaded.
     */
    override fun onAddCouponClicked() {
        val offerDetail = state.offerDetail ?: throw IllegalStateException()
        val offerPrice = offerDetail.offer.price
        val adId = offerDetail.ad.id
        offerDetailTrackingDispatcher.onAddCouponClicked(offerId, adId, offerPrice)
    }

    /**
     * Only tracks the event; opening the card form is not done here.
     */
    override fun onAddPaymentMethodClicked() {
        trackingDispatcher.trackEvent(
            PaymentMethodsEvents.PaymentMethodAdded(
                from = PaymentMethodsEvents.PaymentMethodAdded.From.OfferDetail
            )
        )
    }

    override fun onAddPickupPointButtonClick() {
        navigator.navigateToPickupPoints(view)
    }

    /**
     * Loads the full address by id, stores it and recalculates discounts, since the address is
     * part of the state the discount request is built from. This chain has no
     * delayUntilViewIsAvailable.
     */
    fun onAddressSelected(addressId: String) {
        getAddressUseCase(addressId = addressId)
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(
                onError = { th ->
                    state = state.setError(th)
                },
                onSuccess = { getAddressResult ->
                    state = state.updateSelectedAddress(getAddressResult.address)
                    updateDiscount()
                }
            ).disposeOnDestroy()
    }

    /**
     * Edits the selected address when there is one; otherwise opens address creation.
     */
    override fun onAddressSelectorClick() {
        state.selectedAddress?.let {
            navigator.navigateToEditAddress(view, it.id)
        } ?: run {
            navigator.navigateToCreateAddress(view)
        }
    }

    /**
     * Throws IllegalStateException when no bank data is set; the selector is only expected once an
     * account exists.
     */
    override fun onBankNumberSelectorClick() {
        val bankData = state.bankData ?: throw IllegalStateException()
        navigator.navigateToEditBankAccount(bankData.id, view)
    }

    /**
     * The shipment method price feeds the discount request, so changing the method triggers a
     * recalculation. Persisting the choice runs on its own, and a failure there is only logged.
     */
    override fun onCheckedShipmentMethod(id: String) {
        state =
            state
                .setRequiredShipmentMethodError(false)
                .setSelectedShipmentMethod(id)

        updateDiscount()

        setLastSelectedShipmentMethodUseCase(id)
            .applySchedulers()
            .subscribeByLoggingErrors()
            .disposeOnDestroy()
    }

    override fun onConsentsClicked() {
        navigator.navigateToMAETermsAndConditions(view)
    }

    /**
     * Cancels any pending updateDiscount so its result cannot overwrite this one. The coroutine
     * here is not stored in updateDiscountsJob, so a later updateDiscount does not cancel it. The
     * coupon is saved to state only when the discount request succeeds.
     */
    override fun onCouponAdded(coupon: String) {
        state = state.couponError(null).applyingCoupon(true)
        updateDiscountsJob?.cancel()
        DispatchersProvider.presenterScope().launch {
            val offerDetail = state.offerDetail ?: throw IllegalStateException()
            val selectedShipmentMethod = state.selectedShipmentMethodId
            val shipmentMethod =
                offerDetail.availableShipmentMethods.shipmentMethods
                    .find { it.id.shipmentName == selectedShipmentMethod }
                    ?.price
            val serviceFees = offerDetail.offer.costs.serviceFees
            val offerPrice = offerDetail.offer.price
            val adId = offerDetail.ad.id
            val isBuyerView = offerDetail.offer.isBuyer
            // newState is built from state at the moment the request finishes, so changes made in
            // the meantime are kept.
            val newState = try {
                val discounts =
                    getDiscountsUseCase.invoke(
                        itemIsAd = isBuyerView,
                        itemTypeId = adId,
                        itemPrice = offerPrice,
                        shipmentMethod = selectedShipmentMethod,
                        shipmentPrice = shipmentMethod,
                        serviceFees = serviceFees,
                        coupon = coupon,
                        offerId = offerId
                    )
                offerDetailTrackingDispatcher.onCouponAdded(coupon, offerId, adId, offerPrice)
                state
                    .updateDiscount(discounts)
                    .updateCoupon(coupon)
                    .couponError(null)
            } catch (e: Exception) {
                // The failure is tracked for every exception, including non-coupon errors that end
                // up as the screen error.
                offerDetailTrackingDispatcher.onCouponAddingFailure(coupon, offerId, adId, offerPrice)
                when (e) {
                    is CouponException -> state.couponError(e)
                    else -> {
                        Timber.e(e)
                        state.setError(e)
                    }
                }
            }
            // applyingCoupon is cleared on both outcomes.
            state = newState.applyingCoupon(false)
        }
    }

    override fun onGoToWalletClicked() {
        navigator.navigateToMyWallet(view, true)
    }

    override fun onIndicateIfProductIsOkClicked() {
        navigator.navigateToAllOk(view, offerId)
    }

    override fun onOrderTrackingClicked(trackingLink: String) {
        navigator.navigateToUrlUsingBrowser(view, trackingLink)
    }

    /**
     * Opens the payment for an already accepted order through the same view callback used after a
     * seller acceptance.
     */
    override fun onPayOrderClicked(paymentLink: String) {
        val adId =
            state.offerDetail?.ad?.id
                ?: throw IllegalPresenterStateException(state)
        view.onSellerOfferAccepted(adId, paymentLink)
    }

    /**
     * A card id not in paymentCards triggers a reload. The fresh list replaces paymentCards, and
     * if the id is still missing the selection becomes null.
     */
    override fun onPaymentCardSelected(cardId: String) {
        val paymentCard =
            state.paymentCards.find { it.id == cardId } ?: run {
                // Unknown card: reload the payment methods and select it from the fresh list
                DispatchersProvider.presenterScope().launch {
                    val cards = getPaymentMethodsUseCase()
                    state = state.copy(
                        selectedPaymentCard = cards.find { it.id == cardId },
                        paymentCards = cards
                    )
                }
                return
            }
        state = state.copy(selectedPaymentCard = paymentCard)
    }

    /**
     * Picking a point also clears the required-pickup-point error set by acceptSellerOffer.
     */
    fun onPickupPointSelected(pickupPoint: PickupPoint) {
        state = state.copy(selectedPickupPoint = pickupPoint).copy(requiredPickupPointError = false)
    }

    override fun onPickupPointSelectorClick() {
        navigator.navigateToPickupPoints(view)
    }

    /**
     * Does nothing when the profile or its userId is null. Throws when the offer is not loaded.
     */
    override fun onProfileImageClick() {
        val offerDetail = state.offerDetail ?: throw IllegalPresenterStateException(state)
        offerDetail.profile?.userId?.let { navigator.navigateToPublicProfile(view, it, false) }
    }

    /**
     * The survey option and comment go only to tracking; the use case receives just the offer id.
     * Success merges the returned offer through updateOffer, and rejectLoading is cleared in
     * doFinally.
     */
    override fun onRejectOffer(
        rejectOfferSurveyOption: RejectOfferSurveyOption?,
        comment: String?
    ) {
        val offerDetail = state.offerDetail ?: throw IllegalPresenterStateException(state)
        val offerId = offerDetail.offer.offerId
        state = state.setRejectLoading(true)
        rejectSellerOfferUseCase(offerId = offerId)
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .logErrorsInTimber()
            .doFinally {
                state = state.setRejectLoading(false)
            }
            .subscribeBy(
                onError = { throwable: Throwable ->
                    state = state.setError(throwable)
                },
                onSuccess = { updatedOffer ->
                    offerDetailTrackingDispatcher.onRejectOffer(
                        offerDetail,
                        rejectOfferSurveyOption,
                        comment
                    )
                    state = state.updateOffer(updatedOffer)
                }
            )
            .disposeOnDestroy()
    }

    /**
     * Same as onSeePickUpBarCodeButtonClicked except for the DELIVERY code type.
     */
    override fun onSeeBarCodeButtonClicked(code: String) {
        navigator.navigateToBarcode(
            view,
            BarCodeNavigationParams(
                code = code,
                shippingCodeType = BarCodeNavigationParams.ShippingCodeType.DELIVERY
            )
        )
    }

    override fun onSeePickUpBarCodeButtonClicked(code: String) {
        navigator.navigateToBarcode(
            view,
            BarCodeNavigationParams(
                code = code,
                shippingCodeType = BarCodeNavigationParams.ShippingCodeType.PICKUP
            )
        )
    }

    /**
     * The survey option and comment go only to tracking. The returned offer detail replaces state
     * through updateOfferDetail. Tracking receives the offer detail captured before withdrawal.
     */
    override fun onWithdrawClick(
        withdrawOfferSurveyOption: WithdrawOfferSurveyOption,
        comment: String?
    ) {
        val offerDetail = state.offerDetail ?: throw IllegalPresenterStateException(state)
        val offerId = offerDetail.offer.offerId
        state = state.setWithdrawLoading(true)
        withdrawOfferUseCase(offerId = offerId)
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .logErrorsInTimber()
            .doFinally {
                state = state.setWithdrawLoading(false)
            }
            .subscribeBy(
                onError = { th ->
                    state = state.setError(th)
                },
                onSuccess = { updatedOffer ->
                    state = state.updateOfferDetail(updatedOffer)
                    offerDetailTrackingDispatcher.offerWithdrawn(
                        offerDetail,
                        withdrawOfferSurveyOption,
                        comment
                    )
                }
            )
            .disposeOnDestroy()
    }
}
