/*
 * Draws the inbox empty state as a landing with an image, a title, a description and a single
 * full-width button that starts a search.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.string
import com.alberio.messagingstream.R

/**
 * Both parameters have defaults, so a caller that passes nothing gets a button whose click does
 * nothing.
 */
@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // MALanding takes no modifier; the button always fills the width.
    MALanding(
        image = R.drawable.img_no_messages,
        title = string(id = R.string.messaging_stream_inbox_empty_state_title),
        text = string(id = R.string.messaging_stream_inbox_empty_state_description),
        actions = {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = string(id = R.string.messaging_stream_inbox_start_search),
                onClick = onClick,
            )
        }
    )
}
