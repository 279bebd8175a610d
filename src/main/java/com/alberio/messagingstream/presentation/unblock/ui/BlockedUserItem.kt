/*
 * Renders one row of a blocked-users list in Compose: the user's avatar, their name, a status tag
 * and the formatted block date, with a more-options button at the trailing edge and a full-width
 * divider underneath. The item keeps no state of its own. Everything shown comes from the
 * BlockedUser passed in, and tapping the button only reports the user's id through the onUnblock
 * callback.
 */
package com.alberio.messagingstream.presentation.unblock.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.avatar.Avatar
import com.alberio.components.ui.composables.avatar.AvatarSize
import com.alberio.components.ui.composables.avatar.AvatarViewModel
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.domain.messagingstream.formatBlockedAtDisplayDate
import com.alberio.domain.messagingstream.model.BlockedUser
import com.alberio.messagingstream.R

/**
 * onUnblock defaults to a no-op, so if a caller leaves it out, the button still shows but does
 * nothing when tapped. The modifier parameter is applied to the inner Row, not to the outer
 * Column, so it never affects the divider.
 */
@Composable
fun BlockedUserItem(
    modifier: Modifier = Modifier,
    user: BlockedUser,
    onUnblock: (String) -> Unit = {}
) {
    // The outer Column stacks the padded content row above the divider.
    Column {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // takeIf turns an empty profileImage into null, so an empty string and null both reach
            // Avatar as "no url". A new AvatarViewModel is built on every recomposition.
            val avatarViewModel = AvatarViewModel(
                imageUrl = user.profileImage?.takeIf { it.isNotEmpty() },
                isConnected = false, isShop = false, initials = null
            )
            Avatar(
                avatarViewModel = avatarViewModel,
                size = AvatarSize.M
            )
            Spacer(modifier = Modifier.width(16.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // maxLines and Ellipsis cut a long name to one line instead of letting it wrap
                // onto the status tag below.
                Text(
                    text = user.name,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyle_M.medium(),
                    color = MaterialTheme.MAColors.onSurface,
                    modifier = Modifier.padding(top = 2.dp)
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // background comes before padding in the chain, so the circular
                    // error-container color fills the padded area around the tag text and gives it
                    // a pill shape.
                    Box(
                        modifier = Modifier
                            .background(MaterialTheme.MAColors.errorContainer, CircleShape)
                            .clip(CircleShape)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(R.string.messaging_stream_unblock_user_status_tag),
                            style = textStyle_XS.medium(),
                            color = MaterialTheme.MAColors.onErrorContainer,
                        )
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    // The date's wording and format are decided by formatBlockedAtDisplayDate on
                    // blockedAt, not here.
                    Text(
                        text = formatBlockedAtDisplayDate(user.blockedAt),
                        style = textStyle_S,
                        color = MaterialTheme.MAColors.onSurface.dim2(),
                    )
                }
            }
            // A weight of 1f inside the Row takes all the width left after the avatar and text,
            // which pushes the options column to the trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Providing Dp.Unspecified turns off Material's minimum interactive size for the
                // button inside. Without it, the 28dp size below would be enlarged to the larger
                // default touch target.
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                    // A tap calls onUnblock with user.userId directly. No menu opens first, even
                    // though the icon is a more-options glyph.
                    IconButton(
                        onClick = { onUnblock(user.userId) },
                        modifier = Modifier.size(28.dp)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_ad_more_options),
                            contentDescription = stringResource(R.string.messaging_stream_more_options),
                            tint = MaterialTheme.MAColors.onSurface,
                        )
                    }
                }
            }
        }
        // The divider sits outside the Row's 16dp padding, so it runs edge to edge below each
        // item.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = MaterialTheme.MAColors.outline
        )
    }
}
