/*
 * One inbox row: the ad's image, the conversation title, the last message and its time, with a
 * check mark in selection mode and a more-options button. Tapping, long pressing and the options
 * button hand the channel to the given callbacks.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.avatar.Avatar
import com.alberio.components.ui.composables.avatar.AvatarSize
import com.alberio.components.ui.composables.avatar.AvatarViewModel
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.domain.messagingstream.formatDisplayDate
import com.alberio.domain.messagingstream.model.extraDataWrapper
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CustomChannelListItem(
    channelItem: ItemState.ChannelItemState,
    user: User?,
    isSelected: Boolean?,
    isConversationActive: Boolean?,
    isAdRemoved: Boolean?,
    onChannelClick: (Channel) -> Unit,
    onLongClick: (Channel) -> Unit,
    onMenuClick: (Channel) -> Unit,
    isSelectionMode: Boolean,
) {
    val channel = channelItem.channel
    val extraData = channel.extraDataWrapper
    val lastMessage = channel.messages.lastOrNull { it.type != "deleted" }
    val partnerName = channel.members.map { it.user }.firstOrNull { it.id != user?.id }?.name.orEmpty()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isSelected == true) MaterialTheme.MAColors.surface else MaterialTheme.MAColors.background)
            .combinedClickable(onClick = { onChannelClick(channel) }, onLongClick = { onLongClick(channel) })
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isSelectionMode) {
            Checkbox(checked = isSelected == true, onCheckedChange = { onChannelClick(channel) })
        }
        Avatar(AvatarViewModel(extraData?.image, false, false, partnerName.take(1).uppercase()), AvatarSize.SmallSize)
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = extraData?.name ?: channel.name,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = textStyle_M.medium(),
                color = if (isAdRemoved == true) MaterialTheme.MAColors.onSurface.dim2() else MaterialTheme.MAColors.onSurface,
            )
            Text(text = partnerName, maxLines = 1, style = textStyle_S, color = MaterialTheme.MAColors.onSurface)
            Text(
                text = lastMessage?.text.orEmpty(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = if (channel.unreadCount > 0) textStyle_S.medium() else textStyle_S,
                color = MaterialTheme.MAColors.onSurface.dim2(),
            )
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = formatDisplayDate(lastMessage?.createdAt ?: channel.lastMessageAt),
                style = textStyle_S,
                color = if (isConversationActive == true) MaterialTheme.MAColors.primary else MaterialTheme.MAColors.onSurface.dim2(),
            )
            if (!isSelectionMode) {
                IconButton(onClick = { onMenuClick(channel) }) {
                    ComposableSingletonsCustomChannelListItemKt.moreOptionsIcon()
                }
            }
        }
    }
}
