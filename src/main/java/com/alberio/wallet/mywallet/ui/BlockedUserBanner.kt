/*
 * Shows a warning banner in the error-container colour telling the user they are blocked.
 * blockedActionCode is formatted into the message, a separate string resource is set in bold
 * within it, and a flat error-styled button forwards contact requests to interactions.
 */
package com.alberio.wallet.mywallet.ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.InfoBanner
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.medium
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.getMAColors
import com.alberio.wallet.R
import com.alberio.wallet.mywallet.MyWalletInteractions

@Composable
fun BlockedUserBanner(interactions: MyWalletInteractions, blockedActionCode: String) {
    InfoBanner(
        color = MaterialTheme.getMAColors().errorContainer,
        icon = R.drawable.ic_warning,
        text = string(R.string.my_wallet_user_blocked_message, blockedActionCode)
            .boldText(string(R.string.my_wallet_user_blocked_message_bold)),
        shape = MaterialTheme.shapes.large.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp))
    ) {
        MAButton(
            text = string(R.string.my_wallet_user_blocked_message_contact),
            style = medium(MAButtonStyles.flatError),
            onClick = interactions::onBlockedUserContactClicked,
        )
    }
}
