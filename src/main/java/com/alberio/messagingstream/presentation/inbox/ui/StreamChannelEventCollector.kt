/*
 * Turns inbox events from a flow into side effects: launching the chat detail screen for a channel
 * id, showing a result snackbar for block or delete operations, and opening the unblock-users or
 * home screens. An instance is passed to a flow's collect, so emit runs once per event in
 * collection order on the collecting coroutine. It keeps no state of its own. Every effect goes
 * through the launcher, view model, snackbar host, activity and navigators given at construction.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import android.app.Activity
import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SnackbarHostState

import com.alberio.components.ui.composables.snackbar.MASnackbarIntent
import com.alberio.components.ui.composables.snackbar.material3.MASnackbarVisuals
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.messagingstream.ChatResult
import com.alberio.messagingstream.R
import com.alberio.messagingstream.StreamChatNavigator
import com.alberio.messagingstream.ToastType
import com.alberio.messagingstream.presentation.inbox.StreamChannelEventChannel
import com.alberio.navigation.Navigator

import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class StreamChannelEventCollector(
    private val result: ManagedActivityResultLauncher<String, ChatResult?>,
    private val context: Context,
    private val channelListViewModel: ChannelListViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val activity: Activity,
    private val streamNavigator: StreamChatNavigator,
    private val navigator: Navigator
) : FlowCollector<StreamChannelEventChannel> {

    /**
     * emit suspends while a snackbar is on screen, since showSnackbar returns only once the
     * snackbar is dismissed or times out, so later events wait behind it.
     */
    override suspend fun emit(value: StreamChannelEventChannel) {
        when (value) {
            is StreamChannelEventChannel.NavigateToDetails -> result.launch(value.cid)
            is StreamChannelEventChannel.ShowStatusToast -> {
                // Both strings are resolved up front, and the success flag then picks one. For
                // example, a failed Delete yields the delete error text with the Error intent.
                val (successMsg, errorMsg) = when (value.toastType) {
                    is ToastType.Block -> {
                        context.getString(R.string.messaging_stream_block_profile_success) to
                            context.getString(R.string.messaging_stream_block_profile_error)
                    }

                    is ToastType.Delete -> {
                        context.getString(R.string.messaging_stream_delete_conversation_success) to
                            context.getString(R.string.messaging_stream_delete_conversation_error)
                    }

                    is ToastType.Report -> {
                        throw NotImplementedError()
                    }
                }

                // The list is refreshed only on success, and this happens before the snackbar is
                // awaited, so the changed channel list reloads while the message is still showing.
                if (value.toastType.isSuccess) {
                    channelListViewModel.refresh()
                }

                snackbarHostState.showSnackbar(
                    MASnackbarVisuals(
                        message = if (value.toastType.isSuccess) {
                            successMsg
                        } else {
                            errorMsg
                        },
                        intent = if (value.toastType.isSuccess) {
                            MASnackbarIntent.Success
                        } else {
                            MASnackbarIntent.Error
                        },
                        withDismissAction = true
                    )
                )
            }

            // Navigation happens only when the hosting activity is a NavigationAwareActivity. With
            // any other activity, this event does nothing.
            StreamChannelEventChannel.NavigateToUnblockUsersScreen -> {
                if (activity is NavigationAwareActivity) {
                    streamNavigator.navigateToUnblockUser(activity)
                }
            }

            // The search event opens the home screen with true as its second argument. As in the
            // unblock case, other activity types ignore it.
            StreamChannelEventChannel.NavigateToSearch -> {
                if (activity is NavigationAwareActivity) {
                    navigator.navigateToHome(activity, true)
                }
            }
        }
    }
}
