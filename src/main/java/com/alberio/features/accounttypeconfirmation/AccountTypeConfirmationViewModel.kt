/*
 * Drives a screen where a signed-in user without an account type picks one and confirms it. On
 * creation it loads the private profile once and either shows the picker (Idle) or sends the user
 * elsewhere. Confirming runs UpdateAccountTypeUseCase and maps each status to a new State or a
 * navigation event. UI state sits in a StateFlow starting at Loading, while navigation goes out as
 * one-shot lambdas that the screen's collector runs with its NavigationAwareComponent.
 */
package com.alberio.features.accounttypeconfirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.errors.Logger
import com.alberio.features.accounttypeconfirmation.tracking.AccountTypeConfirmationTracker
import com.alberio.navigation.Navigator
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.profile.UpdateAccountTypeStatus
import com.alberio.profile.data.AccountType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirstOrDefault

class AccountTypeConfirmationViewModel(
    private val tracker: AccountTypeConfirmationTracker,
    private val updateAccountTypeUseCase: UpdateAccountTypeUseCase,
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
    private val navigator: Navigator,
    private val errorLogger: Logger,
) : ViewModel() {

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Emissions are not replayed, so a lambda emitted while nothing collects is lost; the
     * collector must invoke it with its own component to navigate.
     */
    private val _navigation = MutableSharedFlow<(NavigationAwareComponent) -> Unit>()
    val navigation: SharedFlow<(NavigationAwareComponent) -> Unit> = _navigation.asSharedFlow()

    init {
        // Only users without an account type yet stay on this screen
        viewModelScope.launch {
            // If the profile stream completes without any item, the default UserNotLogged is used,
            // which sends the user to the login launcher.
            val response = getPrivateProfileUseCase()
                .awaitFirstOrDefault(GetPrivateProfileResponse.UserNotLogged)

            when (response) {
                is GetPrivateProfileResponse.Success -> {
                    if (response.privateProfile.accountType == null) {
                        _state.value = State.Idle
                    } else {
                        errorLogger.e(
                            Exception("Trying to confirm account type already updated: ${response.privateProfile.accountType}"),
                        )
                        // Suspends until the screen collects navigation; during init the UI may
                        // not be subscribed yet, and an emit with no subscriber would drop the
                        // event.
                        _navigation.subscriptionCount.first { it > 0 }
                        _navigation.emit { navigator.navigateToProfileSettings(it) }
                    }
                }

                GetPrivateProfileResponse.UserNotLogged -> {
                    _navigation.subscriptionCount.first { it > 0 }
                    _navigation.emit { navigator.navigateToLoginLauncher(it) }
                }
            }
        }
    }

    fun onConfirm(accountType: AccountType) {
        // Set before launching so the UI leaves Idle or Error at once; only the Updated and
        // NetworkError branches replace it, while the other two leave Loading and navigate away.
        _state.value = State.Loading
        viewModelScope.launch {
            when (updateAccountTypeUseCase(accountType)) {
                UpdateAccountTypeStatus.Updated -> {
                    tracker.accountTypeConfirmationSuccess(accountType)
                    _state.value = State.Success
                }

                UpdateAccountTypeStatus.NetworkError -> {
                    errorLogger.d(Exception("NetworkError"))
                    // Keeps the chosen type so onRetry can send it again.
                    _state.value = State.Error(accountType)
                }

                UpdateAccountTypeStatus.AlreadyUpdated -> {
                    errorLogger.e(Exception("AlreadyUpdated"))
                    _navigation.emit { navigator.navigateToProfileSettings(it) }
                }

                UpdateAccountTypeStatus.NotLogged -> {
                    errorLogger.e(Exception("NotLogged"))
                    _navigation.emit { navigator.navigateToLoginLauncher(it) }
                }
            }
        }
    }

    fun onGoToProfileSettings() {
        viewModelScope.launch {
            _navigation.emit { navigator.navigateToProfileSettings(it) }
        }
    }

    fun onRetry() {
        // Only Error carries a non-null selectedAccountType, so in Loading, Idle or Success this
        // does nothing; from Error(t) it calls onConfirm(t), which sets Loading and runs the
        // update again.
        state.value.selectedAccountType?.let {
            onConfirm(it)
        }
    }

    sealed class State(open val selectedAccountType: AccountType? = null) {
        data object Loading : State()
        data object Idle : State()
        data object Success : State()
        data class Error(override val selectedAccountType: AccountType) : State(selectedAccountType)
    }
}
