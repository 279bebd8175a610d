/*
 * Supplies four icon lambdas for the attachment row menu: file, camera and gallery entries, plus
 * the icon that expands the menu. Each is an Icon with a drawable, a localized content description
 * and the theme's onSurface tint. A new entry should follow that same shape to match the others.
 * Each lambda is created once and returned on every access.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.alberio.components.ui.theme.getMAColors
import com.alberio.messagingstream.R

internal object `ComposableSingletons$RowMenuAttachmentKt` {

    /**
     * File-attachment entry; like the others, its resources are looked up only when the lambda is
     * composed.
     */
    internal val `lambda$-2047983860`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_file_attachment),
            contentDescription = stringResource(R.string.messaging_stream_add_file_attachment),
            tint = MaterialTheme.getMAColors().onSurface,
        )
    }

    /**
     * Camera-attachment entry, using its own drawable and description.
     */
    internal val `lambda$-1242265547`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_camera_attachment),
            contentDescription = stringResource(R.string.messaging_stream_add_camera_attachment),
            tint = MaterialTheme.getMAColors().onSurface,
        )
    }

    /**
     * Gallery-attachment entry, using its own drawable and description.
     */
    internal val `lambda$1672916436`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_gallery_attachment),
            contentDescription = stringResource(R.string.messaging_stream_add_gallery_attachment),
            tint = MaterialTheme.getMAColors().onSurface,
        )
    }

    /**
     * Menu icon whose description says it expands the attachments menu, not that it adds an
     * attachment.
     */
    internal val `lambda$-1035822557`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_menu_attachment),
            contentDescription = stringResource(R.string.messaging_stream_expand_attachments_menu),
            tint = MaterialTheme.getMAColors().onSurface,
        )
    }
}
