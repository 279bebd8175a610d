/*
 * Renders MyWalletOnboardingScreen in the IDE preview with a background, passing an empty lambda.
 */
package com.alberio.wallet.mywallet.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "MyWalletOnboardingScreen",
    showBackground = true
)
@Composable
fun MyWalletOnboardingScreenPreview() {
    MyWalletOnboardingScreen(
        {}
    )
}
