/*
 * Holds two parameterless composable icon lambdas for the chat app bar: a back arrow and a
 * more-options icon. Both are tinted with the theme's onSurface color. Because they are object
 * properties, every access returns the same lambda instance.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.alberio.components.ui.theme.getMAColors
import com.alberio.messagingstream.R

internal object `ComposableSingletons$ChatAppBarKt` {

    /**
     * Back-arrow icon; its content description comes from a string resource, so accessibility
     * services read it in the current locale.
     */
    internal val `lambda$270853319`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = stringResource(R.string.messaging_stream_back_button_description),
            tint = MaterialTheme.getMAColors().onSurface,
        )
    }

    /**
     * More-options icon, described by the select-channels menu string; painter, text and tint are
     * resolved each time it composes, not when the object loads.
     */
    internal val `lambda$-782531147`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_ad_more_options),
            contentDescription = stringResource(R.string.messaging_stream_inbox_select_channels_menu),
            tint = MaterialTheme.getMAColors().onSurface,
        )
    }
}
