package com.alberio.publicProfile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.BadgeIntent
import com.alberio.components.ui.composables.MABadge
import com.alberio.components.ui.theme.MAColors

/**
 * The trusted user badge of a public profile; its link text opens the page that explains it.
 */
@Composable
internal fun TrustedUser(onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    MABadge(text = stringResource(R.string.public_profile_label_trusted_user), intent = BadgeIntent.SUPPORT_CONTAINER)
    Text(
        text = stringResource(R.string.public_profile_label_trusted_user_link),
        modifier = Modifier.clickable(onClick = onClick),
        color = MaterialTheme.MAColors.primary,
        textDecoration = TextDecoration.Underline,
    )
    }
}

/**
 * The professional badge shown beside a store's name.
 */
@Composable
internal fun ProBadge() {
    MABadge(text = stringResource(R.string.professional_label), intent = BadgeIntent.INFO_CONTAINER)
}
