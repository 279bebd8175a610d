/*
 * Private composables for wallet onboarding: a preview of MyWalletOnboardingScreen with an empty
 * trailing lambda, and a pager page that picks its image, title and message by index.
 */
package com.alberio.wallet.mywallet.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.wallet.R

// START preview function
@Composable
private fun screenPreview() {
    MyWalletOnboardingScreen {}
}

// END preview function

@Composable
private fun PagerScope.pagerPage(page: Int) {
    // Only indices 0 to 2 draw anything; any other index emits nothing.
    when (page) {
        // Image names count from zero and string keys from one, so page 0 pairs step_0 with the
        // page_1 texts.
        0 ->
            Page(
                R.drawable.img_wallet_onboarding_step_0,
                string(R.string.my_wallet_onboarding_page_1_title),
                string(R.string.my_wallet_onboarding_page_1_message)
            )
        1 ->
            Page(
                R.drawable.img_wallet_onboarding_step_1,
                string(R.string.my_wallet_onboarding_page_2_title),
                string(R.string.my_wallet_onboarding_page_2_message)
            )
        2 ->
            Page(
                R.drawable.img_wallet_onboarding_step_2,
                string(R.string.my_wallet_onboarding_page_3_title),
                string(R.string.my_wallet_onboarding_page_3_message)
            )
    }
}
