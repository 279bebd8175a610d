/*
 * Holds reusable composable lambdas for the KYC onboarding flow: a back-arrow icon, a pager
 * renderer and a preview that shows KycOnboardingScreen with an empty callback. pagerContent maps
 * a page index to a Page with its own image and string resources.
 */
package com.alberio.wallet.kyc.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.wallet.R

object ComposableSingletonsKycOnboardingScreen {

    /**
     * With contentDescription set to null, accessibility services read no label for this arrow.
     */
    val navigationIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
        )
    }

    /**
     * Only indices 0 to 2 match a branch, so any other page index renders nothing.
     */
    val pagerContent: @Composable PagerScope.(Int) -> Unit = { page ->
        when (page) {
            0 -> Page(
                imageRes = R.drawable.img_kyc_onboarding_step_0,
                step = null,
                title = string(R.string.kyc_onboarding_page_1_title),
                message = string(R.string.kyc_onboarding_page_1_message)
            )

            1 -> Page(
                imageRes = R.drawable.img_kyc_onboarding_step_1,
                step = string(R.string.kyc_onboarding_page_2_step),
                title = string(R.string.kyc_onboarding_page_2_title),
                message = string(R.string.kyc_onboarding_page_2_message)
            )

            2 -> Page(
                imageRes = R.drawable.img_kyc_onboarding_step_2,
                step = string(R.string.kyc_onboarding_page_3_step),
                title = string(R.string.kyc_onboarding_page_3_title),
                message = string(R.string.kyc_onboarding_page_3_message)
            )
        }
    }

    val screenPreview: @Composable () -> Unit = {
        KycOnboardingScreen {}
    }
}
