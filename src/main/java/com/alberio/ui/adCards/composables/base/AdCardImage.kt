/*
 * Draws the picture area of an ad card: an image that fills the given bounds, with a padded
 * overlay layer that holds an optional photo-count badge and labels supplied by the caller. The
 * image and the overlay are stacked in one Box, so the overlay is drawn after the image and sits
 * above it.
 */
package com.alberio.ui.adCards.composables.base

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.alberio.components.ui.composables.BadgeIntent
import com.alberio.components.ui.composables.MABadge
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.theme.MAColors
import com.alberio.ui.adCards.R

@Composable
fun AdCardImage(
    modifier: Modifier = Modifier,
    padding: Dp,
    imageUrl: String?,
    badgeCount: Int,
    labels: @Composable () -> Unit,
    showBadge: Boolean = true,
    @DrawableRes placeholder: Int = R.drawable.ic_card_no_photo_big,
) {
    // The caller's modifier sets the size of this area, and both children fill it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The placeholder drawable is used only when the URL is null. A null or empty URL is
        // scaled Inside so the icon keeps its own size, while a real photo is cropped to fill the
        // area.
        MAImage(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.MAColors.neutralContainer),
            model = imageUrl ?: placeholder,
            contentScale = if (imageUrl.isNullOrEmpty()) ContentScale.Inside else ContentScale.Crop,
        )
        // The padding insets only this overlay, so the image still reaches the edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.TopStart,
        ) {
            if (showBadge) {
                Row(
                    modifier = Modifier.align(Alignment.BottomStart),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The badge shows badgeCount as text beside the camera icon, so 3 becomes "3".
                    MABadge(
                        text = badgeCount.toString(),
                        intent = BadgeIntent.SURFACE_INVERSE,
                        icon = R.drawable.ic_camera_v2,
                    )
                }
            }
            // Labels are emitted after the badge, so they draw above it where the two overlap, and
            // they align top-start by default.
            labels()
        }
    }
}
