/*
 * Renders one row of a Stream chat message list inside a lazy list, picking the UI from the
 * subtype of the row's state. Regular messages go to Stream's MessageItem with every callback
 * bound to an empty private function, so reactions, threads, polls, replies, mentions and gallery
 * results do nothing here. Only system-message CTA clicks and the start-of-channel profile card
 * reach StreamChatInteractions. Typing, moderated and thread-date rows are drawn by the theme's
 * component factory, while unread separators and the empty-thread placeholder draw nothing.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.messagingstream.presentation.chat.StreamChatInteractions
import com.alberio.messagingstream.presentation.chat.StreamChatUiState
import com.alberio.messagingstream.presentation.extendedUserInfo.ExtendedUserInfoCard

import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.compose.ui.messages.list.MessageItem
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.Vote
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.list.EmptyThreadPlaceholderItemState
import io.getstream.chat.android.ui.common.state.messages.list.GiphyAction
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import io.getstream.chat.android.ui.common.state.messages.list.ModeratedMessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.StartOfTheChannelItemState
import io.getstream.chat.android.ui.common.state.messages.list.SystemMessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.ThreadDateSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.list.TypingItemState
import io.getstream.chat.android.ui.common.state.messages.list.UnreadSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.poll.PollSelectionType

/**
 * Meant to be called from a lazy list item block; user only decides the online badge on the
 * start-of-channel card, and uiState only supplies that card's profile.
 */
@Composable
fun LazyItemScope.MessageListItemContainer(
    messageListItem: MessageListItemState,
    uiState: StreamChatUiState,
    user: User?,
    interactions: StreamChatInteractions
) {
    // Read once from the enclosing ChatTheme, because the factory's item composables are members
    // that need it as their receiver, which is why they are called inside with(componentFactory)
    // blocks below.
    val componentFactory = ChatTheme.componentFactory
    when (messageListItem) {
        is DateSeparatorItemState -> {
            MessageListDateSeparatorItem(messageListItem)
        }

        is UnreadSeparatorItemState -> {
            // No operation
        }

        // Matched by equality rather than by type check, since this state is a single object.
        EmptyThreadPlaceholderItemState -> {
            // No operation
        }

        is TypingItemState -> {
            with(componentFactory) {
                MessageListTypingIndicatorItemContent(messageListItem)
            }
        }

        is MessageItemState -> {
            // Each remember has no keys, so the same function reference is reused across
            // recompositions and MessageItem gets stable callback instances; the targets are
            // top-level functions, so there is nothing that could need refreshing.
            MessageItem(
                messageItem = messageListItem,
                reactionSorting = ReactionSortingByFirstReactionAt,
                onLongItemClick = remember {
                    ::noopMessageLongClick
                },
                onReactionsClick = remember {
                    ::noopMessageReaction
                },
                onThreadClick = remember {
                    ::noopMessageClick
                },
                onPollUpdated = remember {
                    ::noopMessagePollAction
                },
                onCastVote = remember {
                    ::noopPollOption
                },
                onRemoveVote = remember {
                    ::noopPollVote
                },
                selectPoll = remember {
                    ::noopPollSelection
                },
                onAddAnswer = remember {
                    ::noopPollComment
                },
                onClosePoll = remember {
                    ::noopStringInput
                },
                onAddPollOption = remember {
                    ::noopPollTextInput
                },
                onGiphyActionClick = remember {
                    ::noopGiphyAction
                },
                onQuotedMessageClick = remember {
                    ::noopMessageAction
                },
                onUserAvatarClick = remember {
                    ::noopAction
                },
                onUserMentionClick = remember {
                    ::noopUserClick
                },
                onReply = remember {
                    ::noopMessageReply
                },
                onMediaGalleryPreviewResult = remember {
                    ::noopMediaPreview
                },
                leadingContent = {
                    DefaultMessageItemLeadingContent(messageListItem)
                }
            )
        }

        is SystemMessageItemState -> {
            // The only message callback that does real work: call-to-action taps on system
            // messages are passed to interactions.onCTAClick.
            SystemMessageUI(messageListItem.message, interactions::onCTAClick)
        }

        is StartOfTheChannelItemState -> {
            // With no public profile in the UI state, the start of the channel shows nothing.
            uiState.publicProfile?.let { profile ->
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                // Keyed on interactions, so a new reference is made only when a different
                // interactions object arrives; otherwise the card gets the same click callback on
                // each recomposition.
                val navigateToUserDetail = remember(interactions) { interactions::navigateToUserDetail }

                // isAvatarHighlighted is false both when user is null and when its online flag is
                // false.
                ExtendedUserInfoCard(
                    modifier = modifier,
                    publicProfile = profile,
                    isAvatarHighlighted = user?.online == true,
                    onClick = navigateToUserDetail
                )
            }
        }

        is ModeratedMessageItemState -> {
            with(componentFactory) {
                MessageListModeratedItemContent(messageListItem)
            }
        }

        is ThreadDateSeparatorItemState -> {
            with(componentFactory) {
                MessageListThreadDateSeparatorItemContent(messageListItem)
            }
        }
    }
}

/**
 * Every empty function below has exactly the parameter list of the MessageItem callback it is
 * bound to, so the reference type-checks and the event is dropped; changing a signature breaks
 * that binding.
 */
private fun noopMessageAction(message: Message) {}

private fun noopMessagePollAction(message: Message, poll: Poll) {}

private fun noopPollTextInput(poll: Poll, text: String) {}

private fun noopPollComment(message: Message, poll: Poll, text: String) {}

private fun noopPollVote(message: Message, poll: Poll, vote: Vote) {}

private fun noopMessageClick(message: Message) {}

private fun noopUserClick(user: User) {}

private fun noopMessageLongClick(message: Message) {}

/**
 * Takes no arguments, matching onUserAvatarClick, so avatar taps do nothing.
 */
private fun noopAction() {}

private fun noopPollOption(
    message: Message,
    poll: Poll,
    option: Option
) {}

private fun noopPollSelection(
    message: Message,
    poll: Poll,
    selectionType: PollSelectionType
) {}

private fun noopMessageReply(message: Message) {}

/**
 * The parameter is nullable to match the gallery preview callback, which may deliver no result.
 */
private fun noopMediaPreview(result: MediaGalleryPreviewResult?) {}

private fun noopGiphyAction(action: GiphyAction) {}

private fun noopStringInput(text: String) {}

private fun noopMessageReaction(message: Message) {}
