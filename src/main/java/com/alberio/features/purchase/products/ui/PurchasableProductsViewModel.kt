/*
 * Drives the credit-purchase screen: on start it resets the stored attempt, checks Play Services,
 * tries to redeem a locally stored pending purchase and otherwise loads the product list. All UI
 * state lives in one MutableStateFlow, and its screenState variant acts as a state machine. Each
 * handler reads the current variant through a safe cast and does nothing when the screen is in any
 * other variant. User input arrives only through onAction, which launches one coroutine per
 * action. Navigation is sent as a callback on a separate shared flow, which the screen runs with
 * its own NavigationAwareComponent.
 */
package com.alberio.features.purchase.products.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.kotlin.doNothing
import com.alberio.domain.products.purchase.PurchaseCreditProductUseCase
import com.alberio.domain.products.purchase.PurchaseProductResult
import com.alberio.domain.products.purchase.RedeemLocalPendingPurchaseUseCase
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult
import com.alberio.domain.products.purchase.billing.BillingClientUiComponent
import com.alberio.domain.products.purchase.billing.playservices.PlayServicesClient
import com.alberio.domain.products.purchase.common.debug.InAppDebugLog
import com.alberio.domain.products.purchase.common.response.GetCreditProductsResponse
import com.alberio.domain.products.purchase.pending.PendingPurchasesRepository
import com.alberio.domain.products.purchase.purchasableProducts.PurchasableProductsRepository
import com.alberio.features.purchase.products.tracking.PurchasableProductsTrackingHelper
import com.alberio.navigation.Navigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.runBlocking

