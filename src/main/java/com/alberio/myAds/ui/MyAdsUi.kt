/*
 * Defines the view operations that the my-ads screen adds to the shared ad-list contract and to
 * navigation awareness. It pairs show and hide calls for the email and phone verification banners
 * and for the smoke-test layout, and adds one-shot messages for ad and credit events.
 */
package com.alberio.myAds.ui

import com.alberio.adListCommon.AdListCommonUi
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.creditBalance.ui.CreditBalanceViewModel

interface MyAdsUi : AdListCommonUi, NavigationAwareComponent {

    fun showVerifyEmailBanner()

    fun hideVerifyEmailBanner()

    fun showVerifyPhoneBanner()

    fun hideVerifyPhoneBanner()

    fun showAdReleased()

    fun showAdReserved()

    fun showUpdateReserveStatusError()

    fun updateCredits(balance: CreditBalanceViewModel)

    fun showAdDeletedMessage()

    /**
     * Pairs the error with a no-argument callback that performs the retry.
     */
    fun showErrorWithRetry(error: Throwable, function: () -> Unit)

    fun showAdPublishSuccess()

    fun showCheckYourEmailMessage()

    fun showBlockedCategoriesPaywallBanner(categoriesMap: Map<Int, String>)

    fun showAdEditedSuccess()
    fun showHighlightCoachMark()

    fun showHighlightConfigurationUpdated(message: TextValue)

    fun showSmokeTestLayout()

    fun hideSmokeTestLayout()

    fun showSmokeTestView()
}
