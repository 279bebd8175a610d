/*
 * Draws the send-message icon, tinted with the theme's onSurface colour and labelled with a string
 * resource.
 */
package com.alberio.messagingstream.presentation.theme

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.alberio.components.ui.theme.getMAColors
import com.alberio.messagingstream.R

@Composable
fun renderSendMessageIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_send_message),
        tint = MaterialTheme.getMAColors().onSurface,
        contentDescription = stringResource(id = R.string.stream_compose_send_message)
    )
}
