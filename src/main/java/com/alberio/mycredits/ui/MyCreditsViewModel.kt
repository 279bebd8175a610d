/*
 * Loads the user's credit balance, credit movements and credit purchases, turns them into screen
 * state, and handles actions from the credits screen. On creation it waits for the three Rx use
 * cases one after another. It maps each response into display data with formatted dates and signed
 * amounts, then emits one Success state. If anything fails, it emits a Success that carries only
 * the error. Actions either send tracking events, clear the error, or push navigation lambdas into
 * a shared flow that the screen runs against its own component.
 */
package com.alberio.mycredits.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.components.ui.composables.credits.MAMyCreditsAvailableCredits
import com.alberio.components.ui.composables.credits.MAMyCreditsData
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.dates.DatesBuilder
import com.alberio.domain.products.credits.response.CreditMovementType
import com.alberio.mycredits.tracking.MyCreditsTracker
import com.alberio.mycredits.usecase.CreditPurchaseCollection
import com.alberio.mycredits.usecase.GetCreditBalanceResponse
import com.alberio.mycredits.usecase.GetCreditBalanceUseCase
import com.alberio.mycredits.usecase.GetCreditPurchasesUseCase
import com.alberio.mycredits.usecase.GetCreditTransaction
import com.alberio.mycredits.usecase.GetCreditTransactionsCollection
import com.alberio.mycredits.usecase.GetCreditTransactionsUseCase
import com.alberio.navigation.Navigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class MyCreditsViewModel(
    private val getCreditBalanceUseCase: GetCreditBalanceUseCase,
    private val getMyCreditTransactionsUseCase: GetCreditTransactionsUseCase,
    private val getMyPurchasesUseCase: GetCreditPurchasesUseCase,
    private val datesBuilder: DatesBuilder,
    private val navigator: Navigator,
    private val tracker: MyCreditsTracker
) : ViewModel() {

    /**
     * Starts as Loading until fetchInformation finishes; after that only Success states are
     * emitted, with or without data.
     */
    private val _state: MutableStateFlow<MyCreditsUiState> = MutableStateFlow(MyCreditsUiState.Loading)

    /**
     * Nothing is replayed, so a collector that subscribes later, for example after a rotation,
     * does not receive a navigation lambda emitted before it subscribed.
     */
    private val _navigationFlow: MutableSharedFlow<(NavigationAwareComponent) -> Unit> = MutableSharedFlow(
        replay = 0,
    )
    val navigationFlow: SharedFlow<(NavigationAwareComponent) -> Unit> = _navigationFlow.asSharedFlow()

    val state: StateFlow<MyCreditsUiState> = _state.asStateFlow()

    fun onAction(action: MyCreditsAction) {
        when (action) {
            is MyCreditsAction.OnTrackScreenViewed -> tracker.trackScreenViewed(
                action.page,
            )

            // Clearing passes null as the error, which only has an effect once the state is
            // Success.
            MyCreditsAction.OnErrorMessageGone -> handleErrorState(null)
            MyCreditsAction.OnRechargeButtonClick -> navigateToBuyCredits()
            MyCreditsAction.OnHelpClick -> onHelpClick()
        }
    }

    /**
     * This init block comes after the flow properties, so _state is already set when
     * fetchInformation runs.
     */
    init {
        viewModelScope.launch {
            fetchInformation()
        }
    }

    private fun buildCreditBalanceData(response: GetCreditBalanceResponse): MAMyCreditsData {
        return MAMyCreditsData(
            availableCredits = MAMyCreditsAvailableCredits.Success(response.available),
        )
    }

    private fun buildCreditTransactionsData(response: GetCreditTransactionsCollection): CreditTransactionsUiState {
        // An empty list becomes the dedicated Empty state, not a Success holding an empty list.
        if (response.transactions.isEmpty()) {
            return CreditTransactionsUiState.Empty
        }

        // Each createdAt is formatted twice, once as a date and once as an hour. The amount's sign
        // comes from transformAmountSign.
        val creditTransactions = response.transactions.map { transaction ->
            CreditTransactionData(
                adId = transaction.adId,
                amount = transformAmountSign(transaction),
                balance = transaction.balance,
                createdAtDate = datesBuilder.formatSimpleDate(transaction.createdAt),
                createdAtHour = datesBuilder.formatHour(transaction.createdAt),
                transactionId = transaction.transactionId,
                type = transaction.type,
                concept = transaction.concept,
            )
        }

        return CreditTransactionsUiState.Success(data = creditTransactions)
    }

    private fun buildPurchaseTransactionsData(response: CreditPurchaseCollection): PurchaseTransactionsUiState {
        if (response.purchases.isEmpty()) {
            return PurchaseTransactionsUiState.Empty
        }

        // The purchase and expiration timestamps are each split into separate date and time
        // strings.
        val creditPurchaseTransactions = response.purchases.map { transaction ->
            PurchaseTransactionData(
                userId = transaction.userId,
                gatewayId = transaction.gatewayId,
                purchaseDate = datesBuilder.formatSimpleDate(transaction.purchaseDate),
                purchaseHour = datesBuilder.formatHour(transaction.purchaseDate),
                expirationDate = datesBuilder.formatSimpleDate(transaction.expirationDate),
                expirationHour = datesBuilder.formatHour(transaction.expirationDate),
                invoiceId = transaction.invoiceId,
                description = transaction.description,
                cost = transaction.cost,
                amount = transaction.amount,
            )
        }

        return PurchaseTransactionsUiState.Success(creditPurchaseTransactions)
    }

    /**
     * The calls run in sequence: balance, then transactions, then purchases. If one throws, the
     * later ones never run and earlier results are dropped.
     */
    private suspend fun fetchInformation() = try {
        val creditBalanceResponse = getCreditBalanceUseCase.execute().await()

        val creditTransactionsResponse = getMyCreditTransactionsUseCase.execute().await()

        val creditPurchasesResponse = getMyPurchasesUseCase.execute().await()

        updateUiState(creditBalanceResponse, creditTransactionsResponse, creditPurchasesResponse)
    } catch (throwable: Throwable) {
        // A failure still yields Success, carrying the throwable as its error, so the screen
        // leaves Loading; OnErrorMessageGone can clear it later.
        _state.emit(
            MyCreditsUiState.Success(
                throwable = throwable,
            ),
        )
    }

    /**
     * The safe cast gives null while the state is still Loading.
     */
    private fun getSuccessState() = _state.value as? MyCreditsUiState.Success

    /**
     * Copies the current Success and replaces only its error, keeping the loaded data; while
     * Loading this does nothing.
     */
    private fun handleErrorState(throwable: Throwable?) {
        getSuccessState()?.let { successUiState ->
            viewModelScope.launch {
                _state.emit(successUiState.copy(throwable = throwable))
            }
        }
    }

    private fun navigateToBuyCredits() {
        // Tracking runs synchronously, before the navigation lambda is emitted from a coroutine.
        tracker.trackRechargeCreditsButtonClicked()

        viewModelScope.launch {
            // A lambda is emitted instead of navigating here because the navigator needs a
            // NavigationAwareComponent, which only the collecting screen has.
            _navigationFlow.emit { component -> navigator.navigateToBuyCredits(component) }
        }
    }

    private fun onHelpClick() {
        viewModelScope.launch {
            _navigationFlow.emit { component -> navigator.navigateToCreditsAndHighlightedHelp(component) }
        }
    }

    private fun transformAmountSign(transaction: GetCreditTransaction): Long {
        // Example: a PENALIZATION with amount 5 becomes -5, while any type not in negativeTypes
        // keeps 5. An amount that is already negative for a listed type flips to positive.
        return if (transaction.type in negativeTypes) -transaction.amount else transaction.amount
    }

    private suspend fun updateUiState(
        creditBalanceResponse: GetCreditBalanceResponse,
        creditTransactionsResponse: GetCreditTransactionsCollection,
        creditPurchasesResponse: CreditPurchaseCollection,
    ) {
        // All three sections are rebuilt together, and error is reset to null so no stale error
        // survives a successful load.
        _state.emit(
            MyCreditsUiState.Success(
                creditBalance = buildCreditBalanceData(creditBalanceResponse),
                creditTransactions = buildCreditTransactionsData(creditTransactionsResponse),
                purchaseTransactions = buildPurchaseTransactionsData(creditPurchasesResponse),
                throwable = null,
            ),
        )
    }

    /**
     * The in check in transformAmountSign scans this five-item list for every transaction.
     */
    private companion object {
        // Movement types whose amounts are shown as negative
        private val negativeTypes: List<CreditMovementType> = listOf(
            CreditMovementType.HIGHLIGHTED_AD,
            CreditMovementType.AUCTION,
            CreditMovementType.PENALIZATION,
            CreditMovementType.EXPIRATION,
            CreditMovementType.CANCELLATION
        )
    }
}
