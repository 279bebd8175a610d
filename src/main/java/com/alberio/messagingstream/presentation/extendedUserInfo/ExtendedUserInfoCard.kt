/*
 * Renders a tappable profile summary card for the messaging stream from one PublicProfile. It
 * shows an avatar row with the name and an optional verified badge, then a star rating, then a
 * "member since" line. All data comes straight from the profile, and the only outward effect is
 * the click callback, which receives the profile's userId.
 */
package com.alberio.messagingstream.presentation.extendedUserInfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.ComplexStarRating
import com.alberio.components.ui.composables.StarRatingSettings
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.avatar.Avatar
import com.alberio.components.ui.composables.avatar.AvatarSize
import com.alberio.components.ui.composables.avatar.AvatarViewModel
import com.alberio.components.ui.composables.avatar.initials
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.domain.messagingstream.formatMemberSinceDisplayDate
import com.alberio.messagingstream.R
import com.alberio.profile.data.PublicProfile

/**
 * The caller's modifier is applied only to the outer Surface, and the inner layout starts from a
 * fresh Modifier. With the default no-op onClick, the card still reacts to taps but does nothing.
 */
@Composable
internal fun ExtendedUserInfoCard(
    modifier: Modifier = Modifier,
    publicProfile: PublicProfile,
    isAvatarHighlighted: Boolean = false,
    onClick: (String) -> Unit = {}
) {
    // The click handler sits on the outermost modifier, so a tap anywhere on the card, including
    // the avatar or rating, reports publicProfile.userId rather than the whole profile.
    Surface(
        modifier = modifier.clickable { onClick(publicProfile.userId) },
        shape = RoundedCornerShape(8.dp),
        tonalElevation = 4.dp,
        shadowElevation = 4.dp
    ) {
        // background comes before padding in the chain, so the surface color also fills the 16dp
        // inset around the content.
        Column(
            modifier = Modifier
                .background(MaterialTheme.MAColors.surface)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The highlight flag is passed through from the caller unchanged, and the initials
                // are derived from the same name shown beside the avatar.
                Avatar(
                    AvatarViewModel(
                        imageUrl = publicProfile.image,
                        isConnected = isAvatarHighlighted,
                        false,
                        initials = publicProfile.name.initials()
                    ),
                    AvatarSize.M
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Long names are cut to a single line with an ellipsis, so the header row never
                // grows taller than the avatar.
                Text(
                    text = publicProfile.name,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyle_M.medium(),
                    color = MaterialTheme.MAColors.onSurface
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The badge appears only for profiles with a verified email. Unlike the
                // member-since icon, it carries a content description so screen readers announce
                // it.
                if (publicProfile.isEmailVerified) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_trusted_user_badge),
                        contentDescription = stringResource(
                            R.string.messaging_stream_verified_user_badge_description
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The score and review count are passed as they are, and the settings ask the rating
            // component to show the numeric value and the review count.
            ComplexStarRating(
                rating = publicProfile.rating.score,
                reviewsCount = publicProfile.rating.numberOfReviews,
                settings = StarRatingSettings(
                    showRatingNumber = true,
                    showReviewsCount = true
                )
            )
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is purely decorative: it has a null description and is also hidden from
                // accessibility, because the text beside it already conveys the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_member_since),
                    contentDescription = null,
                    modifier = Modifier.semantics {
                        hideFromAccessibility()
                    },
                    tint = MaterialTheme.MAColors.onSurface
                )
                Spacer(modifier = Modifier.width(4.dp))
                // memberSince is first turned into display text by the domain formatter, then
                // inserted as the argument of the localized template.
                Text(
                    text = stringResource(
                        R.string.messaging_stream_member_since,
                        formatMemberSinceDisplayDate(publicProfile.memberSince)
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyle_S,
                    color = MaterialTheme.MAColors.onSurface
                )
            }
            // This spacer adds to the Column's 16dp bottom padding, giving 20dp below the last
            // line.
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
