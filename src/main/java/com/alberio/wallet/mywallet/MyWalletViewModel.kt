/*
 * Holds the wallet screen's state and turns user interactions into state changes, navigation and
 * tracking events. When created, it loads the wallet and the first bank account in parallel, then
 * loads the movements grouped by month, and stores each result in one MutableStateFlow. Any
 * failure goes into the state's error field. Navigation is emitted as a function that takes the
 * component, so the collector passes in the component and the Navigator does the work. A
 * withdrawal goes through onWithdrawClick, which chooses a path by KYC status, and then
 * withdrawConfirm, which runs the withdrawal and refetches the wallet and movements.
 */
package com.alberio.wallet.mywallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.bankAccount.GetBankAccountsUseCase
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.wallet.MyWalletEvent
import com.alberio.tracking.events.wallet.MyWalletScreen
import com.alberio.wallet.GetWalletMovementsUseCase
import com.alberio.wallet.data.MovementFilterValue
import com.alberio.wallet.data.Wallet
import com.alberio.wallet.mywallet.model.toMonthlyWalletMovements
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class MyWalletViewModel internal constructor(
    private val navigator: Navigator,
    private val getWalletUseCase: GetWalletUseCase,
    private val getBankAccountsUseCase: GetBankAccountsUseCase,
    private val withdrawWalletUseCase: WithdrawWalletUseCase,
    private val getWalletMovementsUseCase: GetWalletMovementsUseCase,
    private val trackingDispatcher: TrackingDispatcher
) : ViewModel(), MyWalletInteractions {

    /**
     * Every update goes through setState, which replaces the whole value with a copy of the
     * current state.
     */
    val stateFlow = MutableStateFlow(MyWalletUiState())
    /**
     * With default settings this flow has no replay and no buffer, so a navigation emitted while
     * nothing is collecting is dropped.
     */
    val navigationFlow = MutableSharedFlow<(NavigationAwareComponent) -> Unit>()

    /**
     * Reads the latest value on every access, so each copy() builds on the current state rather
     * than an earlier snapshot.
     */
    private val state: MyWalletUiState get() = stateFlow.value

    init {
        trackingDispatcher.trackScreen(MyWalletScreen)
        viewModelScope.launch {
            try {
                val walletDeferred = async { getWalletUseCase() }
                // An empty account list gives a null bankAccount, which later turns a withdrawal
                // attempt into MissingBankAccountException.
                val bankAccountDeferred = async { getBankAccountsUseCase().firstOrNull() }
                // Read after awaiting, so state changes during loading are kept.
                val wallet = walletDeferred.await()
                val bankAccount = bankAccountDeferred.await()
                setState(
                    state.copy(
                        wallet = wallet,
                        bankAccount = bankAccount
                    )
                )
                // Movements load only after the wallet is stored, so a movements failure sets the
                // error but leaves the loaded wallet and account in place.
                val movements = getWalletMovementsUseCase(MovementFilterValue.NONE).toMonthlyWalletMovements()
                setState(state.copy(movements = movements))
            } catch (exception: Exception) {
                Timber.e(exception)
                setState(state.copy(error = exception))
            }
        }
    }

    private fun setState(value: MyWalletUiState) {
        stateFlow.value = value
    }

    private fun handleKycNavigation(component: NavigationAwareComponent) {
        navigator.navigateToKycOnboarding(component)
    }

    private fun handleBlockedUserNavigation(component: NavigationAwareComponent) {
        navigator.navigateToBlockedUserContactForm(component)
    }

    private fun navigateToKyc() {
        viewModelScope.launch {
            navigationFlow.emit(::handleKycNavigation)
        }
    }

    private fun showVerifyingInfo() {
        setState(state.copy(showingVerifyingInfo = true))
    }

    private fun showWithdrawConfirmation() {
        // Checked before tracking, so a click without an account is not recorded as a withdrawal
        // click.
        if (state.bankAccount == null) {
            setState(state.copy(error = MissingBankAccountException))
            return
        }

        trackingDispatcher.trackEvent(MyWalletEvent.WalletWithdrawalClicked)
        setState(state.copy(withdrawConfirmationShowing = true))
    }

    override fun onBlockedUserContactClicked() {
        viewModelScope.launch {
            navigationFlow.emit(::handleBlockedUserNavigation)
        }
    }

    /**
     * Clears the error once the UI has finished showing it, so the same error is not shown twice.
     */
    override fun onErrorMessageGone() {
        setState(state.copy(error = null))
    }

    override fun onInfoMenuIconClick() {
        setState(state.copy(showingOnboarding = true))
    }

    override fun onMoreInfoClick() {
        setState(state.copy(showingOnboarding = true))
    }

    override fun onOnboardingDismiss() {
        setState(state.copy(showingOnboarding = false))
    }

    override fun onVerifyIdentityClicked() {
        navigateToKyc()
    }

    override fun onVerifyingInfoClick() {
        showVerifyingInfo()
    }

    override fun onVerifyingInfoDialogDismiss() {
        setState(state.copy(showingVerifyingInfo = false))
    }

    override fun onWithdrawClick() {
        // A null status covers both a wallet that has not loaded yet and a missing kyc. The null
        // branch throws from the click handler, and nothing here catches it.
        when (state.wallet?.kyc?.status) {
            Wallet.Kyc.Status.InProgress -> showVerifyingInfo()
            Wallet.Kyc.Status.OutOfDateDocument -> navigateToKyc()
            Wallet.Kyc.Status.NotInitiated -> navigateToKyc()
            Wallet.Kyc.Status.ValidationError -> navigateToKyc()
            Wallet.Kyc.Status.Validated -> showWithdrawConfirmation()
            null -> throw IllegalStateException()
        }
    }

    override fun withdrawConfirm() {
        // A local copy allows the smart cast, and the coroutine captures it, so the IBAN is fixed
        // at the moment of confirmation.
        val bankAccount = state.bankAccount
        if (bankAccount == null) {
            setState(state.copy(error = MissingBankAccountException, withdrawConfirmationShowing = false))
            return
        }
        // InProgress is set before the coroutine starts, so withdrawConfirmationDismiss blocks
        // dismissal from this point on.
        setState(state.copy(withdrawStatus = WithdrawStatus.InProgress))
        viewModelScope.launch {
            var withdrawn = false
            try {
                withdrawWalletUseCase(bankAccount.iban)
                // Set right after the withdrawal returns, so the catch block can tell a failed
                // withdrawal apart from a failed follow-up step.
                withdrawn = true
                // The balance comes from the state before the refetch, so it is the pre-withdrawal
                // balance. It falls back to 0f when no wallet is loaded.
                trackingDispatcher.trackEvent(MyWalletEvent.WalletWithdrawalCompleted(state.wallet?.balance ?: 0f))
                // The state is read after the suspending getWalletUseCase call, so state changes
                // made while the refetch runs are kept.
                val wallet = getWalletUseCase()
                setState(
                    state.copy(
                        wallet = wallet,
                        withdrawConfirmationShowing = false,
                        withdrawStatus = WithdrawStatus.Success
                    )
                )
                val movements = getWalletMovementsUseCase(MovementFilterValue.NONE).toMonthlyWalletMovements()
                setState(state.copy(movements = movements))
            } catch (exception: Exception) {
                // A failure in the withdrawal, the tracking or the refetch all land here; the
                // status goes back to Pending only if the withdrawal itself failed.
                Timber.e(exception)
                setState(
                    state.copy(
                        error = exception,
                        withdrawConfirmationShowing = false,
                        withdrawStatus = if (withdrawn) WithdrawStatus.Success else WithdrawStatus.Pending
                    )
                )
            }
        }
    }

    /**
     * While a withdrawal is in progress, dismissal is ignored, so the dialog stays open until the
     * coroutine sets Success or Pending.
     */
    override fun withdrawConfirmationDismiss() {
        if (state.withdrawStatus == WithdrawStatus.InProgress) return // Do not allow dismissing while in progress
        setState(state.copy(withdrawConfirmationShowing = false))
    }
}
