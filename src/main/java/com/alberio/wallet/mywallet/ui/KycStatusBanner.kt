/*
 * Shows a banner about the user's identity verification (KYC) status and offers the next step as a
 * button. The single composable switches on the status and picks a container color, icon, message
 * and button style for each case. Button taps go to the MyWalletInteractions callbacks. Every
 * banner uses the large theme shape with its top corners set to 0 dp, so only the bottom corners
 * are rounded.
 */
package com.alberio.wallet.mywallet.ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.InfoBanner
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.medium
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.wallet.R
import com.alberio.wallet.data.Wallet
import com.alberio.wallet.mywallet.MyWalletInteractions

/**
 * Each onClick is wrapped in remember keyed on interactions, so the same function reference is
 * kept across recompositions and is rebuilt only when a different interactions instance is passed
 * in.
 */
@Composable
fun KycStatusBanner(
    kyc: Wallet.Kyc,
    interactions: MyWalletInteractions
) {
    // Each branch emits at most one InfoBanner, so the caller gets either one banner or nothing,
    // depending only on kyc.status.
    when (kyc.status) {
        // NotInitiated and OutOfDateDocument share the accent color, warning icon, flatNeutral
        // button, action label and onVerifyIdentityClicked callback. They differ only in their
        // message strings.
        Wallet.Kyc.Status.NotInitiated -> {
            InfoBanner(
                containerColor = MaterialTheme.MAColors.accentContainer,
                icon = R.drawable.ic_warning,
                text = boldText(
                    string(R.string.my_wallet_verify_message),
                    string(R.string.my_wallet_verify_message_bold)
                ),
                shape = MaterialTheme.shapes.large.copy(
                    topStart = CornerSize(0.dp),
                    topEnd = CornerSize(0.dp)
                ),
                button = {
                    MAButton(
                        text = string(R.string.my_wallet_verify_message_action),
                        style = medium(MAButtonStyles.flatNeutral),
                        onClick = remember(interactions) { interactions::onVerifyIdentityClicked }
                    )
                }
            )
        }
        // InProgress is the only state whose button calls onVerifyingInfoClick rather than
        // starting verification again. It uses the info color and the flatInfo style to match.
        Wallet.Kyc.Status.InProgress -> {
            InfoBanner(
                containerColor = MaterialTheme.MAColors.infoContainer,
                icon = R.drawable.ic_info,
                text = boldText(
                    string(R.string.my_wallet_kyc_in_progress_message),
                    string(R.string.my_wallet_kyc_in_progress_message_bold)
                ),
                shape = MaterialTheme.shapes.large.copy(
                    topStart = CornerSize(0.dp),
                    topEnd = CornerSize(0.dp)
                ),
                button = {
                    MAButton(
                        text = string(R.string.my_wallet_kyc_in_progress_message_info),
                        style = medium(MAButtonStyles.flatInfo),
                        onClick = remember(interactions) { interactions::onVerifyingInfoClick }
                    )
                }
            )
        }
        // A non-null kyc.errorMessage replaces the default message and is shown as a plain
        // AnnotatedString, so "Document unreadable" appears exactly as given. Only when it is null
        // is the two-part text built by boldText from resources. The retry button reuses
        // onVerifyIdentityClicked.
        Wallet.Kyc.Status.ValidationError -> {
            InfoBanner(
                containerColor = MaterialTheme.MAColors.errorContainer,
                icon = R.drawable.ic_warning,
                text = kyc.errorMessage?.let { AnnotatedString(it) } ?: boldText(
                    string(R.string.my_wallet_kyc_error_message),
                    string(R.string.my_wallet_kyc_error_message_bold)
                ),
                shape = MaterialTheme.shapes.large.copy(
                    topStart = CornerSize(0.dp),
                    topEnd = CornerSize(0.dp)
                ),
                button = {
                    MAButton(
                        text = string(R.string.my_wallet_kyc_error_message_retry),
                        style = medium(MAButtonStyles.flatError),
                        onClick = remember(interactions) { interactions::onVerifyIdentityClicked }
                    )
                }
            )
        }
        Wallet.Kyc.Status.OutOfDateDocument -> {
            InfoBanner(
                containerColor = MaterialTheme.MAColors.accentContainer,
                icon = R.drawable.ic_warning,
                text = boldText(
                    string(R.string.my_wallet_kyc_outdated_message),
                    string(R.string.my_wallet_kyc_outdated_message_bold)
                ),
                shape = MaterialTheme.shapes.large.copy(
                    topStart = CornerSize(0.dp),
                    topEnd = CornerSize(0.dp)
                ),
                button = {
                    MAButton(
                        text = string(R.string.my_wallet_verify_message_action),
                        style = medium(MAButtonStyles.flatNeutral),
                        onClick = remember(interactions) { interactions::onVerifyIdentityClicked }
                    )
                }
            )
        }
        // Validated is an empty branch, so no banner is drawn once verification has succeeded.
        Wallet.Kyc.Status.Validated -> {}
    }
}
