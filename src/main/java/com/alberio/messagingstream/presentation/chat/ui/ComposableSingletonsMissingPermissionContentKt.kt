/*
 * Provides one reusable composable that renders the grant-permission text in a slot whose content
 * receives a RowScope.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alberio.messagingstream.R

internal object `ComposableSingletons$MissingPermissionContentKt` {

    /**
     * Text sets no style, so color and typography come from the enclosing composition.
     */
    internal val grantPermissionText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.stream_compose_grant_permission),
        )
    }
}
