/*
 * The chat app bar's two icons, a back arrow and a more-options icon, both tinted with the theme's
 * onSurface colour (the bodies of the lambdas kept in ComposableSingletonsChatAppBarKt.kt).
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.alberio.components.ui.theme.getMAColors
import com.alberio.messagingstream.R

@Composable
internal fun BackButtonIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back),
        contentDescription = stringResource(R.string.messaging_stream_back_button_description),
        tint = MaterialTheme.getMAColors().onSurface,
    )
}

@Composable
internal fun MoreOptionsIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_ad_more_options),
        contentDescription = stringResource(R.string.messaging_stream_inbox_select_channels_menu),
        tint = MaterialTheme.getMAColors().onSurface,
    )
}
