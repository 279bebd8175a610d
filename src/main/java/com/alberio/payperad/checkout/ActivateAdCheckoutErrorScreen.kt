/*
 * Draws the failure screen for the activate-ad checkout: a warning landing page with a retry
 * button and a go-to-my-ads button, each wired to a caller callback.
 */
package com.alberio.payperad.checkout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.payperad.R

@Composable
internal fun ActivateAdCheckoutErrorScreen(
    onRetryClicked: () -> Unit,
    onGoToMyAdsClicked: () -> Unit
) {
    // The landing's own action and the second button both call onGoToMyAdsClicked, so either one
    // reaches the same handler. Retry keeps the default button style, while the my-ads button uses
    // the solid neutral style. Both buttons fill the available width.
    MALanding(
        image = R.drawable.img_warning,
        title = stringResource(R.string.activate_ad_checkout_error_title),
        text = stringResource(R.string.activate_ad_checkout_error_description),
        actions = {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.activate_ad_checkout_error_retry),
                onClick = onRetryClicked
            )
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.activate_ad_checkout_error_go_my_ads),
                style = MAButtonStyles.solidNeutral,
                onClick = onGoToMyAdsClicked
            )
        }
    )
}
