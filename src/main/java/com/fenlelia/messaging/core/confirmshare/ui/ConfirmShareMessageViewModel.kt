/*
 * Runs the confirm-share prompt for one conversation request. On creation it reports the shown
 * event, at most once per saved state. Each of the three user actions reports a closed event with
 * its own action and then moves state from Showing to Finished. Only accepting gives
 * Finished(true), and observers read the outcome from state.
 */
package com.fenlelia.messaging.core.confirmshare.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.messaging.core.common.data.tracking.events.ConfirmShareMessageClosedEvent
import com.fenlelia.messaging.core.common.utils.getStateFlow
import com.fenlelia.messaging.core.confirmshare.data.OnConfirmShareMessageClosedUseCase
import com.fenlelia.messaging.core.confirmshare.data.OnConfirmShareMessageShownUseCase
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConfirmShareMessageViewModel(
    handle: SavedStateHandle,
    conversationRequestKey: String,
    onConfirmShareMessageShownUseCase: OnConfirmShareMessageShownUseCase,
    private val onConfirmShareMessageClosedUseCase: OnConfirmShareMessageClosedUseCase
) : ViewModel() {

    // region Fields ================================================================================
    // Kept in the saved state so the shown event is tracked only once, even when the
    // view model is recreated with the same saved state.
    private val shownState: MutableStateFlow<Boolean> =
        handle.getStateFlow(viewModelScope, "shown", false)
    /**
     * The request must already be in the saved state under conversationRequestKey, or the !!
     * throws when the view model is built.
     */
    private val request: ConversationRequest = handle[conversationRequestKey]!!
    /**
     * This state is not saved, so a recreated view model starts at Showing again.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Showing)
    // endregion

    // region Public properties =====================================================================
    val state: StateFlow<State> = _state.asStateFlow()
    // endregion

    // region Public methods ========================================================================
    init {
        // The flag is set before the use case runs, so any later instance built from the same
        // saved state skips the event.
        if (!shownState.value) {
            shownState.value = true
            onConfirmShareMessageShownUseCase.execute(request)
        }
    }

    /**
     * State changes only after execute returns; if it throws, state stays Showing. Each action
     * returns its launched Job.
     */
    fun onDismissed() = viewModelScope.launch {
        onConfirmShareMessageClosedUseCase.execute(request, ConfirmShareMessageClosedEvent.Action.Dismissed)
        _state.value = State.Finished(false)
    }

    fun onDoNotShareClicked() = viewModelScope.launch {
        onConfirmShareMessageClosedUseCase.execute(request, ConfirmShareMessageClosedEvent.Action.Cancelled)
        _state.value = State.Finished(false)
    }

    /**
     * Accepting is the only path that gives Finished(true); dismissing and cancelling both give
     * false.
     */
    fun onShareClicked() = viewModelScope.launch {
        onConfirmShareMessageClosedUseCase.execute(request, ConfirmShareMessageClosedEvent.Action.Accepted)
        _state.value = State.Finished(true)
    }
    // endregion

    // region Nested types ==========================================================================
    sealed interface State {
        /**
         * Finished.share tells observers whether the user chose to share.
         */
        object Showing : State
        data class Finished(val share: Boolean) : State
    }
    // endregion
}
