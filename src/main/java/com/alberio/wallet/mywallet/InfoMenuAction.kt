/*
 * Draws an info icon button that reports each tap to the wallet interactions.
 */
package com.alberio.wallet.mywallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver means this can only be called inside a Row-like layout.
 */
@Composable
private fun RowScope.InfoMenuAction(interactions: MyWalletInteractions) {
    IconButton(onClick = interactions::onInfoMenuIconClick) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = null
        )
    }
}
