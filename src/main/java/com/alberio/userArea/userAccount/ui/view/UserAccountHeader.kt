/*
 * Draws the header row of a user account screen in two forms: a filled one for a known user and a
 * bare one that only invites logging in. The filled form shows an avatar, the name with an
 * optional verified badge, a star rating, the email and a trailing chevron. Both forms share the
 * same surface background, fixed 108dp height, 16dp padding and 16dp gaps, and make the whole row
 * one button that calls onClick. Neither holds state, so all content comes from the parameters on
 * each recomposition.
 */
package com.alberio.userArea.userAccount.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.ComplexStarRating
import com.alberio.components.ui.composables.StarRatingSettings
import com.alberio.components.ui.composables.avatar.AvatarSize
import com.alberio.components.ui.composables.avatar.Avatar
import com.alberio.components.ui.composables.avatar.AvatarViewModel
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.userArea.R

/**
 * Filled header. A null name shows as empty text, and the avatar gets its own onImageClick,
 * separate from the row's onClick.
 */
@Composable
fun UserAccountHeader(
    modifier: Modifier = Modifier,
    name: String?,
    imageUrl: String?,
    rating: Float,
    ratingCount: Int,
    userEmail: String,
    isVerified: Boolean,
    onClick: () -> Unit,
    onImageClick: () -> Unit
) {
    val surfaceColor = MaterialTheme.MAColors.surface
    // background and clickable come before height and padding, so the colour and click area cover
    // the full 108dp. Content gets 108 minus 2×16 = 76dp of height.
    Row(
        modifier = modifier
            .background(color = surfaceColor)
            .clickable(
                shape = RectangleShape,
                borderWidth = 0.dp,
                role = Role.Button,
                borderAlignment = BorderAlignment.Inside,
                onClick = onClick
            )
            .height(108.dp)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Builds the avatar model from imageUrl and hands onImageClick to the avatar, so a tap on
        // the image can act apart from the row.
        Avatar(AvatarViewModel(imageUrl, false, false, null), AvatarSize.XL, onImageClick)
        // weight(1F) gives this column the width left after the avatar, the chevron and the gaps,
        // so long text truncates instead of pushing the chevron out.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight keeps room for the badge, and a long name is cut to one line with an
                // ellipsis.
                Text(
                    text = name.orEmpty(),
                    modifier = Modifier.weight(1F),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = bold(TextStyle_M)
                )
                if (isVerified) {
                    // Color.Unspecified draws the badge in the drawable's own colours instead of
                    // tinting it.
                    Icon(
                        painter = painterResource(R.drawable.ic_verified_user_blue),
                        contentDescription = string(R.string.user_account_verified_user),
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                }
            }
            ComplexStarRating(rating, ratingCount, settings = StarRatingSettings(showRatingNumber = true))
            Spacer(Modifier.height(4.dp))
            Text(
                text = userEmail,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = medium(TextStyle_S)
            )
        }
        // Decorative chevron with no description; the row's Button role carries the action for
        // accessibility.
        Icon(contentDescription = null, painter = painterResource(id = R.drawable.ic_chevron_right))
    }
}
/**
 * Signed-out header, which takes only a click handler.
 */
@Composable
fun UserAccountHeader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val surfaceColor = MaterialTheme.MAColors.surface
    // Same container settings as the filled header, so both variants match in size when one
    // replaces the other.
    Row(
        modifier = modifier
            .background(color = surfaceColor)
            .clickable(
                shape = RectangleShape,
                borderWidth = 0.dp,
                role = Role.Button,
                borderAlignment = BorderAlignment.Inside,
                onClick = onClick
            )
            .height(108.dp)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No image click handler is passed, so only the row's onClick responds.
        Avatar(avatarViewModel = AvatarViewModel(imageUrl = null, isConnected = false, isShop = false, initials = null), size = AvatarSize.XL)
        Text(
            text = string(R.string.label_log_in),
            style = medium(TextStyle_M)
        )
    }
}
