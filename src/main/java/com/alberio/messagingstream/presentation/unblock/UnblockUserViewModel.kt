/*
 * Shows the users blocked in the chat client and lets the viewer unblock one through a per-user
 * menu. All UI state lives in the SavedStateHandle under a single key, so each write through the
 * private state property is re-emitted by uiStateFlow and kept across process recreation. One-off
 * navigation and toast signals go through a conflated channel instead. Loading starts in init, a
 * menu click records the chosen user, and unblocking uses that recorded id and then refetches the
 * list.
 */
package com.alberio.messagingstream.presentation.unblock

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.session.SessionRepository
import com.alberio.domain.messagingstream.StreamClientIntegration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private const val STREAM_UNBLOCK_UI_STATE_KEY = "streamUnblockUiStateKey"

internal class UnblockUserViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val streamClientIntegration: StreamClientIntegration,
    private val sessionRepository: SessionRepository,
) : ViewModel(),
    UnblockUserInteractions {

    val uiStateFlow: StateFlow<UnblockUiState> = savedStateHandle.getStateFlow(
        key = STREAM_UNBLOCK_UI_STATE_KEY,
        initialValue = UnblockUiState(),
    )

    /**
     * CONFLATED keeps only the latest unreceived event, so a toast can replace a NavigateBack that
     * no collector has taken yet.
     */
    private val eventChannel = Channel<UnblockEventChannel>(Channel.CONFLATED)
    val events: Flow<UnblockEventChannel> = eventChannel.receiveAsFlow()

    private suspend fun fetchBlockedUsers() {
        streamClientIntegration.getBlockedUsers().onSuccess {
            state = state.copy(users = it, isLoading = false)
        }.onFailure {
            // On failure the list is cleared rather than left stale, and the error is stored for
            // the UI.
            state = state.copy(users = emptyList(), error = it, isLoading = false)
        }
    }

    /**
     * The getter reads the flow's current value and the setter writes the handle, which in turn
     * updates uiStateFlow.
     */
    private var state: UnblockUiState
        get() = uiStateFlow.value
        private set(value) = savedStateHandle.set(STREAM_UNBLOCK_UI_STATE_KEY, value)

    init {
        // This is set before the launch, so the first state a collector reads already shows
        // loading.
        state = state.copy(isLoading = true)

        viewModelScope.launch {
            fetchBlockedUsers()
        }
    }

    override fun dismissBottomSheet() {
        state = state.copy(showBottomSheet = false)
    }

    override fun onBackClick() {
        viewModelScope.launch {
            eventChannel.send(
                UnblockEventChannel.NavigateBack,
            )
        }
    }

    override fun onMenuClick(userId: String) {
        state = state.copy(
            showBottomSheet = true,
            selectedBlockedUserId = userId,
        )
    }

    override fun onUnblockClick() {
        viewModelScope.launch {
            // Without a session user id the click does nothing: the menu stays open and no toast
            // is sent.
            val userId = sessionRepository.getUserId() ?: return@launch
            val blockedUserId = state.selectedBlockedUserId

            streamClientIntegration.unblockUser(
                userId = userId,
                blockedUserId = blockedUserId,
            ).onSuccess {
                // The refetch finishes before the menu closes and the success toast is sent.
                fetchBlockedUsers()
                state = state.copy(showBottomSheet = false)
                eventChannel.send(
                    UnblockEventChannel.ShowUnblockStatusToast(
                        isPositive = true,
                    ),
                )
            }.onFailure {
                state = state.copy(showBottomSheet = false)
                eventChannel.send(
                    UnblockEventChannel.ShowUnblockStatusToast(
                        isPositive = false,
                    ),
                )
            }
        }
    }
}
