/*
 * Shows one-time snackbar messages for outcomes on the My Ads screens. Each public composable
 * passes a fixed string resource and the caller's dismiss callback to the private MAMyAdsFeedback.
 * That function shows the message on the given SnackbarHostState and, when the snackbar closes,
 * calls the callback that matches how it closed. None of the public wrappers passes onAction, so
 * their snackbars have no action button. The caller must keep the composable in composition until
 * the snackbar closes, since leaving composition stops the effect that shows it.
 */
package com.alberio.myAds.ui.composables

import androidx.annotation.StringRes
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.alberio.ads.R

/**
 * Its dismiss is called only after the snackbar closes without an action, for example after the
 * long timeout, so the caller can clear the state that put this composable on screen.
 */
@Composable
fun MAMyAdsActiveAdFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.detail_message_released_ad,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
fun MAMyAdsAuctionAdFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.my_ads_auction_open_success,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
fun MAMyAdsCheckYourEmailFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.myads_dialog_message_email_sent,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
fun MAMyAdsDeleteAdErrorFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.my_ads_retry_error,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
fun MAMyAdsDeleteAdFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.dialog_message_ad_deleted,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

/**
 * Holds the shared logic for all wrappers, so the duration, the action label and the callback
 * routing can be changed here in one place.
 */
@Composable
private fun MAMyAdsFeedback(
    @StringRes messageRes: Int,
    snackbarHostState: SnackbarHostState,
    onDismiss: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
) {
    val text = stringResource(messageRes)
    // An action button is shown only when onAction is given; with a null label the snackbar has no
    // button and the ActionPerformed branch cannot be reached.
    val actionLabel =
        if (onAction != null) {
            stringResource(R.string.my_ads_retry_error_button)
        } else {
            null
        }
    // Turns a nullable callback into a plain lambda that does nothing for null, so the result
    // branches below need no null checks.
    val dismissCallback = remember(onDismiss) { { onDismiss?.invoke() } }
    val actionCallback = remember(onAction) { { onAction?.invoke() } }

    // Keyed on Unit, the effect starts once each time this enters composition, so recompositions
    // do not show the message again. The text and callbacks are those captured at that start. If
    // the effect is cancelled, showSnackbar is cancelled and neither callback runs.
    LaunchedEffect(Unit) {
        when (
            snackbarHostState.showSnackbar(
                message = text,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Long,
            )
        ) {
            // The timeout from SnackbarDuration.Long and a swipe-away both end here.
            SnackbarResult.Dismissed -> dismissCallback()
            SnackbarResult.ActionPerformed -> actionCallback()
        }
    }
}

@Composable
fun MAMyAdsHighlightDisabledFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.dialog_message_highlight_config_disabled,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
fun MAMyAdsHighlightEnabledFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.dialog_message_highlight_config_enabled,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
fun MAMyAdsReadOnlyEditAdFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.dialog_message_ad_read_only,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
fun MAMyAdsRenewAdFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.my_ads_renew_success,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

/**
 * This follows the same pattern as the other wrappers; only the message resource differs.
 */
@Composable
fun MAMyAdsRenewErrorFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.my_ads_renew_ad_error,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
fun MAMyAdsReservedAdFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.detail_message_reserved_ad,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
fun MAMyAdsShareErrorFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.my_ads_share_ad_error,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
fun MAMyAdsStatusErrorFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.detail_error_updating_reserve_status,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}

/**
 * Any further wrapper needs only a new string resource passed to MAMyAdsFeedback in the same way.
 */
@Composable
fun MAMyAdsUnknownErrorFeedback(
    snackbarHostState: SnackbarHostState,
    dismiss: () -> Unit,
) {
    MAMyAdsFeedback(
        messageRes = R.string.my_ads_unknown_error,
        onDismiss = dismiss,
        snackbarHostState = snackbarHostState,
    )
}
