/*
 * Holds ready-made composable lambdas for the inbox channel list header. Three are icon slots
 * (close, trash and more options), each drawn in the theme's onSurface colour with a content
 * description from string resources. Two render CustomChannelListHeader with the messages title
 * and differ only in isSelectionMode. Each lambda is a stored property, so every caller that
 * passes one gets the same object instead of a new closure.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.alberio.components.ui.theme.MAColors
import com.alberio.messagingstream.R

internal object ComposableSingletonsCustomChannelListHeaderKt {

    /**
     * The content description is read from resources during composition, so it follows the device
     * locale.
     */
    internal val cancelSelectionIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_ma_close),
            contentDescription = stringResource(R.string.messaging_stream_inbox_cancel_selection),
            tint = MaterialTheme.MAColors.onSurface
        )
    }

    internal val deleteConversationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_trash),
            contentDescription = stringResource(R.string.messaging_stream_delete_conversation_menu),
            tint = MaterialTheme.MAColors.onSurface
        )
    }

    internal val selectChannelsMenuIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_ad_more_options),
            contentDescription = stringResource(R.string.messaging_stream_inbox_select_channels_menu),
            tint = MaterialTheme.MAColors.onSurface
        )
    }

    /**
     * Only isSelectionMode set to true separates this from inboxMessagesHeader, which lets both
     * header states be rendered with the same title.
     */
    private val inboxMessagesHeaderSelected: @Composable () -> Unit = {
        CustomChannelListHeader(
            title = stringResource(R.string.messaging_stream_inbox_messages),
            isSelecting = true
        )
    }

    /**
     * Leaves isSelectionMode at its default, which gives the header in its normal state.
     */
    private val inboxMessagesHeader: @Composable () -> Unit = {
        CustomChannelListHeader(
            title = stringResource(R.string.messaging_stream_inbox_messages)
        )
    }
}
