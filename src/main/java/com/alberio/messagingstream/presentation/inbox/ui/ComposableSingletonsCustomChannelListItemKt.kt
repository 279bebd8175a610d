/*
 * Holds two fixed composable lambdas for inbox list items. One is the more-options icon slot. The
 * other renders a sample CustomChannelListItem from the channelPreview fixture.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.domain.messagingstream.model.preview.channelPreview
import com.alberio.messagingstream.R
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.User

internal object ComposableSingletonsCustomChannelListItemKt {

    internal val moreOptionsIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_ad_more_options),
            contentDescription = stringResource(R.string.messaging_stream_more_options),
            tint = MaterialTheme.MAColors.onSurface
        )
    }

    /**
     * The Box fixes the row height at 85.dp, so the item is measured inside a set height.
     */
    private val channelItemPreview: @Composable () -> Unit = {
        Box(modifier = Modifier.height(85.dp)) {
            // The arguments are positional, so their order must match CustomChannelListItem's
            // parameter list. They are a channel state built from channelPreview with false and an
            // empty list, a user with id "2", three true flags, three no-op callbacks and a final
            // false.
            CustomChannelListItem(
                ItemState.ChannelItemState(channelPreview, false, emptyList()),
                User(id = "2", name = "User"),
                true,
                true,
                true,
                {},
                {},
                {},
                false
            )
        }
    }
}
