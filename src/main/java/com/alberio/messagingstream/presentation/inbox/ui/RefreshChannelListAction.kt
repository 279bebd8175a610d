/*
 * Wraps the channel list view model's refresh in a no-argument function value, so each invocation
 * asks the model to reload.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel

internal class RefreshChannelListAction(private val viewModel: ChannelListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
