/*
 * Draws one date separator row in the message list. A full-width band in the surface colour holds
 * a centred date label. The label is formatted by formatChatDisplayDate and dimmed with dim2.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.domain.messagingstream.formatDisplayDate
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState

@Composable
internal fun MessageListDateSeparatorItem(
  dateSeparatorItem: DateSeparatorItemState
) {
  // fillMaxWidth makes the background span the list width. Alignment.Center keeps the label in the
  // middle.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .background(color = MaterialTheme.MAColors.surface),
    contentAlignment = Alignment.Center
  ) {
    Text(
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp),
      text = formatDisplayDate(dateSeparatorItem.date),
      color = MaterialTheme.MAColors.onSurface.dim2(),
      style = textStyle_S
    )
  }
}
