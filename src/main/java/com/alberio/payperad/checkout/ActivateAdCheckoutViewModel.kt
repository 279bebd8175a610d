/*
 * Drives a pay-per-ad checkout screen. It loads the product price and transaction, runs the
 * purchase through the billing component, retries redeeming a pending purchase and sends
 * navigation events. UI state lives in the SavedStateHandle under one key, and stateFlow emits
 * every write, so all updates go through setState. Purchase results and redeem outcomes become
 * either Success or a copy of Loaded with a purchaseError, and each outcome is reported to the
 * tracker. Actions that only make sense on a loaded screen copy the current Loaded state and do
 * nothing when the screen is in any other state.
 */
package com.alberio.payperad.checkout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.kotlin.doNothing
import com.alberio.domain.products.purchase.GetPayPerAdProductUseCase
import com.alberio.domain.products.purchase.PurchaseProductResult
import com.alberio.domain.products.purchase.PurchaseProductUseCase
import com.alberio.domain.products.purchase.RedeemLocalPendingPurchaseUseCase
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult
import com.alberio.domain.products.purchase.billing.BillingClientUiComponent
import com.alberio.domain.products.purchase.common.debug.InAppDebugLog
import com.alberio.payperad.checkout.tracking.ActivateAdCheckoutTracker
import com.alberio.tracking.events.payPerAd.PayPerAdOrigin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class ActivateAdCheckoutViewModel(
    private val billingClientUiComponent: BillingClientUiComponent,
    private val getPayPerAdProductUseCase: GetPayPerAdProductUseCase,
    private val purchaseProductUseCase: PurchaseProductUseCase,
    private val redeemLocalPendingPurchaseUseCase: RedeemLocalPendingPurchaseUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val activateAdCheckoutTracker: ActivateAdCheckoutTracker
) : ViewModel(), ActivateAdCheckoutInteractions {

    private companion object {
        const val UI_STATE_KEY = "ActivateAdCheckoutViewModel.UI_STATE_KEY"
    }

    /**
     * Each launch argument is read from the saved state, and requireNotNull throws
     * IllegalArgumentException while the view model is being built if any of them is absent.
     */
    val adId: String = requireNotNull(savedStateHandle["EXTRA_AD_ID"])
    val categoryId: String = requireNotNull(savedStateHandle["EXTRA_CATEGORY_ID"])
    val origin: PayPerAdOrigin = requireNotNull(savedStateHandle["EXTRA_ORIGIN"])
    val token: String = requireNotNull(savedStateHandle["EXTRA_TOKEN"])

    /**
     * Starts as Loading when the key has no saved value, and reflects each later write made by
     * setState.
     */
    val stateFlow: StateFlow<ActivateAdCheckoutUiState> =
        savedStateHandle.getStateFlow(UI_STATE_KEY, ActivateAdCheckoutUiState.Loading)

    private val currentState: ActivateAdCheckoutUiState
        get() = stateFlow.value

    private val currentLoadedState: ActivateAdCheckoutUiState.Loaded?
        get() = currentState as? ActivateAdCheckoutUiState.Loaded

    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the event, and
     * an event sent while nothing collects is dropped.
     */
    val eventsFlow = MutableSharedFlow<ActivateAdCheckoutEvents>()

    init {
        // The fetch starts as soon as the view model exists, so the screen never needs to ask for
        // it.
        fetchPayPerAdProduct()
    }

    private fun fetchPayPerAdProduct() {
        viewModelScope.launch {
            try {
                val result = getPayPerAdProductUseCase.invoke(adId, token)

                // The same price fills both currentPrice and priceToPay, with one ad on publish. A
                // price of 5 therefore shows 5 as both the current price and the amount to pay.
                val price = (result.price).toFloat()

                val paymentData = ActivateAdCheckoutUiState.Loaded.PaymentData(
                    adsOnPublish = 1,
                    currentPrice = price,
                    priceToPay = price
                )

                val loadedState = ActivateAdCheckoutUiState.Loaded(
                    productId = result.productId,
                    transactionId = result.transactionId,
                    paymentData = paymentData
                )

                setState(loadedState)
                activateAdCheckoutTracker.pageViewed(origin, categoryId)
            } catch (exception: Throwable) {
                Timber.e(exception)
                setState(ActivateAdCheckoutUiState.Error(exception))
                activateAdCheckoutTracker.errorPageViewed(origin, categoryId)
            }
        }
    }

    private fun onPurchaseCompleted(purchaseResult: PurchaseProductResult) {
        // A result that arrives when the screen is no longer Loaded is ignored, and nothing is
        // tracked for it.
        val loadedState = currentLoadedState ?: return
        val newState = when (purchaseResult) {
            is PurchaseProductResult.Success -> ActivateAdCheckoutUiState.Success
            is PurchaseProductResult.PendingPayment -> loadedState.copy(
                purchaseError = ActivateAdCheckoutUiState.Loaded.PurchaseError.PendingPayment
            )
            PurchaseProductResult.PaymentFatalError -> loadedState.copy(
                purchaseError = ActivateAdCheckoutUiState.Loaded.PurchaseError.PaymentFatalError
            )
            PurchaseProductResult.PaymentNonFatalError -> loadedState.copy(
                purchaseError = ActivateAdCheckoutUiState.Loaded.PurchaseError.PaymentError
            )
            PurchaseProductResult.RedeemOrConsumeFatalError -> loadedState.copy(
                purchaseError = ActivateAdCheckoutUiState.Loaded.PurchaseError.RedeemOrConsumeFatalError
            )
            PurchaseProductResult.RedeemOrConsumeNonFatalError -> loadedState.copy(
                purchaseError = ActivateAdCheckoutUiState.Loaded.PurchaseError.RedeemOrConsumeError
            )
        }
        setState(newState)

        // Tracks the state just written: Success counts as a success view, and a Loaded state,
        // which here always carries a purchaseError, counts as an error view with that error.
        when (val state = currentState) {
            is ActivateAdCheckoutUiState.Success -> {
                activateAdCheckoutTracker.successPageViewed(origin, categoryId)
            }
            is ActivateAdCheckoutUiState.Loaded -> {
                activateAdCheckoutTracker.errorPageViewed(
                    origin = origin,
                    categoryId = categoryId,
                    error = state.purchaseError)
            }
            else -> doNothing()
        }
    }

    private fun purchase() {
        viewModelScope.launch {
            try {
                // The product and transaction ids are captured before loading begins, and a screen
                // that is not Loaded never starts a purchase.
                val loadedState = currentLoadedState ?: return@launch

                updateState(currentLoadedState?.copy(isLoading = true))

                val result = purchaseProductUseCase.invoke(
                    transactionId = loadedState.transactionId,
                    productId = loadedState.productId,
                    uiComponent = billingClientUiComponent
                )

                // Loading is cleared before the result is mapped, so an error copy made afterwards
                // is not left showing a spinner.
                updateState(currentLoadedState?.copy(isLoading = false))

                onPurchaseCompleted(result)
            } catch (exception: Throwable){
                Timber.e(exception)
                setState(ActivateAdCheckoutUiState.Error(exception))
                activateAdCheckoutTracker.errorPageViewed(origin, categoryId)
            }
        }
    }

    private fun setState(value: ActivateAdCheckoutUiState) {
        savedStateHandle[UI_STATE_KEY] = value
    }

    /**
     * Lets callers pass currentLoadedState?.copy(...) directly. When the screen is Loading, Error
     * or Success, the copy is null and the state is left as it is.
     */
    private fun updateState(newState: ActivateAdCheckoutUiState?) {
        if (newState != null)
            setState(newState)
    }

    /**
     * Retry fetching the activate ad checkout information (e.g. price)
     */
    override fun onRetryClicked() {
        // Loading is set first so the error screen is replaced at once, before the new fetch
        // finishes.
        setState(ActivateAdCheckoutUiState.Loading)
        fetchPayPerAdProduct()
    }

    override fun onClosePurchaseErrorClicked() {
        // Has no effect unless the screen is Loaded.
        updateState(currentLoadedState?.copy(purchaseError = null))
    }

    /**
     * Emits the event to navigate to contact support
     */
    override fun onContactSupportClicked() {
        viewModelScope.launch {
            eventsFlow.emit(ActivateAdCheckoutEvents.NavigateToContactSupport)
        }
    }

    /**
     * Emits the event to navigate to My Ads. If current state is Success
     * then navigate to my ads. If not then navigate to my paused ads
     */
    override fun onGoToMyAdsClicked() {
        viewModelScope.launch {
            // The event is chosen from the state at the moment the coroutine runs, so a purchase
            // that ends in Success leads to My Ads and any other state leads to paused ads.
            val event = when ( currentState ) {
                is ActivateAdCheckoutUiState.Success -> ActivateAdCheckoutEvents.NavigateToMyAds
                else -> ActivateAdCheckoutEvents.NavigateToMyPausedAds
            }
            eventsFlow.emit(event)
        }
    }

    /**
     * Emits the event to navigate to Publish Ad
     */
    override fun onGoToPublishAdClicked() {
        viewModelScope.launch {
            eventsFlow.emit(ActivateAdCheckoutEvents.NavigateToPublishAd)
        }
    }

    /**
     * Tracks the pay button click and launches the purchase flow
     */
    override fun onPayButtonClicked() {
        activateAdCheckoutTracker.onPayButtonClicked(origin, categoryId)
        purchase()
    }

    /**
     * Clears the purchase error and retries to purchase the product
     */
    override fun onRetryPaymentClicked() {
        // The error is cleared before purchase() reads the state, so the retry starts from a
        // Loaded state with no error.
        updateState(currentLoadedState?.copy(purchaseError = null))
        purchase()
    }

    /**
     * Retries redeeming the locally pending purchase
     */
    override fun onRetryRedeemOrConsumeClicked() {
        viewModelScope.launch {
            // Because the loading flag is set on the Loaded copy, a screen in any other state
            // shows no spinner during the retry.
            updateState(currentLoadedState?.copy(isLoading = true))

            try {
                // Suspends on the Rx result of the redeem use case until it completes or fails.
                when (redeemLocalPendingPurchaseUseCase.execute().await()) {
                    is RedeemPendingPurchaseResult.SuccessfullyRedeemed -> updateState(
                        ActivateAdCheckoutUiState.Success
                    )

                    RedeemPendingPurchaseResult.NoPendingPurchases -> {
                        // Having nothing to redeem is treated as a failure. The throw is caught
                        // below and shows RedeemOrConsumeFatalError.
                        val throwable = IllegalStateException("NoPendingPurchasesToRedeem on retryRedeem")
                        throw throwable
                    }

                    is RedeemPendingPurchaseResult.NonRetryableFailure -> {
                        updateState(
                            currentLoadedState?.copy(
                                purchaseError = ActivateAdCheckoutUiState.Loaded.PurchaseError.RedeemOrConsumeFatalError
                            ))
                    }

                    is RedeemPendingPurchaseResult.RetryableFailure -> {
                        updateState(
                            currentLoadedState?.copy(
                                purchaseError = ActivateAdCheckoutUiState.Loaded.PurchaseError.RedeemOrConsumeFatalError
                            ))
                    }
                }

            } catch (e: Throwable) {
                // Every failure here keeps the Loaded screen and adds RedeemOrConsumeFatalError
                // instead of switching to the Error screen.
                InAppDebugLog.log("redeemPurchase failed", e)
                updateState(
                    currentLoadedState?.copy(
                        purchaseError = ActivateAdCheckoutUiState.Loaded.PurchaseError.RedeemOrConsumeFatalError
                    ))
            } finally {
                // This runs on every outcome. After a successful redeem the state is Success, the
                // copy is null and nothing changes, while any failure clears the spinner on the
                // Loaded state.
                updateState(currentLoadedState?.copy(isLoading = false))
            }
        }

        when (val state = currentState) {
            is ActivateAdCheckoutUiState.Success -> {
                activateAdCheckoutTracker.successPageViewed(origin, categoryId)
            }
            is ActivateAdCheckoutUiState.Loaded -> {
                activateAdCheckoutTracker.errorPageViewed(
                    origin = origin,
                    categoryId = categoryId,
                    error = state.purchaseError)
            }
            else -> doNothing()
        }
    }
}
