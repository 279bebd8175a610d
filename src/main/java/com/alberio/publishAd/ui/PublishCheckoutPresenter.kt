/*
 * Drives the screen shown after an ad is published. On attach it reports the category to the
 * tracker, then uses the screenType string to choose one path. One path checks the publishing
 * limit through an Rx use case. The other loads paywall landing details in a presenterScope
 * coroutine. Either way it tells the view which state to render. Button handlers log a tracker
 * event first, picking the C2B cars variant when isCarsC2B is set, and then navigate. Rx
 * subscriptions are registered with disposeOnDestroyView.
 */
package com.alberio.publishAd.ui

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.coroutines.DispatchersProvider
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.navigation.Navigator
import com.alberio.publish.NavigateToAdPublishUseCase
import com.alberio.publishAd.logic.GetPaywallLandingDefaultUseCase
import com.alberio.publishAd.logic.HasCategoryReachedLimitForPublishingUseCase
import com.alberio.publishAd.tracking.AdPublishCheckoutTracker
import kotlinx.coroutines.launch
import timber.log.Timber

class PublishCheckoutPresenter(
    private val navigator: Navigator,
    private val navigateToAdPublishUseCase: NavigateToAdPublishUseCase,
    private val hasCategoryReachedLimitForPublishingUseCase: HasCategoryReachedLimitForPublishingUseCase,
    private val getPaywallLandingDefaultUseCase: GetPaywallLandingDefaultUseCase,
    private val tracker: AdPublishCheckoutTracker,
    private val localCategoryRepository: LocalCategoryRepository,
    private val screenType: String,
    private val categoryId: String,
    private val isCarsC2B: Boolean
) : BasePresenter<PublishCheckoutUi>() {

    private fun checkCategoryReachedLimitForPublishing(categoryId: String) {
        // On failure the error is logged and the view falls back to the published state.
        hasCategoryReachedLimitForPublishingUseCase
            .execute(categoryId)
            .applySchedulers()
            .subscribe(
                { handleCategoryLimitResult(it) },
                {
                    Timber.wtf(it)
                    view.showAdPublished()
                }
            ).disposeOnDestroyView()
    }

    /**
     * The pair holds the limit flag first and the category name second.
     */
    private fun handleCategoryLimitResult(limitDetails: Pair<Boolean, String?>) {
        val (isLimitReached, categoryName) = limitDetails
        if (isLimitReached) {
            // The name is force-unwrapped only on this branch, so the use case must return a
            // non-null name whenever it reports the limit as reached.
            view.showLimitReached(categoryName!!)
        } else {
            view.showAdPublished()
        }
    }

    fun navigateToWebLanding(categoryId: String, url: String? = null) {
        navigator.navigateToPaywallWebView(view, categoryId, url)
    }

    /**
     * Details come from a suspend call; no error handling is shown here.
     */
    private fun showTooMuchStock(categoryId: String) {
        DispatchersProvider.presenterScope().launch {
            val details = getPaywallLandingDefaultUseCase.execute(categoryId)
            // With no paywall details, the screen falls back to the generic too-much-stock state,
            // titled with the locally stored category name.
            if (details == null) {
                // A category missing from the local repository yields an empty name rather than
                // null.
                val categoryName = localCategoryRepository
                    .getCategoryById(categoryId)
                    ?.name
                    .orEmpty()
                view.showTooMuchStock(categoryName)
            } else {
                view.showCustom(details)
            }
        }
    }

    fun didTapC2BCarsBanner() {
        tracker.onC2BCarsBannerTapped()
        navigator.navigateToC2BCarsLanding(view)
    }

    fun goToMyAdsButtonTapped() {
        // Only the tracker event depends on isCarsC2B; both cases navigate to My Ads with
        // clearNavigation set.
        when {
            this.isCarsC2B -> tracker.onC2BCarsGoToMyAdsButtonTapped()
            else -> tracker.goToMyAdsButtonTapped()
        }
        navigator.navigateToMyAds(view, clearNavigation = true)
    }

    fun navigateToAdInsertion() {
        when {
            isCarsC2B -> tracker.onC2BCarsPostAnotherAdButtonTapped()
            else -> tracker.postAnotherAdButtonTapped()
        }

        // Runs on presenterScope, so the navigation can finish while the view is being torn down.
        DispatchersProvider.presenterScope().launchLoggingErrors {
            navigateToAdPublishUseCase(view, PublishAdScreenContext.MY_ADS)
        }
    }

    fun navigateToHome() {
        navigator.navigateToHome(view)
    }

    fun navigateToMyAds() {
        navigator.navigateToMyAds(view, clearNavigation = true)
    }

    override fun onAttach() {
        super.onAttach()
        tracker.onAttach(categoryId)
        // Any screenType other than these two values leaves the view without a state call from
        // this presenter.
        when {
            screenType == PublishScreenType.PUBLISHED.value -> checkCategoryReachedLimitForPublishing(categoryId)
            screenType == PublishScreenType.TOO_MUCH_STOCK.value -> showTooMuchStock(categoryId)
        }
    }
}
