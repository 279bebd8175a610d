/*
 * Draws the top bar of a channel list: a full-width surface with a shadow, holding one row of
 * leading and trailing content. By default the leading side shows either a plain title or, while
 * selecting, a cancel button and a count of selected items. The trailing side shows an optional
 * delete button followed by a menu button. Callers can replace either side through the slot
 * lambdas.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.messagingstream.R

/**
 * The default slot lambdas read title, isSelecting, selectedCount and the click callbacks, so a
 * caller who passes their own leadingContent or trailingContent makes those matching parameters
 * have no effect.
 */
@Composable
public fun CustomChannelListHeader(
    modifier: Modifier = Modifier,
    title: String = "",
    onCancelSelectionClick: () -> Unit = {},
    onMenuClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    shape: Shape = RectangleShape,
    showDeleteAction: Boolean = false,
    isSelecting: Boolean = false,
    channelCount: Int = 0,
    selectedCount: Int = 0,
    leadingContent: @Composable RowScope.() -> Unit = {
        DefaultChannelListHeaderLeadingContent(
            title = title,
            selectedCount = selectedCount,
            onCancelSelectionClick = onCancelSelectionClick,
            isSelecting = isSelecting,
        )
    },
    trailingContent: @Composable RowScope.() -> Unit = {
        DefaultChannelListHeaderTrailingContent(onMenuClick, onDeleteClick, showDeleteAction)
    },
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        color = MaterialTheme.getMAColors().background,
        shadowElevation = 4.dp,
    ) {
        // The row has no end padding, so the last trailing button sits flush against the surface's
        // end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingContent()
            trailingContent()
        }
    }
}

@Composable
private fun RowScope.DefaultChannelListHeaderLeadingContent(
    title: String,
    selectedCount: Int,
    onCancelSelectionClick: () -> Unit,
    isSelecting: Boolean,
) {
    // The cancel button appears before the text only in selection mode, which moves the text to
    // the right.
    if (isSelecting) {
        IconButton(
            onClick = onCancelSelectionClick,
        ) {
            ComposableSingletonsCustomChannelListHeaderKt.cancelSelectionIcon()
        }
    }
    Text(
        text =
            if (isSelecting) {
                // selectedCount both picks the plural form and fills the format argument, so a
                // count of 3 picks the form for 3 and puts 3 into it.
                pluralStringResource(
                    id = R.plurals.messaging_stream_inbox_selected_channels_size,
                    count = selectedCount,
                    selectedCount,
                )
            } else {
                title
            },
        modifier = Modifier
            .weight(1f)
            .padding(8.dp),
        color = MaterialTheme.getMAColors().onSurface,
        style = medium(TextStyle_L),
        textAlign = TextAlign.Start,
        maxLines = 1,
    )
}

@Composable
private fun DefaultChannelListHeaderTrailingContent(
    onMenuClick: () -> Unit,
    onDeleteClick: () -> Unit,
    showDeleteAction: Boolean,
) {
    // The delete button shows only when asked for and always sits before the menu button, which is
    // always shown.
    if (showDeleteAction) {
        IconButton(
            onClick = onDeleteClick,
        ) {
            ComposableSingletonsCustomChannelListHeaderKt.deleteConversationIcon()
        }
    }
    IconButton(
        onClick = onMenuClick,
    ) {
        ComposableSingletonsCustomChannelListHeaderKt.selectChannelsMenuIcon()
    }
}
