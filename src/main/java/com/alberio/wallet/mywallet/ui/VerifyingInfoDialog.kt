/*
 * Shows the KYC form success content inside a dialog on a rounded surface card. The same onDismiss
 * closes it both on an outside dismiss request and when that content reports its tracking
 * finished.
 */
package com.alberio.wallet.mywallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.alberio.wallet.kyc.form.success.KycFormSuccessContent

@Composable
internal fun VerifyingInfoDialog(onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        // Padding comes before clip and background, so the 16/32 dp margin stays transparent and
        // only the inner area is drawn as the rounded surface.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 32.dp)
                .clip(MaterialTheme.shapes.large)
                .background(MaterialTheme.colors.surface)
        ) {
            KycFormSuccessContent(onTrackingFinished = onDismiss)
        }
    }
}
