/*
 * Builds a confirmation screen for deleting one or more conversations on the shared landing
 * layout, with a warning image, texts and two stacked full-width buttons. The count picks the
 * plural form of the title, description and app-bar title, and the caller handles both outcomes
 * through the delete and cancel callbacks, which default to doing nothing.
 */
package com.alberio.messagingstream.presentation.delete

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.theme.MAColors
import androidx.compose.foundation.layout.Column
import com.alberio.messagingstream.R

@Composable
internal fun DeleteScreen(
    modifier: Modifier = Modifier,
    count: Int,
    onDelete: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // The back action reuses onCancel, so leaving through the app bar behaves the same as pressing
    // the cancel button.
    Column(modifier = modifier.background(MaterialTheme.MAColors.surface)) {
    MABackTopBar(
        title = pluralStringResource(
            id = R.plurals.messaging_stream_delete_conversation_app_bar,
            count,
        ),
        onBack = onCancel,
    )
    MALanding(
        image = R.drawable.img_warning,
        title = pluralStringResource(
            id = R.plurals.messaging_stream_delete_conversation_title,
            count,
        ),
        text = pluralStringResource(
            id = R.plurals.messaging_stream_delete_conversation_description,
            count,
        ),
        actions = {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.messaging_stream_delete_conversation_action),
                style = MAButtonStyles.solidError,
                onClick = onDelete,
            )
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.messaging_stream_delete_conversation_cancel_action),
                style = MAButtonStyles.solidNeutral,
                onClick = onCancel,
            )
        },
    )
    }
}
