/*
 * Holds the reset-password screen state and turns screen events into state updates and a use-case
 * call. OnUpdateEmail stores the typed email in the state flow and in a Compose state, and changes
 * to that Compose state trigger the isValidEmail check. OnSendLink marks loading and runs the use
 * case in viewModelScope. On success it marks the email as sent; on failure it only clears
 * loading.
 */
package com.alberio.login.resetPassword.presentation.viewmodel

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.login.resetPassword.presentation.model.ResetPasswordEvent
import com.alberio.login.resetPassword.presentation.model.ResetPasswordState
import com.alberio.login.resetPassword.usecase.ResetPasswordUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ResetPasswordViewModel(private val resetPasswordUseCase: ResetPasswordUseCase) : ViewModel() {

    private val _resetPasswordState = MutableStateFlow(ResetPasswordState())
    internal val resetPasswordState = _resetPasswordState.asStateFlow()

    /**
     * Compose snapshot state that mirrors the typed email; here it only makes snapshotFlow emit on
     * each edit.
     */
    private val name = mutableStateOf("")

    // Re-validates the stored email each time the typed value changes
    val isValidEmail = snapshotFlow {
        // Reading name.value here makes the flow track it; true is reported until the first check
        // completes.
        name.value
    }.mapLatest {
        // The emitted value is ignored; the pattern is checked against the email held in the state
        // flow.
        Patterns.EMAIL_ADDRESS.matcher(_resetPasswordState.value.email).matches()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        true
    )

    internal fun onEvent(resetPasswordEvent: ResetPasswordEvent) {
        when (resetPasswordEvent) {
            is ResetPasswordEvent.OnUpdateEmail -> {
                name.value = resetPasswordEvent.email
                // Editing also clears isLoading, so typing while a send is running turns the
                // loading flag off.
                _resetPasswordState.update {
                    it.copy(
                        email = resetPasswordEvent.email,
                        isLoading = false,
                    )
                }
            }

            is ResetPasswordEvent.OnSendLink -> {
                // Loading is set before the coroutine starts, so the screen sees it right away.
                _resetPasswordState.update {
                    it.copy(
                        isLoading = true,
                    )
                }
                viewModelScope.launch {
                    try {
                        resetPasswordUseCase(resetPasswordEvent.email)
                    } catch (e: Exception) {
                        // Cancellation, for example when viewModelScope is cleared, is rethrown so
                        // it is not handled as a failed send.
                        if (e is CancellationException) throw e
                        _resetPasswordState.update {
                            it.copy(
                                isLoading = false,
                            )
                        }
                        return@launch
                    }
                    // Runs after the use case returns; a thrown error clears isLoading above and
                    // leaves isEmailSent false.
                    _resetPasswordState.update {
                        // Stores the email the link was sent to, which can differ from the state's
                        // email if it was edited while the request ran.
                        it.copy(
                            email = resetPasswordEvent.email,
                            isLoading = false,
                            isEmailSent = true,
                        )
                    }
                }
            }
        }
    }
}
