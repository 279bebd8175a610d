/*
 * Builds the chat screen's top bar by placing three composable slots, in order, inside
 * MABasicAppBar with the theme's surface colours and no elevation. Each slot has a private
 * default: a back button, a header showing the other user's avatar and name, and a more-options
 * button. Each default is wired to its matching callback, and every callback defaults to a no-op.
 * A caller can replace any slot. Only the default centre slot reads user and onUserIdClick, so
 * replacing it leaves those two parameters unused.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MABasicAppBar
import com.alberio.components.ui.composables.avatar.Avatar
import com.alberio.components.ui.composables.avatar.AvatarSize
import com.alberio.components.ui.composables.avatar.AvatarViewModel
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.domain.messagingstream.model.extraDataWrapper
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.utils.extensions.initials

/**
 * The default slot lambdas capture the callback parameters, so passing a callback only has an
 * effect while its default slot is kept.
 */
@Composable
fun ChatAppBar(
    modifier: Modifier = Modifier,
    user: User? = null,
    onMoreClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onUserIdClick: (String) -> Unit = {},
    shape: Shape = RectangleShape,
    leadingContent: @Composable RowScope.() -> Unit = { DefaultChatHeaderLeadingContent(onBackClick) },
    centerContent: @Composable RowScope.() -> Unit = {
        DefaultChatHeaderCenterContent(
            user = user,
            onUserIdClick = onUserIdClick
        )
    },
    trailingContent: @Composable RowScope.() -> Unit = { DefaultChatHeaderTrailingContent(onMoreClick) },
) {
    MABasicAppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.MAColors.surface,
        contentColor = MaterialTheme.MAColors.onSurface,
        elevation = 0.dp,
        shape = shape
    ) {
        // The slots are RowScope extensions, so they run inside the app bar's row, and this call
        // order fixes the left-to-right order.
        leadingContent()
        centerContent()
        trailingContent()
    }
}

@Composable
private fun RowScope.DefaultChatHeaderCenterContent(
    user: User? = null,
    onUserIdClick: (String) -> Unit,
) {
    // weight(1f) gives this header all the width the two buttons leave, which pushes the trailing
    // button to the end. The click area covers both the avatar and the name. With a null user,
    // tapping does nothing.
    Row(
        modifier = Modifier
            .weight(1f)
            .clickable { user?.id?.let { onUserIdClick(it) } },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart
        ) {
            // An empty image string is turned into null here. isOnline falls back to false when
            // there is no user.
            Avatar(
                avatarViewModel = AvatarViewModel(
                    imageUrl = if (user?.extraDataWrapper?.image.isNullOrEmpty()) null else user?.extraDataWrapper?.image,
                    isConnected = user?.online ?: false,
                    false,
                    initials = user?.initials
                ),
                size = AvatarSize.M
            )
        }

        // The name Text is emitted only when the name is non-null, so a nameless user shows just
        // the avatar.
        user?.name?.let {
            Text(
                text = it,
                modifier = Modifier.padding(8.dp),
                color = MaterialTheme.MAColors.onSurface,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = textStyle_M.medium()
            )
        }
    }
}

@Composable
private fun RowScope.DefaultChatHeaderLeadingContent(
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
    ) {
        BackButtonIcon()
    }
}

/**
 * Unlike the other defaults, this one is not a RowScope extension and does not use the row scope.
 */
@Composable
private fun DefaultChatHeaderTrailingContent(
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
    ) {
        MoreOptionsIcon()
    }
}
