/*
 * Draws the Material close icon; with a null contentDescription, accessibility services treat it
 * as decorative.
 */
package com.alberio.wallet.mywallet.onboarding

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

@Composable
fun MyWalletOnboardingCloseIcon() {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null
    )
}
