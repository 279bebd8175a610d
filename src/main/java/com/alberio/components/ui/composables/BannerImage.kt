/*
 * Shows a full-width banner image whose URL depends on the current screen orientation, and opens
 * the given link when tapped if one exists.
 */
package com.alberio.components.ui.composables

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler

import com.alberio.core.android.extensions.nullIfEmpty

@Composable
fun BannerImage(
    modifier: Modifier,
    portraitImageUrl: String,
    landscapeImageUrl: String,
    contentDescription: String?,
    href: String?
) {
    // Any orientation other than portrait, including undefined, falls back to the landscape URL.
    val imageUrl =
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) portraitImageUrl else landscapeImageUrl
    val uriHandler = LocalUriHandler.current
    // The banner is only clickable when it has a non-empty link
    val onClick: (() -> Unit)? = href.nullIfEmpty()?.let { url -> { uriHandler.openUri(url) } }
    // FillWidth scales the image to the modifier's width while keeping its aspect ratio.
    MAImage(
        modifier.clickableIfNotNull { onClick },
        imageUrl,
        contentDescription,
        ContentScale.FillWidth
    )
}
