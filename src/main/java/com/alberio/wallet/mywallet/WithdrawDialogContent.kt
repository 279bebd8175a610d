/*
 * Shows a full-width app bar whose navigation click closes the withdraw dialog.
 */
package com.alberio.wallet.mywallet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.alberio.components.ui.composables.MAAppBar

@Composable
internal fun WithdrawDialogContent(onDismiss: () -> Unit) {
    // The navigation click calls onDismiss, and the trailing content lambda is left empty.
    MAAppBar(modifier = Modifier.fillMaxWidth(), onNavigationClick = { onDismiss() }) {
    }
}
