/*
 * Keeps the two-factor code screen's state in a StateFlow and sends one-off results out through a
 * SharedFlow. Typing updates the stored code, and submitting checks its length before emitting
 * CodeSent for the collector to verify. The verification result comes back through onError.
 * Requesting a new code calls the use case and starts a countdown that lasts until
 * onCountDownFinished.
 */
package com.alberio.twofactorautentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.apiClient.data.ApiClientError
import com.alberio.twoFactorAuthentication.SendNew2FACodeUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class TwoFactorAuthenticationViewModel(
    private val sendNew2FACodeUseCase: SendNew2FACodeUseCase
) : ViewModel(),
    TwoFactorAuthenticationScreenInteractions {
    /**
     * Every handler reads the current value and writes back a copy, so fields it does not touch
     * keep their values.
     */
    internal val stateFlow = MutableStateFlow(TwoFactorAuthenticationUiState())

    /**
     * There is no replay or buffer, so a CodeSent emitted while nothing is collecting is dropped.
     */
    val eventsFlow = MutableSharedFlow<Events>()

    override fun onSendNewCodeClicked() {
        viewModelScope.launch {
            try {
                sendNew2FACodeUseCase()
                // The countdown starts only if the use case returns without throwing.
                stateFlow.value = stateFlow.value.copy(blockSendNewCodes = true)
            } catch (exception: Exception) {
                // Any failure here leaves blockSendNewCodes as it was.
                stateFlow.value = stateFlow.value.copy(error = TwoFactorAuthenticationError.UnknownError(exception))
                Timber.e(exception)
            }
        }
    }

    override fun onValueChange(value: String) {
        stateFlow.value = stateFlow.value.copy(code = value)
    }

    override fun onCodeSentClicked() {
        // The verification code must have exactly six characters
        if (stateFlow.value.code.length != 6) {
            stateFlow.value = stateFlow.value.copy(error = TwoFactorAuthenticationError.LengthError)

            // For example, "12345" sets LengthError and nothing is emitted.
            return
        }

        viewModelScope.launch {
            eventsFlow.emit(Events.CodeSent(stateFlow.value.code))
        }
    }

    /**
     * A ValidationFailed error keeps its server message, and every other exception is wrapped as
     * UnknownError.
     */
    fun onError(error: Exception) {
        when (error) {
            is ApiClientError.TwoFactorAuthenticationException.ValidationFailed -> {
                stateFlow.value = stateFlow.value.copy(
                    error = TwoFactorAuthenticationError.ValidationFailed(
                        error.errorMessage
                    )
                )
            }

            else -> {
                stateFlow.value = stateFlow.value.copy(error = TwoFactorAuthenticationError.UnknownError(error))
            }
        }
    }

    override fun onCountDownFinished() {
        stateFlow.value = stateFlow.value.copy(blockSendNewCodes = false)
    }

    fun onScreenShown() {
        // Resets the code, error and countdown to their defaults.
        stateFlow.value = TwoFactorAuthenticationUiState()
    }

    sealed class Events {
        data class CodeSent(val code: String) : Events()
    }
}
