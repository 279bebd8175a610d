/*
 * Shows the landing screen for a failed ad-activation purchase, picking the title, text, close
 * action and buttons for each PurchaseError case. ActivateAdPurchaseErrorScreen matches the error
 * and passes strings, a close callback and a button block to InternalPurchaseErrorScreen.
 * InternalPurchaseErrorScreen wraps MALanding and ties system back to that same callback. The
 * button helpers are ColumnScope extensions, so they can only be called inside the landing's
 * content slot. The retryEnabled flag reaches only the retry buttons.
 */
package com.alberio.payperad.checkout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Box
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.payperad.R
import com.alberio.payperad.checkout.ActivateAdCheckoutUiState.Loaded.PurchaseError

/**
 * Closing or pressing back calls onGoToMyAdsClicked for PendingPayment and both redeem-or-consume
 * cases, but onClosePurchaseErrorClicked for both payment cases, so changing a case's callback
 * also changes where back leads.
 */
@Composable
internal fun ActivateAdPurchaseErrorScreen(
    modifier: Modifier = Modifier,
    purchaseError: PurchaseError,
    interactions: InternalPurchaseErrorUiInteractions,
    retryEnabled: Boolean
) {
    // Example: PaymentError gets the payment-error strings, close and back both call
    // onClosePurchaseErrorClicked, and the content has a retry button and a go-to-my-ads button.
    when (purchaseError) {
        is PurchaseError.PendingPayment -> InternalPurchaseErrorScreen(
            modifier,
            stringResource(id = R.string.activate_ad_purchase_error_pending_payment_title),
            stringResource(id = R.string.activate_ad_purchase_error_pending_payment_text),
            interactions::onGoToMyAdsClicked
        ) {
            goMyAdsButton(interactions)
        }

        is PurchaseError.PaymentError -> InternalPurchaseErrorScreen(
            modifier,
            stringResource(id = R.string.activate_ad_purchase_error_payment_error_title),
            stringResource(id = R.string.activate_ad_purchase_error_payment_error_text),
            interactions::onClosePurchaseErrorClicked
        ) {
            retryAndGoMyAdsButtons(interactions, retryEnabled)
        }

        is PurchaseError.PaymentFatalError -> InternalPurchaseErrorScreen(
            modifier,
            stringResource(id = R.string.activate_ad_purchase_error_payment_fatal_error_title),
            stringResource(id = R.string.activate_ad_purchase_error_payment_fatal_error_text),
            interactions::onClosePurchaseErrorClicked
        ) {
            contactSupportSection(interactions)
        }

        is PurchaseError.RedeemOrConsumeError -> InternalPurchaseErrorScreen(
            modifier,
            stringResource(id = R.string.activate_ad_purchase_error_redeem_or_consume_error_title),
            stringResource(id = R.string.activate_ad_purchase_error_redeem_or_consume_error_text),
            interactions::onGoToMyAdsClicked
        ) {
            // This retry calls onRetryRedeemOrConsumeClicked, not onRetryPaymentClicked, so the
            // two retry cases trigger different interactions even though the button label is the
            // same.
            retryButton(interactions, retryEnabled)
        }

        is PurchaseError.RedeemOrConsumeFatalError -> InternalPurchaseErrorScreen(
            modifier,
            stringResource(id = R.string.activate_ad_purchase_error_redeem_or_consume_fatal_error_title),
            stringResource(id = R.string.activate_ad_purchase_error_redeem_or_consume_fatal_error_text),
            interactions::onGoToMyAdsClicked
        ) {
            contactSupportButton(interactions)
        }
    }
}

/**
 * The button takes the full width and follows retryEnabled, so it is greyed out and ignores taps
 * while the flag is false.
 */
@Composable
private fun ColumnScope.retryButton(
    interactions: InternalPurchaseErrorUiInteractions,
    retryEnabled: Boolean
) {
    MAButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.activate_ad_purchase_error_retry),
        onClick = interactions::onRetryRedeemOrConsumeClicked,
        enabled = retryEnabled
    )
}

@Composable
private fun ColumnScope.contactSupportButton(interactions: InternalPurchaseErrorUiInteractions) {
    MAButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.activate_ad_purchase_error_contact_support),
        onClick = interactions::onContactSupportClicked
    )
}

@Composable
private fun ColumnScope.goMyAdsButton(interactions: InternalPurchaseErrorUiInteractions) {
    MAButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.activate_ad_purchase_error_go_my_ads),
        onClick = interactions::onGoToMyAdsClicked
    )
}

/**
 * The buttons stack in call order: retry first in the default style, then go-to-my-ads in the
 * solidNeutral style. Only the retry button follows retryEnabled.
 */
@Composable
private fun ColumnScope.retryAndGoMyAdsButtons(
    interactions: InternalPurchaseErrorUiInteractions,
    retryEnabled: Boolean
) {
    MAButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.activate_ad_purchase_error_retry),
        onClick = interactions::onRetryPaymentClicked,
        enabled = retryEnabled
    )
    MAButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.activate_ad_purchase_error_go_my_ads),
        onClick = interactions::onGoToMyAdsClicked,
        style = MAButtonStyles.solidNeutral
    )
}

/**
 * This renders the same single contact-support button as contactSupportButton, so a change to one
 * does not reach the fatal cases that use the other.
 */
@Composable
private fun ColumnScope.contactSupportSection(interactions: InternalPurchaseErrorUiInteractions) {
    MAButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.activate_ad_purchase_error_contact_support),
        onClick = interactions::onContactSupportClicked
    )
}

/**
 * The same onClick serves the landing's close action and the system back, which keeps the two from
 * leading to different places. The content lambda is placed inside MALanding's column.
 */
@Composable
private fun InternalPurchaseErrorScreen(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // System back behaves like the landing's close action
    BackHandler { onClick() }
    // Every error case shares the img_warning drawable. Only the title, text, close action and
    // buttons differ between cases.
    Box(modifier) { MALanding(
        image = R.drawable.img_warning,
        title = title,
        text = text,
        actions = content
    ) }
}
