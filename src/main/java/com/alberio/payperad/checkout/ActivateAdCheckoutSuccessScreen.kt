/*
 * Renders the screen shown after an ad-activation checkout succeeds: a scaffold with a close bar
 * and a landing with two action buttons. The close bar, system back and the second button all call
 * onGoToMyAdsClicked, so the caller handles only two outcomes. The screen keeps no state of its
 * own.
 */
package com.alberio.payperad.checkout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.MAColors
import com.alberio.payperad.R

/**
 * Navigation is left entirely to the caller; each callback is passed straight through to a click
 * or back handler.
 */
@Composable
fun ActivateAdCheckoutSuccessScreen(
    onGoToPublishAdClicked: () -> Unit,
    onGoToMyAdsClicked: () -> Unit
) {
    // System back behaves like the close button and leads to the user's ads
    BackHandler(onBack = onGoToMyAdsClicked)

    // The top bar gets the same callback as BackHandler, so closing and going back end at the same
    // place.
    MAScaffold(
        topBar = { composeCloseTopBar(onGoToMyAdsClicked) },
        backgroundColor = MaterialTheme.MAColors.surface
    ) {
        composeLandingContent(onGoToPublishAdClicked, onGoToMyAdsClicked)
    }
}

@Composable
private fun composeCloseTopBar(onBack: () -> Unit) {
    MACloseTopBar(
        onClose = onBack
    )
}

@Composable
private fun composeLandingContent(
    onGoToPublishAdClicked: () -> Unit,
    onGoToMyAdsClicked: () -> Unit
) {
    // Image and description are empty lambdas, so only the title and buttons show content.
    MALanding(
        title = stringResource(R.string.activate_ad_checkout_success_title),
        image = R.drawable.img_purchase_ok,
        message = { }
    ) {
        composeActionButtons(onGoToPublishAdClicked, onGoToMyAdsClicked)
    }
}

@Composable
private fun ColumnScope.composeActionButtons(
    onGoToPublishAdClicked: () -> Unit,
    onGoToMyAdsClicked: () -> Unit
) {
    MAButton(
        text = stringResource(R.string.activate_ad_checkout_success_publish_another_ad),
        onClick = onGoToPublishAdClicked,
        modifier = Modifier.fillMaxWidth()
    )

    // The solidNeutral style sets this button apart from the first, default-styled one.
    MAButton(
        text = stringResource(R.string.activate_ad_checkout_success_go_my_ads),
        onClick = onGoToMyAdsClicked,
        modifier = Modifier.fillMaxWidth(),
        style = MAButtonStyles.solidNeutral
    )
}
