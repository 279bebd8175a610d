/*
 * Shows a one-off Material snackbar that confirms the outcome of a lead-to-favorite flow. The
 * setup function maps a LeadToFavoriteResult to a message string and an icon, then passes them to
 * LeadToFavoriteSnackbar. That function posts the message once on the caller's SnackbarHostState
 * and sends the user's response to either the action or the dismiss callback. The host draws the
 * entry through the private SnackbarContent layout.
 */
package com.alberio.ui.leadToFavorite.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.ui.leadToFavorite.R

@Composable
fun LeadToFavoriteSnackbar(
    @StringRes
    messageRes: Int,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    @DrawableRes actionIcon: Int? = null,
    dismiss: (() -> Unit)? = null,
    action: (() -> Unit)? = null
) {
    val message = stringResource(messageRes)

    // The "understood" label is built only when an action callback exists, so a snackbar without
    // an action shows no button.
    val actionLabel = if (action == null) null else buildLeadToFavoriteSnackBarDefaultActionLabel()

    // With an action, the snackbar stays until it is acted on or dismissed. Without one, it times
    // out after the Long duration and dismiss is called.
    val duration = if (action == null) SnackbarDuration.Long else SnackbarDuration.Indefinite

    // Keyed on Unit, the effect runs once per entry into composition and keeps the values from its
    // first run; a later message or callback does not show it again.
    LaunchedEffect(Unit) {
        // showSnackbar suspends until the snackbar leaves. If this composable leaves composition
        // first, the coroutine is cancelled and neither callback runs.
        val result = snackbarHostState.showSnackbar(message, actionLabel, duration)
        when (result) {
            SnackbarResult.ActionPerformed -> action?.invoke()
            SnackbarResult.Dismissed -> dismiss?.invoke()
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        SnackbarHost(snackbarHostState) { data ->
            // The content uses the values captured here and routes the action through the
            // SnackbarData handed to this lambda.
            SnackbarContent(
                text = message,
                actionLabel = actionLabel,
                actionIcon = actionIcon,
                onAction = if (action == null) null else { { data.performAction() } }
            )
        }
    }
}

@Composable
fun LeadToFavoriteSnackbarSetup(
    result: LeadToFavoriteResult,
    snackbarHostState: SnackbarHostState,
    onAction: (() -> Unit)? = null
) {
    // The mapping always returns an icon, so every snackbar built here shows one.
    val (messageRes, iconRes) = buildLeadToFavoriteSnackBarContent(result)
    LeadToFavoriteSnackbar(
        messageRes = messageRes,
        snackbarHostState = snackbarHostState,
        actionIcon = iconRes,
        action = onAction
    )
}

@Composable
private fun SnackbarContent(
        text: String,
        actionLabel: String?,
        @DrawableRes actionIcon: Int?,
        onAction: (() -> Unit)?
) {
    val paddingDp = 16.dp
    // The first padding insets the card from the screen edges. The second adds only vertical space
    // inside the background, because the horizontal insets come from spacers.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingDp)
            .background(MaterialTheme.colors.primary, RoundedCornerShape(8.dp))
            .padding(top = paddingDp, bottom = paddingDp),
        contentAlignment = Alignment.TopStart
    ) {
        val onPrimaryColor = MaterialTheme.colors.onPrimary
        val fontStyle = medium(textStyle_M).fontStyle
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(paddingDp))

            if (actionIcon != null) {
                Icon(
                    painter = painterResource(id = actionIcon),
                    contentDescription = null,
                    tint = onPrimaryColor
                )

                Spacer(modifier = Modifier.width(paddingDp))
            }

            // weight(1f) gives the message the remaining width, which keeps the action label
            // pinned to the end.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = onPrimaryColor,
                fontStyle = fontStyle
            )
            // Without a label, this spacer supplies the right inset. When a label is present, its
            // own padding does that job.
            if (actionLabel == null) {
                Spacer(modifier = Modifier.width(paddingDp))
            } else {
                // Tapping the label calls onAction, which the host routes through the snackbar
                // data so that showSnackbar returns ActionPerformed.
                Text(
                    text = actionLabel,
                    modifier = Modifier
                        .clickable { onAction?.invoke() }
                        .padding(paddingDp),
                    color = onPrimaryColor,
                    fontStyle = fontStyle
                )
            }
        }
    }
}

/**
 * SEND and SAVE_AND_SEND use the check-circle icon, and every other result uses the favorite icon.
 */
fun buildLeadToFavoriteSnackBarContent(result: LeadToFavoriteResult): Pair<Int, Int> = when (result) {
    LeadToFavoriteResult.SAVE -> R.string.save_message to R.drawable.ic_favorite
    LeadToFavoriteResult.SEND -> R.string.send_message to R.drawable.ic_check_circle
    LeadToFavoriteResult.SAVE_AND_SEND -> R.string.save_after_contact_message to R.drawable.ic_check_circle
    LeadToFavoriteResult.SAVE_PRICE_DROP -> R.string.save_price_drop_message to R.drawable.ic_favorite
    LeadToFavoriteResult.SAVE_SEND_ME_SIMILAR_ADS -> R.string.save_send_me_similar_ads_message to R.drawable.ic_favorite
    LeadToFavoriteResult.ALREADY_SAVED_PRICE_DROP -> R.string.already_saved_price_drop_message to R.drawable.ic_favorite
}

/**
 * This is composable because stringResource reads resources from the current composition.
 */
@Composable
fun buildLeadToFavoriteSnackBarDefaultActionLabel(): String = stringResource(R.string.understood)
