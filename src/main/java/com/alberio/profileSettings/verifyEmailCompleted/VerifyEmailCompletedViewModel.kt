/*
 * Checks the email token once, on creation, and exposes the outcome as restorable UI state plus a
 * stream of navigation events. State lives only in the SavedStateHandle: the state property writes
 * there and reads back through uiStateFlow, so the two always agree. Init marks the state as
 * loading, awaits the Rx use case, then sets either the success or the error resources.
 */
package com.alberio.profileSettings.verifyEmailCompleted

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.android.extensions.launchCatching
import com.alberio.profileSettings.R
import com.alberio.profileSettings.VerifyEmailUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

@StabilityInferred(parameters = 0)
class VerifyEmailCompletedViewModel(
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), VerifyEmailCompletedInteractions {

    companion object {

        private const val SAVED_UI_STATE_KEY =
            "verifyEmailCompletedSavedUiStateKey"
    }

    /**
     * Because it is backed by the SavedStateHandle, a recreated ViewModel emits the last saved
     * state rather than the default.
     */
    val uiStateFlow = savedStateHandle.getStateFlow(
        key = SAVED_UI_STATE_KEY,
        initialValue = VerifyEmailCompletedUiState()
    )

    private var state: VerifyEmailCompletedUiState
        set(value) {
            savedStateHandle[SAVED_UI_STATE_KEY] = value
        }
        get() = uiStateFlow.value

    private val token = savedStateHandle.get<String>("EMAIL_VALIDATION_TOKEN")

    /**
     * CONFLATED keeps only the latest unconsumed event, so a quick second tap replaces the first
     * instead of queuing behind it. receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<VerifyEmailCompletedEvent>(Channel.CONFLATED)
    val events = eventChannel.receiveAsFlow()

    init {
        state = state.copy(isLoading = true)
        // The first lambda builds the error state for a failed verification or a missing token.
        viewModelScope.launchCatching({
            state = state.copy(
                isLoading = false,
                imageResourceId = R.drawable.img_alerta,
                titleResourceId = R.string.completed_email_verify_title_error,
                messageResourceId = R.string.completed_email_verify_message_error
            )
        }) {
            // With a null token checkNotNull throws before any request, so the error state is shown.
            verifyEmailUseCase(checkNotNull(token))
                .await()

            state = state.copy(
                isLoading = false,
                imageResourceId = R.drawable.img_valida,
                titleResourceId = R.string.completed_email_verify_title_success,
                messageResourceId = R.string.completed_email_verify_message_success
            )
        }
    }

    override fun navigateToAdPosting() {
        // Launching lets the call return at once, and on a conflated channel send never suspends.
        viewModelScope.launch {
            eventChannel.send(VerifyEmailCompletedEvent.NavigateToAdPosting)
        }
    }

    override fun navigateToHome() {
        viewModelScope.launch {
            eventChannel.send(VerifyEmailCompletedEvent.NavigateToHome)
        }
    }

    override fun navigateToMyAds() {
        viewModelScope.launch {
            eventChannel.send(VerifyEmailCompletedEvent.NavigateToMyAds)
        }
    }
}
