/*
 * Shows the confirmation screen for blocking a profile as an MALanding page with a warning image,
 * title, description and app bar. The only outcomes are block and cancel, exposed as callbacks so
 * the caller decides what each does. Back navigation reuses the cancel callback.
 */
package com.alberio.messagingstream.presentation.block

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.MABackTopBar
import androidx.compose.foundation.layout.Column
import com.alberio.components.ui.theme.MAColors
import com.alberio.messagingstream.R

/**
 * Both callbacks default to no-ops, so a caller that omits them gets buttons that do nothing.
 */
@Composable
@Suppress("FunctionNaming")
fun BlockScreen(
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit = {},
    onCancelClick: () -> Unit = {}
) {
    // The surface background is chained after the caller's modifier, so the caller's sizing and
    // padding apply first. The error style marks the destructive block button and the neutral
    // style marks cancel.
    Column(modifier = modifier.background(MaterialTheme.MAColors.surface)) {
    MABackTopBar(title = stringResource(R.string.messaging_stream_block_profile_app_bar), onBack = onCancelClick)
    MALanding(
        title = stringResource(R.string.messaging_stream_block_profile_title),
        image = R.drawable.img_warning,
        text = stringResource(R.string.messaging_stream_block_profile_description),
        actions = {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.messaging_stream_block_profile_action),
                style = MAButtonStyles.solidError,
                onClick = onActionClick
            )
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.messaging_stream_block_profile_cancel_action),
                style = MAButtonStyles.solidNeutral,
                onClick = onCancelClick
            )
        },
    )
    }
}
