/*
 * Customizes Stream chat's Compose UI and reports whether the soft keyboard is showing. The chat
 * component factory swaps in a fixed send icon and, for the user's own messages, a footer with one
 * of three status indicators: read, pending or sent. Each indicator is a private composable that
 * emits an icon and a label. keyboardAsState turns IME visibility into Compose state by attaching
 * a pre-draw listener to the host view, updating the state on every frame, and detaching the
 * listener when the effect is disposed.
 */
package com.alberio.messagingstream.presentation.theme

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.messagingstream.R
import io.getstream.chat.android.compose.ui.theme.ChatComponentFactory
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

val componentFactory: ChatComponentFactory = object : ChatComponentFactory {
    @Composable
    override fun MessageComposerSendButton(
        enabled: Boolean,
        isSending: Boolean,
        onClick: () -> Unit,
    ) {
        // The 56dp minimum height keeps the send button vertically centered within the composer
        // row.
        Box(
            modifier = Modifier.heightIn(min = 56.dp),
            contentAlignment = Alignment.Center,
        ) {
            IconButton(
                onClick = onClick,
                enabled = enabled,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.stream_compose_ic_send),
                    contentDescription = stringResource(id = R.string.stream_compose_send_message),
                )
            }
        }
    }

    @Composable
    override fun MessageFooterContent(messageItem: MessageItemState) {
        // Messages from other users get no footer content at all.
        if (messageItem.isMine) {
            Row(
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                val message = messageItem.message
                // Read is checked before sync status, so a read message always shows the read
                // indicator, whatever its sync status.
                if (messageItem.isMessageRead) {
                    IsReadCount(Modifier.padding(end = 4.dp))
                } else {
                    // Unsynced or attachment-waiting messages show the pending indicator, and
                    // completed ones show sent; any other status renders nothing, leaving only the
                    // padded empty row.
                    when (message.syncStatus) {
                        SyncStatus.SYNC_NEEDED,
                        SyncStatus.AWAITING_ATTACHMENTS,
                        ->
                            IsPendingIcon(Modifier.padding(end = 4.dp))

                        SyncStatus.COMPLETED ->
                            IsSentIcon(Modifier.padding(end = 4.dp))

                        else -> {}
                    }
                }
            }
        }
    }
}

@Composable
private fun IsPendingIcon(modifier: Modifier) {
    // The tag is chained onto the caller's modifier, so the icon carries both the end padding and
    // the tag, while the Text gets neither; both are emitted straight into the caller's Row.
    val testTag = modifier.testTag("Stream_MessageReadStatus_isPending")
    Icon(
        painter = painterResource(id = R.drawable.stream_compose_ic_clock),
        contentDescription = stringResource(R.string.messaging_stream_message_status_pending),
        modifier = testTag,
        tint = ChatTheme.colors.textLowEmphasis,
    )
    Text(
        text = stringResource(R.string.messaging_stream_message_status_pending),
        color = MaterialTheme.MAColors.onSurface.dim2(),
        style = textStyle_XS,
    )
}

@Composable
private fun IsReadCount(modifier: Modifier) {
    // Unlike the pending and sent indicators, this one wraps its icon and label in its own Row, so
    // the caller's padding applies to the whole group.
    Row(
        modifier = modifier.padding(horizontal = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.stream_compose_message_seen),
            contentDescription = stringResource(R.string.messaging_stream_message_status_read),
            modifier = Modifier,
            tint = MaterialTheme.MAColors.main,
        )
        Text(
            text = stringResource(R.string.messaging_stream_message_status_read),
            color = MaterialTheme.MAColors.onSurface.dim2(),
            style = textStyle_XS,
        )
    }
}

@Composable
private fun IsSentIcon(modifier: Modifier) {
    val testTag = modifier.testTag("Stream_MessageReadStatus_isSent")
    Icon(
        painter = painterResource(id = R.drawable.stream_compose_message_sent),
        contentDescription = stringResource(R.string.messaging_stream_message_status_sent),
        modifier = testTag,
        tint = ChatTheme.colors.textLowEmphasis,
    )
    Text(
        text = stringResource(R.string.messaging_stream_message_status_sent),
        color = MaterialTheme.MAColors.onSurface.dim2(),
        style = textStyle_XS,
    )
}

/**
 * Returns true while the IME is visible; callers reading the value recompose when it changes.
 */
@Composable
fun keyboardAsState(): State<Boolean> {
    val rootView = LocalView.current
    val keyboardState = remember { mutableStateOf(false) }
    val configuration = LocalWindowInfo.current

    // Keyed on the window info, so a change in it disposes the old listener and registers a new
    // one; the result returned by registerKeyboardListener serves as this effect's cleanup.
    DisposableEffect(configuration) {
        rootView.registerKeyboardListener(keyboardState)
    }

    // Reading keyboardState.value here subscribes this composable, so each listener update
    // triggers recomposition and the returned State carries the new value.
    return rememberUpdatedState(keyboardState.value)
}

// Tracks IME visibility on every pre-draw pass until the effect is disposed.
private fun View.registerKeyboardListener(
    keyboardState: MutableState<Boolean>
): DisposableEffectResult {
    val view = this
    // Returning true lets the pending draw proceed, so this listener only observes the frame.
    val listener = ViewTreeObserver.OnPreDrawListener {
        updateKeyboardState(keyboardState)
        true
    }
    view.viewTreeObserver.addOnPreDrawListener(listener)
    return object : DisposableEffectResult {
        override fun dispose() {
            // Removes the exact listener instance that was added, from the same view captured at
            // registration.
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}

private fun View.updateKeyboardState(keyboardState: MutableState<Boolean>) {
    val insets = ViewCompat.getRootWindowInsets(this)
    // When no root insets are available, for example on a view that is not attached, the keyboard
    // is reported as hidden.
    keyboardState.value = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
}
