/*
 * Draws the slot to the left of a chat message bubble. Messages from other users that close a
 * group get the sender's avatar. Every other message gets an empty spacer with the same side
 * padding.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.avatar.Avatar
import com.alberio.components.ui.composables.avatar.AvatarSize
import com.alberio.components.ui.composables.avatar.AvatarViewModel
import com.alberio.domain.messagingstream.model.extraDataWrapper
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessagePosition
import io.getstream.chat.android.ui.common.utils.extensions.initials

@Composable
fun RowScope.DefaultMessageItemLeadingContent(
  messageListItem: MessageItemState
) {
  // This is the sender's image from their extra data. It is null when the wrapper or its image is
  // missing.
  val extraData = messageListItem.message.user.extraDataWrapper?.image
  // The avatar shows only for others' messages at the BOTTOM of a group or with position NONE. For
  // example, a run of three messages from one user shows it once, beside the last.
  if (messageListItem.isMine.not() &&
    (messageListItem.groupPosition.contains(MessagePosition.BOTTOM) || messageListItem.groupPosition.contains(MessagePosition.NONE))
  ) {
    Column(
      modifier = Modifier
        .padding(start = 8.dp, end = 8.dp)
        .align(Alignment.Bottom),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // An empty image string becomes null, so Avatar never receives "" as an image. The initials
      // are passed alongside.
      val image = if (extraData.isNullOrEmpty()) null else messageListItem.message.user.extraDataWrapper?.image
      val initials = messageListItem.message.user.initials
      Avatar(
        AvatarViewModel(
          image,
          messageListItem.message.user.online,
          false,
          initials,
        ),
        AvatarSize.XS,
      )
      Spacer(modifier = Modifier.size(4.dp))
    }
  } else {
    // This reserves a 32dp slot with the same 8dp side padding, so bubbles without an avatar stay
    // indented like the one that has it.
    Spacer(modifier = Modifier.padding(start = 8.dp, end = 8.dp).size(32.dp))
  }
}
