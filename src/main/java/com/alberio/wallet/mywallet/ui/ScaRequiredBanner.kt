/*
 * Shows a warning banner with one button that leads into the Sca flow. The flow runs through an
 * activity-result launcher registered from ScaNavigator's resultContract during composition. A
 * click hands that launcher to MyWalletInteractions.onKnowMoreAboutScaClicked, which decides
 * whether to launch it. A true result comes back to onScaSucceeded.
 */
package com.alberio.wallet.mywallet.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.InfoBanner
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.medium
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.sca.ScaNavigator
import com.alberio.wallet.R
import com.alberio.wallet.mywallet.MyWalletInteractions
import org.koin.compose.getKoin

@Composable
fun ScaRequiredBanner(interactions: MyWalletInteractions) {
    // LocalInspectionMode is true when rendering an IDE preview, which selects the null branch
    // below.
    val isPreview = LocalInspectionMode.current
    // No launcher in previews, where Koin is not available
    val knowMoreLauncher = if (isPreview) {
        null
    } else {
        // ScaNavigator is looked up in Koin on each recomposition.
        // rememberLauncherForActivityResult keeps one registered launcher across recompositions
        // while updating its callback.
        getKoin().get<ScaNavigator>().resultContract.let { scaResultContract ->
            rememberLauncherForActivityResult(contract = scaResultContract) { ok ->
                if (ok) {
                    // Only a true result is forwarded, and a false result is ignored here.
                    interactions.onScaSucceeded()
                }
            }
        }
    }
    // Both top corners of the theme's large shape are set to 0 dp, so only the bottom corners are
    // rounded.
    InfoBanner(
        backgroundColor = MaterialTheme.MAColors.accentContainer,
        icon = R.drawable.ic_warning,
        text = string(id = R.string.my_wallet_sca_verify_message)
            .boldText(string(id = R.string.my_wallet_sca_verify_message_bold)),
        shape = MaterialTheme.shapes.large.copy(
            topStart = CornerSize(0.dp),
            topEnd = CornerSize(0.dp)
        )
    ) {
        // In previews the launcher is null and the click does nothing. Otherwise the interaction
        // receives the launcher instead of the banner launching it directly.
        MAButton(
            text = string(R.string.my_wallet_sca_verify_message_action),
            style = MAButtonStyles.flatNeutral.medium(),
            onClick = {
                knowMoreLauncher?.let { interactions.onKnowMoreAboutScaClicked(it) }
            }
        )
    }
}
