/*
 * Builds the body of the dialog shown for a first saved search: a rounded surface with a close
 * bar, then a centered image, a title, a description and two full-width buttons.
 * FirstSavedSearchDialogContent wraps SavedSearchContent and passes its callbacks through, so
 * onDismiss fires from both the close icon and the second button. One Boolean,
 * hasNotificationPermissionGranted, picks the description and both button labels through three
 * private helpers, each choosing between two string resources.
 */
package com.alberio.adList.ui.compose.savedsearch

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.ads.R
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XL

/**
 * Holds no state of its own; showing and hiding the dialog stays with the caller through
 * onActionClick and onDismiss.
 */
@Composable
fun FirstSavedSearchDialogContent(
    onActionClick: () -> Unit,
    onDismiss: () -> Unit,
    hasNotificationPermissionGranted: Boolean,
) {
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.MAColors.surface,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            MACloseTopBar(
                modifier = Modifier.fillMaxWidth(),
                onClose = onDismiss,
            )

            // The 16dp padding is applied here because SavedSearchContent adds no inset of its
            // own.
            SavedSearchContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                hasNotificationPermissionGranted = hasNotificationPermissionGranted,
                onActionClick = onActionClick,
                onDismiss = onDismiss,
            )
        }
    }
}

/**
 * Both callbacks default to no-ops, so a caller that passes only the flag and modifier gets
 * buttons that do nothing when tapped.
 */
@Composable
fun SavedSearchContent(
    hasNotificationPermissionGranted: Boolean,
    onActionClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MAImage(
            model = R.drawable.img_saved_search,
        )

        // A zero-size Spacer padded 12dp on every side takes 24dp, and spacedBy adds 8dp on each
        // side of it, so the image and title sit 40dp apart.
        Spacer(modifier = Modifier.padding(12.dp))

        Text(
            text = string(R.string.first_saved_search_dialog_title),
            textAlign = TextAlign.Center,
            style = textStyle_XL.bold(),
        )

        // With the flag false, the description uses the ask_for_pushes text instead of the default
        // one.
        Text(
            text = string(getDescription(hasNotificationPermissionGranted)),
            textAlign = TextAlign.Center,
            style = textStyle_S.regular(),
        )

        // Padding of 8dp makes this Spacer 16dp tall, which with the two 8dp spacings gives a 32dp
        // gap above the buttons.
        Spacer(modifier = Modifier.padding(8.dp))

        MAButton(
            text = string(getActionButton(hasNotificationPermissionGranted)),
            style = MAButtonStyles.solidPrimary,
            onClick = onActionClick,
            modifier = Modifier.fillMaxWidth(),
        )

        MAButton(
            text = string(getCancelButton(hasNotificationPermissionGranted)),
            style = MAButtonStyles.solidNeutral,
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The three helpers branch on the same flag, so true always selects the default trio of texts and
 * false the ask_for_pushes trio.
 */
@StringRes
private fun getActionButton(hasNotificationPermissionGranted: Boolean): Int {
    return if (hasNotificationPermissionGranted) {
        R.string.first_saved_search_dialog_action_default_button
    } else {
        R.string.first_saved_search_dialog_action_ask_for_pushes_button
    }
}

@StringRes
private fun getCancelButton(hasNotificationPermissionGranted: Boolean): Int {
    return if (hasNotificationPermissionGranted) {
        R.string.first_saved_search_dialog_action_cancel_default_button
    } else {
        R.string.first_saved_search_dialog_action_cancel_button_ask_for_pushes
    }
}

@StringRes
private fun getDescription(hasNotificationPermissionGranted: Boolean): Int {
    return if (hasNotificationPermissionGranted) {
        R.string.first_saved_search_dialog_description_default
    } else {
        R.string.first_saved_search_dialog_description_ask_for_pushes
    }
}
