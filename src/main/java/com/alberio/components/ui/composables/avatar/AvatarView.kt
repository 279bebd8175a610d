package com.alberio.components.ui.composables.avatar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.rememberTextMeasurer
import coil.compose.AsyncImage
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors
import com.alberio.core.android.extensions.toPx

@Composable
fun Avatar(
    avatarViewModel: AvatarViewModel,
    size: AvatarSize = AvatarSize.M,
    onClick: (() -> Unit)? = null
) {
    // One clip both rounds the image and removes the badge area, and it applies with or without a
    // click handler.
    val avatarModifier = Modifier.clip(AvatarShape(size.badgeSize, size.badgeMargin))

    // BottomEnd follows layout direction the same way AvatarShape places its cut, so the badge
    // always lands in the notch.
    Box(contentAlignment = Alignment.BottomEnd) {
        ProfileImage(avatarViewModel, size, if (onClick != null) avatarModifier.clickable { onClick() } else avatarModifier)

        // The ring is a quarter of the badge size, e.g. a 12 dp badge gets a 3 dp border.
        Surface(
            modifier = Modifier.size(size.badgeSize),
            shape = CircleShape,
            color = colorResource(if (avatarViewModel.isConnected) R.color.kokiri else R.color.transparent),
            border = BorderStroke(size.badgeSize / 4, colorResource(if (avatarViewModel.isConnected) R.color.kokiri else R.color.stone))
        ) { }
    }
}

@Composable
private fun ProfileImage(avatarViewModel: AvatarViewModel, size: AvatarSize, modifier: Modifier) {
    AsyncImage(
        model = avatarViewModel.imageUrl,
        contentDescription = "avatar",
        modifier = modifier.size(size.size),
        placeholder = if (avatarViewModel.isShop) {
            painterResource(R.drawable.ic_shop_profile_image)
        } else if (!avatarViewModel.initials.isNullOrEmpty()) {
            buildUserProfilePainter(avatarViewModel.initials, size)
        } else {
            painterResource(R.drawable.ic_avatar_face)
        },
        fallback = if (avatarViewModel.isShop) {
            painterResource(R.drawable.ic_shop_profile_image)
        } else if (!avatarViewModel.initials.isNullOrEmpty()) {
            buildUserProfilePainter(avatarViewModel.initials, size)
        } else {
            painterResource(R.drawable.ic_avatar_face)
        },
        contentScale = ContentScale.Crop
    )
}

/**
 * Makes the initials painter a square of the avatar diameter in pixels, coloured from the theme's
 * primary container and primary colours.
 */
@Composable
internal fun buildUserProfilePainter(initials: String, size: AvatarSize): Painter {
    val context = LocalContext.current
    val sizePx = size.size.value.toPx(context)
    return NewDetailSellerUserProfileTextPainter(
        diameter = Size(sizePx, sizePx),
        textMeasurer = rememberTextMeasurer(),
        text = initials,
        textStyle = size.textStyle,
        containerColor = MaterialTheme.MAColors.primaryContainer,
        textColor = MaterialTheme.MAColors.primary
    )
}
