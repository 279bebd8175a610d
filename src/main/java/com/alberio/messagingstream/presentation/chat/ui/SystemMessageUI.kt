/*
 * Renders a chat system message as a full-width rounded card with centered content. The public
 * composable adds outer padding and a surface, then hands off to the private builder. That builder
 * reads the message's extra data for an optional header and call-to-action, and its description
 * for the body. A call-to-action click passes its link string to the caller's callback.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim1
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.domain.messagingstream.model.description
import com.alberio.domain.messagingstream.model.extraDataWrapper

import io.getstream.chat.android.models.Message

/**
 * The callback defaults to a no-op, so the button still appears without a handler but its clicks
 * do nothing.
 */
@Composable
fun SystemMessageUI(
    message: Message,
    onCallToActionClick: (String) -> Unit = {}
) {
    Surface(
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.MAColors.surface
    ) {
        systemMessageContent(message, onCallToActionClick)
    }
}

@Composable
private fun systemMessageContent(message: Message, onCallToActionClick: (String) -> Unit) {
    // Clip comes before background so the fill takes the 12dp rounded corners, and the inner 16dp
    // padding stays inside the colored area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.MAColors.neutralContainer)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is drawn only when both the extra data and its header are non-null.
        message.extraDataWrapper?.header?.let { header ->
            Text(
                text = header,
                color = MaterialTheme.MAColors.onNeutralContainer,
                style = medium(textStyle_M)
            )
        }
        // Both spacers are unconditional, so the description keeps its 32dp gaps even with no
        // header or button.
        Spacer(Modifier.height(32.dp))
        Text(
            text = message.description,
            color = dim1(MaterialTheme.MAColors.onNeutralContainer),
            style = textStyle_M
        )
        Spacer(Modifier.height(32.dp))
        message.extraDataWrapper?.callToAction?.let { callToAction ->
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = callToAction.label,
                style = MAButtonStyles.outlineNeutral
            ) {
                // Only the link goes to the callback, and the label is used just for display.
                onCallToActionClick.invoke(callToAction.link)
            }
        }
    }
}
