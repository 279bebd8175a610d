/*
 * Onboarding activity for visibility products that builds its pages from a boolean intent extra,
 * reports page views to tracking and ends by opening My Ads through AdsNavigator. Callers launch
 * it with the Intent from buildIntent, which writes the flag under the same key that the
 * hasAuctionableAds delegate reads. The overrides below supply screens, page-change handling and
 * the end action to OnboardingActivity, which decides when to call them.
 */
package com.alberio.onboarding.activity

import android.content.Context
import android.content.Intent
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.navigation.AdsNavigator
import com.alberio.onboarding.R
import com.alberio.onboarding.ui.viewmodel.OnboardingScreen
import com.alberio.onboarding.ui.viewmodel.OnboardingScreenCollection
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.onboarding.VisibilityProductsOnboardingFirstPageViewed
import com.alberio.tracking.events.onboarding.VisibilityProductsOnboardingSecondPageViewed
import org.koin.android.ext.android.inject

class VisibilityProductsOnboardingActivity : OnboardingActivity() {
    private val trackingDispatcher: TrackingDispatcher by inject()
    private val navigator: AdsNavigator by inject()

    /**
     * Read from the launching intent's extras under HAS_AUCTIONABLE_ADS_ARG, so the value depends
     * on the activity being started with the Intent from buildIntent.
     */
    private val hasAuctionableAds: Boolean by booleanExtra(HAS_AUCTIONABLE_ADS_ARG)

    override fun navigateToEndOnboarding() {
        navigator.navigateToMyAds(this@VisibilityProductsOnboardingActivity)
    }

    /**
     * Only page 1 sends the first-page event; every other value, including 0 and anything above 1,
     * sends the second-page event.
     */
    override fun onPageChanged(page: Int) {
        if (page == 1) {
            trackingDispatcher.trackEvent(VisibilityProductsOnboardingFirstPageViewed)
        } else {
            trackingDispatcher.trackEvent(VisibilityProductsOnboardingSecondPageViewed)
        }
    }

    override fun provideOnboardingScreens(): OnboardingScreenCollection {
        val onboardingScreens = mutableListOf(
            OnboardingScreen(
                image = R.drawable.onboarding_myads_highlight,
                title = R.string.onboarding_myads_highlight_title,
                description = R.string.onboarding_myads_highlight_description
            )
        )

        // With the flag false the collection holds one screen. With it true it holds two: the
        // highlight screen at index 0 and the bidding screen at index 1.
        if (hasAuctionableAds) {
            onboardingScreens.add(
                OnboardingScreen(
                    image = R.drawable.onboarding_myads_bidding,
                    title = R.string.onboarding_myads_bidding_title,
                    description = R.string.onboarding_myads_bidding_description
                )
            )
        }

        return OnboardingScreenCollection(onboardingScreens)
    }

    companion object {
        private const val HAS_AUCTIONABLE_ADS_ARG = "HAS_AUCTIONABLE_ADS_ARG"

        /**
         * The key matches the one hasAuctionableAds reads, so renaming either side breaks the
         * flag.
         */
        fun buildIntent(hasAuctionableAds: Boolean, context: Context) =
            Intent(context, VisibilityProductsOnboardingActivity::class.java)
                .putExtra(HAS_AUCTIONABLE_ADS_ARG, hasAuctionableAds)
    }
}
