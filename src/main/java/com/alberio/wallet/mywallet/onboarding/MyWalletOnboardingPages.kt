/*
 * Maps a zero-based pager page index to one onboarding step's image, title and message; page 0
 * uses the page_1 strings, so string numbering runs one higher than the index.
 */
package com.alberio.wallet.mywallet.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.wallet.R

@Composable
fun PagerScope.MyWalletOnboardingPageContent(page: Int) {
    // Any index outside 0..2 matches no branch and draws nothing, so a pager with more than three
    // pages shows blank pages after the third.
    when (page) {
        0 -> Page(
            imageRes = R.drawable.img_wallet_onboarding_step_0,
            title = string(R.string.my_wallet_onboarding_page_1_title),
            description = string(R.string.my_wallet_onboarding_page_1_message)
        )
        1 -> Page(
            imageRes = R.drawable.img_wallet_onboarding_step_1,
            title = string(R.string.my_wallet_onboarding_page_2_title),
            description = string(R.string.my_wallet_onboarding_page_2_message)
        )
        2 -> Page(
            imageRes = R.drawable.img_wallet_onboarding_step_2,
            title = string(R.string.my_wallet_onboarding_page_3_title),
            description = string(R.string.my_wallet_onboarding_page_3_message)
        )
    }
}
