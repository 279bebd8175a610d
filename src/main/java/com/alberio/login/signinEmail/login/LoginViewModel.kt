/*
 * Drives an email and password login screen. UI callbacks copy and replace a LoginUIState kept in
 * SavedStateHandle, so the state survives process recreation, while one-shot navigation goes out
 * through a channel exposed as a flow. When the view model is created, it asks the screen once to
 * launch smart lock, and the results come back through onSmartLockResult and onSmartLockError.
 * Typed credentials are checked for emptiness, then logged in and saved to smart lock. After a
 * one-second pause, the screen is dismissed or the after-login action is launched.
 */
package com.alberio.login.signinEmail.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.android.extensions.launchCatching
import com.alberio.login.SmartLockState
import com.alberio.login.UnauthorizedLoginException
import com.alberio.login.UnknownLoginException
import com.alberio.login.signinEmail.login.ui.LoginUiInteractions
import com.alberio.login.smartlock.SaveSmartLockCredentialsUseCase
import com.alberio.login.smartlock.SmartLockInternalException
import com.alberio.navigation.AfterLoginAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

internal class LoginViewModel(
    private val loginWithEmailUseCase: LoginWithEmailUseCase,
    private val saveSmartLockCredentialsUseCase: SaveSmartLockCredentialsUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LoginUiInteractions {

    val afterLoginAction: AfterLoginAction? = savedStateHandle["NAVIGATE_AFTER_EXTRA"]
    val stateFlow: StateFlow<LoginUIState> = savedStateHandle.getStateFlow("uiState", LoginUIState())
    /**
     * CONFLATED keeps only the latest unsent event, so if two events are sent before the screen
     * collects, only the later one is received.
     */
    private val _events: Channel<LoginEvents> = Channel(capacity = Channel.CONFLATED)
    val events: Flow<LoginEvents> = _events.receiveAsFlow()
    /**
     * Reads and writes use the same "uiState" key that stateFlow observes, so every assignment is
     * emitted to collectors of stateFlow.
     */
    private var state: LoginUIState
        get() = stateFlow.value
        set(value) {
            savedStateHandle["uiState"] = value
        }

    init {
        viewModelScope.launch {
            // smartLockShown is saved with the rest of the state, so a recreated view model does
            // not launch smart lock a second time.
            if (!state.smartLockShown) {
                state = state.copy(smartLockShown = true)
                _events.send(LoginEvents.LaunchSmartLock)
            }
        }
    }

    override fun onEmailChanged(email: String) {
        state = state.copy(email = email)
    }

    override fun onPasswordChanged(password: String) {
        state = state.copy(password = password)
    }

    override fun onRememberPasswordClicked() {
        viewModelScope.launch {
            _events.send(LoginEvents.NavigateToForgottenPassword)
        }
    }

    override fun onLoginClicked() {
        validateCredentials(state.email, state.password)
    }

    fun onErrorShown() {
        state = state.copy(error = null)
    }

    fun onSmartLockResult(smartLockState: SmartLockState) {
        when (smartLockState) {
            SmartLockState.LoggingIn -> {
                state = state.copy(loading = true)
            }

            SmartLockState.Success -> {
                viewModelScope.launch {
                    state = state.copy(success = true)
                    // The one-second delay leaves the logged-in state on screen before the
                    // navigation event is sent.
                    delay(1.seconds)
                    onLoginCompleted()
                }
            }
        }
    }

    fun onSmartLockError(error: Throwable) {
        // An internal smart lock failure keeps whatever error is already in the state instead of
        // showing this one. isLoading is cleared in both cases.
        val errorToDisplay = if (error is SmartLockInternalException) {
            state.error
        } else {
            error
        }
        state = state.copy(loading = false, error = errorToDisplay)
    }

    /**
     * Empty email is checked first, so with both fields empty only emailError is set.
     */
    private fun validateCredentials(email: String, password: String) {
        if (email.isEmpty()) {
            state = state.copy(emailFieldError = EmailFieldError.Empty, passwordFieldError = null, loginErrorMessage = null)
        } else if (password.isEmpty()) {
            state = state.copy(emailFieldError = null, passwordFieldError = PasswordFieldError.Empty, loginErrorMessage = null)
        } else {
            state = state.copy(loading = true, emailFieldError = null, passwordFieldError = null, loginErrorMessage = null)
            // A failure in the login ends the block before isLoggedIn is set, and it is passed
            // to handleCredentialsError. A failed credential save is only logged.
            viewModelScope.launchCatching(
                { error -> handleCredentialsError(error) }
            ) {
                loginWithEmailUseCase(email, password, afterLoginAction).await()
                try {
                    saveSmartLockCredentialsUseCase.save("", email, password).await()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e)
                }
                state = state.copy(success = true)
                delay(1.seconds)
                onLoginCompleted()
            }
        }
    }

    private suspend fun onLoginCompleted() {
        // With no after-login action, the screen simply closes.
        if (afterLoginAction == null) {
            _events.send(LoginEvents.Dismiss)
        } else {
            _events.send(LoginEvents.LaunchAfterLoginAction(afterLoginAction))
        }
    }

    private fun handleCredentialsError(error: Throwable) {
        Timber.e(error)
        state = when (error) {
            is UnauthorizedLoginException -> {
                // Only the first API error's message is used. With no API errors or a null
                // message, the generic Unauthorized message is shown.
                val errorToShow = error.original.apiErrors.firstOrNull()
                val message = errorToShow?.message
                if (message != null) {
                    state.copy(loading = false, loginErrorMessage = LoginErrorMessage.CustomMessage(message))
                } else {
                    state.copy(loading = false, loginErrorMessage = LoginErrorMessage.Unauthorized)
                }
            }

            is UnknownLoginException -> {
                state.copy(loading = false, loginErrorMessage = LoginErrorMessage.Unknown)
            }

            else -> {
                // Other errors go into the error field rather than errorMessage. This is the same
                // field that onSmartLockError sets and onErrorShown clears.
                state.copy(loading = false, error = error)
            }
        }
    }
}