internal class PurchasableProductsViewModel(
    private val billingClient: BillingClientUiComponent,
    private val purchasableProductsRepository: PurchasableProductsRepository,
    private val purchaseCreditProductUseCase: PurchaseCreditProductUseCase,
    private val redeemLocalPendingPurchaseUseCase: RedeemLocalPendingPurchaseUseCase,
    private val navigator: Navigator,
    private val trackingHelper: PurchasableProductsTrackingHelper,
    private val playServicesClient: PlayServicesClient,
    private val pendingPurchasesRepository: PendingPurchasesRepository
) : ViewModel() {
    /**
     * Single source of truth for the screen. Every transition builds a new value with copy from
     * the current one, so flags such as playServicesNotAvailable or invalidAppVersion survive
     * screenState changes. Because this is a StateFlow, emitting a value equal to the current one
     * is dropped.
     */
    private val _state = MutableStateFlow(PurchasableProductsUiState())
    /**
     * Exposed as a SharedFlow but backed by the StateFlow, so collectors get the latest value on
     * subscription and only the newest value when updates come faster than they collect.
     */
    val state: SharedFlow<PurchasableProductsUiState> = _state.asStateFlow()

    /**
     * Carries navigation as lambdas that need a NavigationAwareComponent only the screen can
     * supply. With no replay or buffer, an emission made while nobody collects is lost, and emit
     * suspends until current collectors take it.
     */
    private val _navigationFlow = MutableSharedFlow<(NavigationAwareComponent) -> Unit>()
    val navigationFlow = _navigationFlow.asSharedFlow()

    /**
     * Runs once per ViewModel instance. The reset is awaited before the Play Services check, so
     * any redeem attempt starts from a cleared attempt record.
     */
    init {
        viewModelScope.launch {
            resetPreviousAttempt()
            checkPlayServices()
        }
    }

    /**
     * Gate for the whole startup flow. When Play Services is unavailable, neither pending
     * purchases nor products are fetched; only the flag is raised.
     */
    private suspend fun checkPlayServices() {
        if (playServicesClient.isAvailable) {
            checkForPendingPurchases()
        } else {
            announcePlayServicesNotAvailable()
        }
    }

    /**
     * await bridges the Rx completable into the coroutine, so a failure here is thrown out of the
     * init coroutine before checkPlayServices runs.
     */
    private suspend fun resetPreviousAttempt() {
        pendingPurchasesRepository.resetAttempt().await()
    }

    /**
     * Startup path. A pending purchase left from an earlier session takes priority over showing
     * the product list.
     */
    private suspend fun checkForPendingPurchases() {
        try {
            val redeemPendingPurchaseResult = redeemLocalPendingPurchaseUseCase.execute().await()
            // Tracking receives the raw result before branching, so every outcome is reported
            // once, including NoPendingPurchases.
            trackingHelper.onRedeemPendingPurchaseResult(redeemPendingPurchaseResult)
            when (redeemPendingPurchaseResult) {
                is RedeemPendingPurchaseResult.SuccessfullyRedeemed -> {
                    // Shows the completed screen with purchaseLaunchedFromThisScreen false,
                    // because the purchase was made earlier and only redeemed now. No
                    // purchase-success tracking is sent on this path.
                    onRedeemPendingSuccess(redeemPendingPurchaseResult.purchaseResult.productId)
                }

                RedeemPendingPurchaseResult.NoPendingPurchases -> {
                    // Only this outcome moves on to the product list. Both failure branches below
                    // stop at PendingPurchaseError instead.
                    getPurchasableProducts()
                }

                is RedeemPendingPurchaseResult.NonRetryableFailure -> {
                    // Retryable and non-retryable failures lead to the same PendingPurchaseError
                    // screen; the distinction only reaches the tracking call above.
                    onRedeemPendingFailed(
                        redeemPendingPurchaseResult.purchaseResult.transactionId,
                        redeemPendingPurchaseResult.purchaseResult.productId
                    )
                }

                is RedeemPendingPurchaseResult.RetryableFailure -> {
                    onRedeemPendingFailed(
                        redeemPendingPurchaseResult.purchaseResult.transactionId,
                        redeemPendingPurchaseResult.purchaseResult.productId
                    )
                }
            }
        } catch (e: Throwable) {
            // Any exception from the redeem, the tracking or the state emission falls back to
            // loading products, so startup never ends on an unhandled redeem error.
            InAppDebugLog.log("checkForPendingPurchases failed", e)
            getPurchasableProducts()
        }
    }

    /**
     * Shared by startup and the retry action. Because onGetProductsSuccess runs inside the try, a
     * failure while building the loaded state is handled like a failed fetch. Success tracking is
     * only sent after the emission completes.
     */
    private suspend fun getPurchasableProducts() {
        try {
            val response = purchasableProductsRepository.getAll().await()
            onGetProductsSuccess(response)
            trackingHelper.onGetProductsSuccess()
        } catch (e: Throwable) {
            trackingHelper.onGetProductsError(e)
            onGetProductsError(e)
        }
    }

    /**
     * The response id becomes the transactionId that is later passed to the purchase use case. The
     * product with index 1 is preselected; for example, with products [p0, p1, p2] the screen
     * opens with p1 chosen.
     */
    private suspend fun onGetProductsSuccess(response: GetCreditProductsResponse) {
        _state.emit(
            _state.value.copy(
                screenState = PurchasableProductsUiScreenState.PurchasableProductsLoadedScreen(
                    transactionId = response.id,
                    availableProducts = response.toPurchasableProductList(),
                    selectedProductId = response.products[1].id,
                    isButtonLoading = false
                )
            )
        )
    }

    /**
     * An invalid-app-version error only raises the invalidAppVersion flag and leaves screenState
     * as it was. Every other error replaces the screen with the fetch error screen, with
     * isRetrying back to false.
     */
    private suspend fun onGetProductsError(throwable: Throwable) {
        when (throwable) {
            is ApiClientError.InvalidAppVersionError -> {
                trackingHelper.onInvalidAppVersionError()
                announceInvalidAppVersion()
            }

            else -> {
                InAppDebugLog.log("onGetProductsError failed", throwable)
                _state.emit(
                    _state.value.copy(
                        screenState = PurchasableProductsUiScreenState.FetchingProductsErrorScreen(
                            isButtonLoading = false
                        )
                    )
                )
            }
        }
    }

    /**
     * Used both after a fresh purchase and after a successful retry of a redeem. Both paths report
     * purchase success and mark the purchase as launched from this screen.
     */
    private suspend fun onPurchaseCompleted(selectedProductId: String) {
        trackingHelper.onPurchaseSuccess(selectedProductId)
        _state.emit(
            _state.value.copy(
                screenState = PurchasableProductsUiScreenState.PurchaseCompleted(
                    selectedProductId = selectedProductId,
                    isOnboardingButtonVisible = true
                )
            )
        )
    }

    /**
     * Requires the loaded screen, which still holds during a purchase because onRechargeCredits
     * only sets isRechargingCredits. It copies products, selection and transactionId into
     * PaymentFailed so that onRetryPayment can rebuild the loaded screen from them.
     */
    private suspend fun onPaymentError(isRetryable: Boolean) {
        getPurchasableProductsLoadedState()?.let { previousLoadedState ->
            if (isRetryable) {
                trackingHelper.onPaymentNonFatalError(previousLoadedState.selectedProductId)
            } else {
                trackingHelper.onPaymentFatalError(previousLoadedState.selectedProductId)
            }
            _state.emit(
                _state.value.copy(
                    screenState = PurchasableProductsUiScreenState.PaymentFailed(
                        availableProducts = previousLoadedState.availableProducts,
                        selectedProductId = previousLoadedState.selectedProductId,
                        transactionId = previousLoadedState.transactionId,
                        isRetryable = isRetryable,
                        isButtonLoading = false
                    )
                )
            )
        }
    }

    /**
     * PendingPayment keeps only the selected product; the product list and transactionId are
     * dropped. From here the retry path redeems the stored purchase instead of returning to the
     * list.
     */
    private suspend fun onPendingPayment() {
        getPurchasableProductsLoadedState()?.let { previousLoadedState ->
            trackingHelper.onPendingPayment(previousLoadedState.selectedProductId)
            _state.emit(
                _state.value.copy(
                    screenState = PurchasableProductsUiScreenState.PendingPayment(
                        selectedProductId = previousLoadedState.selectedProductId,
                        isButtonLoading = false
                    )
                )
            )
        }
    }

    /**
     * Like onPaymentError, but RedeemOrConsumeFailed keeps no transactionId, because its retry
     * redeems the stored purchase rather than buying again.
     */
    private suspend fun onRedeemOrConsumeError(isRetryable: Boolean) {
        getPurchasableProductsLoadedState()?.let { previousLoadedState ->
            if (isRetryable) {
                trackingHelper.onRedeemOrConsumeNonFatalError(previousLoadedState.selectedProductId)
            } else {
                trackingHelper.onRedeemOrConsumeFatalError(previousLoadedState.selectedProductId)
            }
            _state.emit(
                _state.value.copy(
                    screenState = PurchasableProductsUiScreenState.RedeemOrConsumeFailed(
                        availableProducts = previousLoadedState.availableProducts,
                        selectedProductId = previousLoadedState.selectedProductId,
                        isRetryable = isRetryable,
                        isButtonLoading = false
                    )
                )
            )
        }
    }

    /**
     * Maps each purchase outcome to one screen transition. Fatal and non-fatal variants differ
     * only in the isRetryable flag handed on.
     */
    private suspend fun onPurchaseResult(purchaseProductResult: PurchaseProductResult) {
        when (purchaseProductResult) {
            is PurchaseProductResult.Success -> {
                onPurchaseCompleted(purchaseProductResult.purchaseResult.productId)
            }

            is PurchaseProductResult.PendingPayment -> {
                onPendingPayment()
            }

            PurchaseProductResult.PaymentFatalError -> {
                onPaymentError(isRetryable = false)
            }

            PurchaseProductResult.PaymentNonFatalError -> {
                onPaymentError(isRetryable = true)
            }

            PurchaseProductResult.RedeemOrConsumeFatalError -> {
                onRedeemOrConsumeError(isRetryable = false)
            }

            PurchaseProductResult.RedeemOrConsumeNonFatalError -> {
                onRedeemOrConsumeError(isRetryable = true)
            }
        }
    }

    /**
     * Sets a top-level flag rather than a screenState, so it holds whatever screen variant is
     * current.
     */
    private suspend fun announcePlayServicesNotAvailable() {
        _state.emit(
            _state.value.copy(
                isPlayServicesNotAvailableDialogVisible = true
            )
        )
    }

    /**
     * Like the Play Services flag, this is kept apart from screenState and is never reset by this
     * class.
     */
    private suspend fun announceInvalidAppVersion() {
        _state.emit(
            _state.value.copy(
                isInvalidAppVersionErrorVisible = true
            )
        )
    }

    /**
     * The false flag tells the completed screen that the purchase came from an earlier session
     * rather than from a click here.
     */
    private suspend fun onRedeemPendingSuccess(selectedProductId: String) {
        _state.emit(
            _state.value.copy(
                screenState = PurchasableProductsUiScreenState.PurchaseCompleted(
                    selectedProductId = selectedProductId,
                    isOnboardingButtonVisible = false
                )
            )
        )
    }

    /**
     * The transactionId and productId come from the redeem result, not from a loaded product list,
     * because this screen can appear before any products are fetched.
     */
    private suspend fun onRedeemPendingFailed(transactionId: String, selectedProductId: String) {
        _state.emit(
            _state.value.copy(
                screenState = PurchasableProductsUiScreenState.PendingPurchaseError(
                    transactionId = transactionId,
                    selectedProductId = selectedProductId
                )
            )
        )
    }

    /**
     * These helpers return null when the screen is in another variant. That makes each handler a
     * no-op for actions that arrive in the wrong state, for example a recharge click while the
     * fetch error screen shows.
     */
    private fun getPurchasableProductsLoadedState() =
        _state.value.screenState as? PurchasableProductsUiScreenState.PurchasableProductsLoadedScreen

    private fun getFetchingProductsErrorState() =
        _state.value.screenState as? PurchasableProductsUiScreenState.FetchingProductsErrorScreen

    private fun getPaymentFailedState() =
        _state.value.screenState as? PurchasableProductsUiScreenState.PaymentFailed

    private fun getPendingPaymentState() =
        _state.value.screenState as? PurchasableProductsUiScreenState.PendingPayment

    private fun getRedeemOrConsumeFailedState() =
        _state.value.screenState as? PurchasableProductsUiScreenState.RedeemOrConsumeFailed

    private fun getPurchaseCompletedState() =
        _state.value.screenState as? PurchasableProductsUiScreenState.PurchaseCompleted

    /**
     * Keeps the response order. Credits are turned into text with toString and the price label is
     * passed through as is, so the UI item holds only display strings.
     */
    private fun GetCreditProductsResponse.toPurchasableProductList() = products.map {
        PurchasableProductItem(
            id = it.id,
            credits = it.credits.toString(),
            price = it.price.label
        )
    }

    /**
     * Only the selection changes; the transactionId and product list stay as loaded.
     */
    private suspend fun onUpdateChosenProduct(itemId: String) {
        getPurchasableProductsLoadedState()?.let { previousLoadedState ->
            _state.emit(
                _state.value.copy(
                    screenState = previousLoadedState.copy(
                        selectedProductId = itemId
                    )
                )
            )
        }
    }

    /**
     * Selection and transactionId are read before the emission. Keeping the loaded variant, with
     * isRechargingCredits true, lets the purchase-result handlers still find the loaded state when
     * the purchase returns.
     */
    private suspend fun onRechargeCredits() {
        val screenState = getPurchasableProductsLoadedState() ?: return
        val selectedProductId = screenState.selectedProductId
        val transactionId = screenState.transactionId

        _state.emit(
            _state.value.copy(
                screenState = screenState.copy(
                    isButtonLoading = true
                )
            )
        )
        trackingHelper.onRechargeCreditsClick(selectedProductId)
        // Suspends until the purchase use case returns, so the result is handled inside the same
        // coroutine that onAction launched.
        initFullPurchaseFlow(
            transactionId = transactionId,
            selectedProductId = selectedProductId
        )
    }

    /**
     * The billing client is passed in for the use case to launch the store flow. Thrown errors are
     * logged and attached to the loaded screen through showError; returned results go to
     * onPurchaseResult.
     */
    private suspend fun initFullPurchaseFlow(transactionId: String, selectedProductId: String) {
        try {
            val purchaseProductResult = purchaseCreditProductUseCase.execute(
                transactionId = transactionId,
                productId = selectedProductId,
                uiComponent = billingClient
            )
            onPurchaseResult(purchaseProductResult)
        } catch (e: Throwable) {
            InAppDebugLog.log("initFullPurchaseFlow failed", e)
            showError(e)
        }
    }

    /**
     * The isRetrying state stays visible while the fetch runs. The fetch then replaces it with the
     * loaded screen or with a fresh error screen.
     */
    private suspend fun onRetryGetPurchasableProducts() {
        val screenState = getFetchingProductsErrorState() ?: return
        _state.emit(_state.value.copy(screenState = screenState.copy(isButtonLoading = true)))
        getPurchasableProducts()
    }

    /**
     * No new purchase starts here. The isRetrying state is emitted, then at once replaced by the
     * loaded screen rebuilt from PaymentFailed, with the same selection and transactionId, so the
     * user has to press recharge again.
     */
    private suspend fun onRetryPayment() {
        val screenState = getPaymentFailedState() ?: return
        _state.emit(_state.value.copy(screenState = screenState.copy(isButtonLoading = true)))
        trackingHelper.onPaymentRetryClicked(screenState.selectedProductId)
        _state.emit(
            _state.value.copy(
                screenState = PurchasableProductsUiScreenState.PurchasableProductsLoadedScreen(
                    availableProducts = screenState.availableProducts,
                    selectedProductId = screenState.selectedProductId,
                    transactionId = screenState.transactionId,
                    isButtonLoading = false
                )
            )
        )
    }

    /**
     * The doNothing callback means a failed redeem leaves the PendingPayment screen as it is.
     */
    private suspend fun onRetryPendingPayment() {
        val screenState = getPendingPaymentState() ?: return
        _state.emit(_state.value.copy(screenState = screenState.copy(isButtonLoading = true)))
        trackingHelper.onPendingPaymentResultClick(screenState.selectedProductId)
        redeemPurchase(::doNothing)
    }

    /**
     * On a failed retry the screen becomes not retryable, so this retry path can run only once
     * from a given RedeemOrConsumeFailed screen.
     */
    private suspend fun onRetryRedeem() {
        val screenState = getRedeemOrConsumeFailedState() ?: return
        _state.emit(_state.value.copy(screenState = screenState.copy(isButtonLoading = true)))
        trackingHelper.onRetryRedeemButtonClicked(screenState.selectedProductId)
        redeemPurchase {
            trackingHelper.onRetryRedeemFailed(screenState.selectedProductId)
            // The failure callback is a plain non-suspending function, so the suspend emit is
            // wrapped in runBlocking. Emitting into a MutableStateFlow does not suspend, so the
            // wait is brief.
            runBlocking {
                _state.emit(
                    _state.value.copy(
                        screenState = screenState.copy(
                            isRetryable = false,
                            isButtonLoading = false
                        )
                    )
                )
            }
        }
    }

    /**
     * Retries the redeem of the locally stored purchase. Success reuses onPurchaseCompleted, and
     * both failure kinds go to the caller's callback, so each retry screen decides its own failure
     * state.
     */
    private suspend fun redeemPurchase(onRedeemFailed: () -> Unit) {
        try {
            val redeemPendingPurchaseResult = redeemLocalPendingPurchaseUseCase.execute().await()
            trackingHelper.onRetryRedeemResult(redeemPendingPurchaseResult)
            when (redeemPendingPurchaseResult) {
                is RedeemPendingPurchaseResult.SuccessfullyRedeemed -> {
                    onPurchaseCompleted(redeemPendingPurchaseResult.purchaseResult.productId)
                }

                RedeemPendingPurchaseResult.NoPendingPurchases -> {
                    // error throws an IllegalStateException, which the catch below logs and passes
                    // to showError, because a retry expects a stored purchase to exist.
                    error("NoPendingPurchasesToRedeem on retryRedeem")
                }

                is RedeemPendingPurchaseResult.NonRetryableFailure -> {
                    onRedeemFailed()
                }

                is RedeemPendingPurchaseResult.RetryableFailure -> {
                    onRedeemFailed()
                }
            }
        } catch (e: Throwable) {
            InAppDebugLog.log("redeemPurchase failed", e)
            showError(e)
        }
    }

    /**
     * Acts only on the loaded screen. It clears isRechargingCredits so the recharge action is
     * usable again and attaches the throwable for the UI to show. The error stays until
     * dismissError removes it.
     */
    private suspend fun showError(throwable: Throwable) {
        getPurchasableProductsLoadedState()?.let { screenState ->
            _state.emit(
                _state.value.copy(
                    screenState = screenState.copy(
                        isButtonLoading = false,
                        throwable = throwable
                    )
                )
            )
        }
    }

    /**
     * Triggered when the UI reports that the error message has gone; it leaves everything else in
     * the loaded state unchanged.
     */
    private suspend fun dismissError() {
        getPurchasableProductsLoadedState()?.let { screenState ->
            _state.emit(
                _state.value.copy(
                    screenState = screenState.copy(
                        throwable = null
                    )
                )
            )
        }
    }

    /**
     * Needs no particular screen state; the product id comes with the action and is used only for
     * tracking.
     */
    private suspend fun navigateToContactMA(selectedProductId: String) {
        trackingHelper.onContactMAClicked(selectedProductId)
        _navigationFlow.emit { navigator.navigateToContactAlberio(it) }
    }

    private suspend fun navToWebBuyCredits() {
        _navigationFlow.emit { navigator.navigateToWebBuyCredits(it) }
    }

    /**
     * Acts only from the completed screen; that state's product id is tracked before the
     * navigation callback is emitted.
     */
    private suspend fun navigateToMyAds() {
        getPurchaseCompletedState()?.let { screenState ->
            trackingHelper.onPurchaseCompletedActionClick(screenState.selectedProductId)
            _navigationFlow.emit { navigator.navigateToMyAds(it) }
        }
    }

    /**
     * The only public entry point for user input. Each action runs in its own viewModelScope
     * coroutine, so several actions can interleave, and state guards in the handlers decide which
     * ones take effect. The coroutines are cancelled when the ViewModel is cleared.
     */
    fun onAction(action: PurchasableProductsAction) {
        viewModelScope.launch {
            when (action) {
                is PurchasableProductsAction.OnPurchasableProductChosen -> {
                    onUpdateChosenProduct(action.itemId)
                }

                PurchasableProductsAction.OnRechargeCreditsClicked -> {
                    onRechargeCredits()
                }

                PurchasableProductsAction.OnRetryLoadPurchasableProductsClicked -> {
                    onRetryGetPurchasableProducts()
                }

                PurchasableProductsAction.OnRetryAfterPendingPaymentClicked -> {
                    onRetryPendingPayment()
                }

                PurchasableProductsAction.OnRetryAfterPaymentFailedClicked -> {
                    onRetryPayment()
                }

                PurchasableProductsAction.OnRetryAfterRedeemOrConsumeFailedClicked -> {
                    onRetryRedeem()
                }

                is PurchasableProductsAction.OnContactMAClicked -> {
                    navigateToContactMA(action.selectedProductId)
                }

                PurchasableProductsAction.OnNavigateToMyAdsClicked -> {
                    navigateToMyAds()
                }

                PurchasableProductsAction.OnErrorMessageGone -> {
                    dismissError()
                }

                PurchasableProductsAction.OnNavigateToWebBuyCreditsClicked -> {
                    navToWebBuyCredits()
                }
                PurchasableProductsAction.OnScreenViewed -> {
                    // Tracks only; the screen state does not change.
                    trackingHelper.onScreenViewed()
                }
            }
        }
    }
}
