/*
 * Keeps the messaging inbox screen state in a StateFlow backed by SavedStateHandle and turns UI
 * interactions into either state changes or one-shot events. Every change reads the current value
 * through `state`, copies it, and writes it back through setState, so the saved key is the single
 * source of truth and survives process recreation. Navigation and toast requests go out through a
 * conflated coroutine channel exposed as `events`. onChannelListChanged builds the per-channel
 * map, and the selection, block and delete flows then work on that map and on currentChannel.
 */
package com.alberio.messagingstream.presentation.inbox

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.session.SessionRepository
import com.alberio.domain.messagingstream.StreamClientIntegration
import com.alberio.domain.messagingstream.StreamRepository
import com.alberio.domain.messagingstream.model.ChannelState
import com.alberio.domain.messagingstream.model.ChannelToDelete
import com.alberio.domain.messagingstream.model.ChannelTransactionDetails
import com.alberio.domain.messagingstream.model.extractChannelInfo
import com.alberio.domain.messagingstream.model.getPartnerId
import com.alberio.messagingstream.ToastType
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.MessagingInboxScreen
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel as CoroutineChannel

internal class StreamChannelViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val sessionRepository: SessionRepository,
    private val streamClientIntegration: StreamClientIntegration,
    private val streamRepository: StreamRepository,
    private val trackingDispatcher: TrackingDispatcher,
) : ViewModel(), StreamChannelInteractions {

    /**
     * A getter, so each access reads the latest saved value; inside a coroutine, a read after a
     * suspension sees any changes made in the meantime.
     */
    private val state: StreamChanelUiState get() = uiStateFlow.value
    val uiStateFlow: StateFlow<StreamChanelUiState> =
        savedStateHandle.getStateFlow("streamChannelSavedUiStateKey", StreamChanelUiState())

    /**
     * CONFLATED means send never suspends, but an unread event is replaced by a newer one, so two
     * quick events (a toast then a navigation) can drop the first.
     */
    private val eventChannel = CoroutineChannel<StreamChannelEventChannel>(CoroutineChannel.CONFLATED)
    val events: Flow<StreamChannelEventChannel> = eventChannel.receiveAsFlow()

    /**
     * Falls back to a default ChannelTransactionDetails when the channel id cannot be parsed or
     * the repository returns a failure, so callers always get a value.
     */
    private suspend fun checkIsTransactionOngoing(channelId: String): ChannelTransactionDetails {
        val channelInfo = channelId.extractChannelInfo() ?: return ChannelTransactionDetails()
        return streamRepository.getChannelTransactionDetails(
            channelInfo.adId,
            channelInfo.buyerId
        ).getOrNull() ?: ChannelTransactionDetails()
    }

    /**
     * A successful result sends the success toast and a failed result sends the failure toast; the
     * outcome is not otherwise returned to the caller.
     */
    private suspend fun deleteConversations(channelsToDelete: List<ChannelToDelete?>) {
        val result = streamClientIntegration.deleteConversations(channelsToDelete)
        if(result.isSuccess) {
            showStatusToast(ToastType.Delete(true))
        }
        result.exceptionOrNull()?.let {
            showStatusToast(ToastType.Delete(false))
        }
    }

    /**
     * Builds a copy of the map with every entry's isSelected set to the given value; null entries
     * stay null because ?.copy yields null. It does not write state, so callers must pass the
     * result to setState.
     */
    private fun editAllChannels(isSelected: Boolean): MutableMap<String, ChannelState?> {
        val allChannels = state.channelsState.keys.toList()
        val newMap = state.channelsState.toMutableMap()

        allChannels.forEach {
            newMap[it] = newMap[it]?.copy(isSelected = isSelected)
        }
        return newMap
    }

    /**
     * getStateFlow watches this same key, so writing here is what makes uiStateFlow emit; the key
     * string must match the one used above.
     */
    private fun setState(value: StreamChanelUiState) {
        savedStateHandle["streamChannelSavedUiStateKey"] = value
    }

    /**
     * Toggles one entry and recomputes the flags from the whole map. For example, with {a:
     * selected, b: unselected}, toggling a leaves 0 selected, so selection mode and isAllSelected
     * both turn off. isAllSelected mirrors "any selected", not count == size, and a cid absent
     * from the map gets a null entry.
     */
    private fun updateChannelSelectionState(channel: Channel) {
        val newMap = state.channelsState.toMutableMap()
        newMap[channel.cid] = newMap[channel.cid]?.copy(isSelected = !(newMap[channel.cid]?.isSelected ?: false))

        val isAnySelected = newMap.values.any { it?.isSelected == true }
        val selectedCount = newMap.values.count { it?.isSelected == true }
        setState(
            state.copy(
                channelsState = newMap,
                isSelectionMode = isAnySelected,
                areChannelsSelected = isAnySelected,
                channelSelectedNumber = selectedCount
            )
        )
    }

    override fun dismissChannelBottomSheet() {
        setState(state.copy(showChannelBottomSheet = false, currentChannel = null))
    }

    override fun dismissMenuBottomSheet() {
        setState(state.copy(showMenuBottomSheet = false))
    }

    override fun navigateToSearch() {
        viewModelScope.launch {
            eventChannel.send(StreamChannelEventChannel.NavigateToSearch)
        }
    }

    override fun onBlockUserClick(channel: Channel?) {
        setState(
            state.copy(
                showChannelBottomSheet = false,
                showBlockScreen = true,
                currentChannel = channel
            )
        )
    }

    override fun onBlockUserConfirmClick() {
        viewModelScope.launch {
            // With no session user or no partner id, the coroutine returns early and the block
            // dialog stays open.
            val userId = sessionRepository.getUserId() ?: return@launch
            // The partner is chosen from the first and last member ids of the current channel.
            val partnerId = userId.getPartnerId(
                state.currentChannel?.members?.first()?.userId,
                state.currentChannel?.members?.last()?.userId
            ) ?: return@launch

            val result = streamClientIntegration.blockUser(userId, partnerId)
            if(result.isSuccess) {
                showStatusToast(ToastType.Block(true))
            }
            result.exceptionOrNull()?.let {
                showStatusToast(ToastType.Block(false))
            }
            // The dialog closes only after the block call returns, using the state as it is at
            // that moment.
            setState(state.copy(showBlockScreen = false, currentChannel = null))
        }
    }

    override fun onCancelActionClick() {
        val newMap = editAllChannels(false)
        val selectedCount = newMap.values.count { it?.isSelected == true }

        setState(
            state.copy(
                channelsState = newMap,
                isSelectionMode = false,
                areChannelsSelected = false,
                channelSelectedNumber = selectedCount,
                showMenuBottomSheet = false
            )
        )
    }

    override fun onCancelBlock() {
        setState(
            state.copy(
                showBlockScreen = false,
                currentChannel = null
            )
        )
    }

    override fun onCancelDeleteConversation() {
        val newMap = editAllChannels(false)
        val selectedCount = newMap.values.count { it?.isSelected == true }

        setState(
            state.copy(
                channelsState = newMap,
                isSelectionMode = false,
                areChannelsSelected = false,
                channelSelectedNumber = selectedCount,
                showDeleteConversationScreen = false,
                currentChannel = null
            )
        )
    }

    override fun onCancelReport() {
        setState(state.copy(showReportScreen = false, currentChannel = null))
    }

    /**
     * In selection mode a tap toggles selection; otherwise it emits navigation by the channel's
     * cid.
     */
    override fun onChannelItemClick(channel: Channel) {
        if (state.isSelectionMode) {
            updateChannelSelectionState(channel)
        } else {
            viewModelScope.launch {
                eventChannel.send(StreamChannelEventChannel.NavigateToDetails(channel.cid))
            }
        }
    }

    override fun onChannelItemLongClick(channel: Channel) {
        updateChannelSelectionState(channel)
    }

    /**
     * Suspends once for each id not already in the map. Known ids keep their selection and
     * transaction flags, and ids missing from the new list are dropped.
     */
    suspend fun onChannelListChanged(channelIds: List<String>) {
        // Entries are looked up in the live state, and the other fields are also taken from the
        // live state after the lookups, so changes made in the meantime are kept.
        val channelsStateMap = channelIds.associateWith { channelId ->
            state.channelsState[channelId] ?: run {
                // Destructuring takes the second and third components of the details; the first is
                // ignored.
                val (_, transactionOngoing, sentRequest) = checkIsTransactionOngoing(channelId)
                ChannelState(
                    false,
                    transactionOngoing,
                    sentRequest
                )
            }
        }
        setState(
            state.copy(
                channelsState = channelsStateMap
            )
        )
    }

    override fun onDeleteConversationClick(channel: Channel?) {
        setState(
            state.copy(
                showChannelBottomSheet = false,
                showDeleteConversationScreen = true,
                currentChannel = channel
            )
        )
    }

    override fun onDeleteConversationUserConfirmClick() {
        viewModelScope.launch {
            // Unselected entries become nulls in the list passed on. The key is split on ':' into
            // type and id, so "messaging:abc" gives type "messaging" and id "abc".
            if (state.isSelectionMode) {
                deleteConversations(state.channelsState.map { channel ->
                    if (channel.value?.isSelected == true) {
                        ChannelToDelete(
                            id = channel.key.split(":").lastOrNull(),
                            type = channel.key.split(":").firstOrNull()
                        )
                    } else null
                })
            } else {
                // Outside selection mode, this uses currentChannel set by
                // onDeleteConversationClick; if that is null, both fields are null.
                deleteConversations(listOf(ChannelToDelete(state.currentChannel?.id, state.currentChannel?.type)))
            }

            // Runs after the delete attempt whatever its outcome: it clears all selections and
            // closes the dialog.
            val newMap = editAllChannels(false)
            val selectedCount = newMap.values.count { it?.isSelected == true }

            setState(
                state.copy(
                    channelsState = newMap,
                    isSelectionMode = false,
                    areChannelsSelected = false,
                    channelSelectedNumber = selectedCount,
                    showDeleteConversationScreen = false,
                    currentChannel = null
                )
            )
        }
    }

    override fun onMenuDeleteClick() {
        setState(state.copy(showDeleteConversationScreen = true))
    }

    fun onScreenViewed() {
        viewModelScope.launch {
            trackingDispatcher.trackScreen(MessagingInboxScreen)
        }
    }

    /**
     * selectedCount counts only non-null entries, so it can be lower than the map size.
     */
    override fun onSelectAllClick() {
        val newMap = editAllChannels(true)
        val selectedCount = newMap.values.count { it?.isSelected == true }

        setState(
            state.copy(
                channelsState = newMap,
                isSelectionMode = true,
                areChannelsSelected = true,
                channelSelectedNumber = selectedCount,
                showMenuBottomSheet = false
            )
        )
    }

    override fun onSelectMessagesClick() {
        setState(state.copy(isSelectionMode = true, showMenuBottomSheet = false))
    }

    /**
     * The menu is closed synchronously before the navigation event is queued.
     */
    override fun onUnblockUsersClick() {
        setState(state.copy(showMenuBottomSheet = false))

        viewModelScope.launch {
            eventChannel.send(StreamChannelEventChannel.NavigateToUnblockUsersScreen)
        }
    }

    override fun openChannelBottomSheet(channel: Channel) {
        setState(state.copy(showChannelBottomSheet = true, currentChannel = channel))
    }

    override fun openMenuBottomSheet() {
        setState(state.copy(showMenuBottomSheet = true))
    }

    /**
     * Public and non-suspending; the send runs in viewModelScope, so callers never wait on the
     * event channel.
     */
    fun showStatusToast(toastType: ToastType) {
        viewModelScope.launch {
            eventChannel.send(StreamChannelEventChannel.ShowStatusToast(toastType))
        }
    }
}
