// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// The message list of one channel, oldest first and scrolled to the newest, and one message row (a bubble
// with its text, attachment names and footer).
package io.getstream.chat.android.compose.ui.messages.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.ReactionSorting
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.Vote
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.list.GiphyAction
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import io.getstream.chat.android.ui.common.state.messages.list.SystemMessageItemState
import io.getstream.chat.android.ui.common.state.messages.poll.PollSelectionType
import java.text.DateFormat

@Composable
fun MessageList(
    viewModel: MessageListViewModel,
    modifier: Modifier = Modifier,
    emptyContent: @Composable () -> Unit = { Text("No messages yet", Modifier.padding(16.dp)) },
    helperContent: @Composable BoxScope.() -> Unit = {},
    itemContent: @Composable LazyItemScope.(MessageListItemState) -> Unit = { DefaultMessageListItem(it) },
) {
    val items = viewModel.items
    val listState = rememberLazyListState()
    LaunchedEffect(items.size) {
        if (items.isNotEmpty()) listState.scrollToItem(items.lastIndex)
    }
    Box(modifier) {
        if (!viewModel.isLoading && items.none { it is MessageItemState || it is SystemMessageItemState }) {
            emptyContent()
        }
        LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
            items(items) { item -> itemContent(item) }
        }
        helperContent()
    }
}

@Composable
private fun LazyItemScope.DefaultMessageListItem(item: MessageListItemState) {
    when (item) {
        is MessageItemState -> MessageItem(messageItem = item)
        is DateSeparatorItemState -> Text(
            DateFormat.getDateInstance().format(item.date),
            Modifier.fillMaxWidth().padding(8.dp),
            color = ChatTheme.colors.textLowEmphasis,
        )
        is SystemMessageItemState -> Text(item.message.text, Modifier.fillMaxWidth().padding(8.dp), style = ChatTheme.typography.footnote)
        else -> Unit
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageItem(
    messageItem: MessageItemState,
    reactionSorting: ReactionSorting = ReactionSortingByFirstReactionAt,
    onLongItemClick: (Message) -> Unit = {},
    onReactionsClick: (Message) -> Unit = {},
    onThreadClick: (Message) -> Unit = {},
    onPollUpdated: (Message, Poll) -> Unit = { _, _ -> },
    onCastVote: (Message, Poll, Option) -> Unit = { _, _, _ -> },
    onRemoveVote: (Message, Poll, Vote) -> Unit = { _, _, _ -> },
    selectPoll: (Message, Poll, PollSelectionType) -> Unit = { _, _, _ -> },
    onAddAnswer: (Message, Poll, String) -> Unit = { _, _, _ -> },
    onClosePoll: (String) -> Unit = {},
    onAddPollOption: (Poll, String) -> Unit = { _, _ -> },
    onGiphyActionClick: (GiphyAction) -> Unit = {},
    onQuotedMessageClick: (Message) -> Unit = {},
    onUserAvatarClick: () -> Unit = {},
    onUserMentionClick: (User) -> Unit = {},
    onReply: (Message) -> Unit = {},
    onMediaGalleryPreviewResult: (MediaGalleryPreviewResult?) -> Unit = {},
    leadingContent: @Composable RowScope.(MessageItemState) -> Unit = {},
) {
    val message = messageItem.message
    val theme = if (messageItem.isMine) ChatTheme.ownMessageTheme else ChatTheme.otherMessageTheme
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = if (messageItem.isMine) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        if (!messageItem.isMine) leadingContent(messageItem)
        Column(
            Modifier
                .background(theme.backgroundColor, RoundedCornerShape(12.dp))
                .combinedClickable(onClick = {}, onLongClick = { onLongItemClick(message) })
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            if (message.text.isNotEmpty()) Text(message.text, style = theme.textStyle)
            message.attachments.forEach { Text(it.name ?: it.mimeType ?: "file", style = ChatTheme.typography.footnoteItalic) }
            ChatTheme.componentFactory.MessageFooterContent(messageItem)
        }
    }
}
