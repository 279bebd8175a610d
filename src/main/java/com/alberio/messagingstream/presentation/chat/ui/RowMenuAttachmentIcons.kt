/*
 * The attachment row's four icons (file, camera, gallery, and the one that expands the menu), each
 * with its own drawable and description, tinted with the theme's onSurface colour (the bodies of
 * the lambdas kept in ComposableSingletonsRowMenuAttachmentKt.kt).
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.alberio.components.ui.theme.getMAColors
import com.alberio.messagingstream.R

@Composable
internal fun fileAttachmentIcon() = AttachmentIcon(R.drawable.ic_file_attachment, R.string.messaging_stream_add_file_attachment)

@Composable
internal fun cameraAttachmentIcon() = AttachmentIcon(R.drawable.ic_camera_attachment, R.string.messaging_stream_add_camera_attachment)

@Composable
internal fun galleryAttachmentIcon() = AttachmentIcon(R.drawable.ic_gallery_attachment, R.string.messaging_stream_add_gallery_attachment)

/**
 * Its description says it expands the attachments menu, not that it adds an attachment.
 */
@Composable
internal fun menuAttachmentIcon() = AttachmentIcon(R.drawable.ic_menu_attachment, R.string.messaging_stream_expand_attachments_menu)

@Composable
private fun AttachmentIcon(@DrawableRes icon: Int, @StringRes description: Int) {
    Icon(
        painter = painterResource(icon),
        contentDescription = stringResource(description),
        tint = MaterialTheme.getMAColors().onSurface,
    )
}
