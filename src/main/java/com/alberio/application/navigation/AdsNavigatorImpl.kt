/*
 * Opens the ad-related screens, mostly by building an Intent for a specific Activity and handing
 * it to the NavigationAwareComponent, which does the actual launch. Favorites and my-ads instead
 * go through TabTargetNavigator as bottom-bar tabs, and both are gated on SessionRepository: with
 * no logged user, the request becomes a login launch that carries an AfterLoginNavigation target.
 * Ten sub-navigator interfaces are implemented by Kotlin class delegation, so their members
 * forward to the injected instances unless overridden here. Flows that return a result use either
 * a fixed request code or an ActivityResultLauncher the caller supplies.
 */
package com.alberio.application.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.features.addetail.flexibleDelivery.FlexibleDeliveryActivity
import com.alberio.features.addetail.fullScreenGallery.FullScreenGalleryActivity
import com.alberio.features.addetail.info.PaymentAndDeliveryInfoActivity
import com.alberio.features.addetail.ui.AdDetailActivity
import com.alberio.myAds.navigation.MyAdsNavigatorImpl.Companion.EXTRA_DEFAULT_TAB
import com.alberio.myAds.ui.dialog.AdMoreOptionsDialog
import com.alberio.navigation.AdMoreOptionsViewModel
import com.alberio.navigation.AdsNavigator
import com.alberio.navigation.AfterLoginNavigation
import com.alberio.navigation.BottomBarIntentBuilder
import com.alberio.navigation.DeleteAdResultContractInput
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.SoldOnSiteResultContractInput
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.TabTargetNavigator
import com.alberio.navigation.ads.AdMoreOptionsNavigationResult
import com.alberio.navigation.ads.HighlightAdNavigator
import com.alberio.navigation.ads.RecommendedAdsNavigator
import com.alberio.navigation.ads.SearchResultsNavigator
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.contact.ContactNavigator
import com.alberio.navigation.myAds.MyAdsNavigator.MyAdsDefaultTab
import com.alberio.navigation.mylink.MyLinkNavigator
import com.alberio.navigation.paymentAndDelivery.PaymentDeliveryNavigator
import com.alberio.navigation.paymentAndDelivery.PickupPointsNavigator
import com.alberio.navigation.phoneVerification.PhoneVerificationNavigator
import com.alberio.navigation.publicProfile.PublicProfileNavigator
import com.alberio.navigation.shareAd.ShareAdNavigator
import com.alberio.navigation.userArea.LoginNavigator
import com.alberio.related_items.RelatedItemListActivity
import com.alberio.soldOnSite.ui.SoldOnSiteActivity

/**
 * Every `by` delegate is the constructor argument itself, so the forwarding target is fixed when
 * the object is built and can't be swapped later.
 */
class AdsNavigatorImpl(
    private val loginNavigator: LoginNavigator,
    private val tabTargetNavigator: TabTargetNavigator,
    private val sessionRepository: SessionRepository,
    private val bottomBarIntentBuilder: BottomBarIntentBuilder,
    private val highlightAdNavigator: HighlightAdNavigator,
    private val contactNavigator: ContactNavigator,
    private val publicProfileNavigator: PublicProfileNavigator,
    private val searchResultsNavigator: SearchResultsNavigator,
    private val paymentDeliveryNavigator: PaymentDeliveryNavigator,
    private val pickupPointsNavigator: PickupPointsNavigator,
    private val recommendedAdsNavigator: RecommendedAdsNavigator,
    private val phoneVerificationNavigator: PhoneVerificationNavigator,
    private val shareAdNavigator: ShareAdNavigator,
    private val myLinkNavigator: MyLinkNavigator
) : AdsNavigator,
    HighlightAdNavigator by highlightAdNavigator,
    ContactNavigator by contactNavigator,
    PublicProfileNavigator by publicProfileNavigator,
    SearchResultsNavigator by searchResultsNavigator,
    PaymentDeliveryNavigator by paymentDeliveryNavigator,
    PickupPointsNavigator by pickupPointsNavigator,
    RecommendedAdsNavigator by recommendedAdsNavigator,
    PhoneVerificationNavigator by phoneVerificationNavigator,
    ShareAdNavigator by shareAdNavigator,
    MyLinkNavigator by myLinkNavigator {

    /**
     * When logged out, clearNavigation is not passed on; only AfterLoginNavigation.Favorites
     * reaches login.
     */
    override fun navigateToFavorites(navigationAwareComponent: NavigationAwareComponent, clearNavigation: Boolean) {
        if (sessionRepository.isUserLogged()) {
            navigateToFavoritesInternal(navigationAwareComponent, clearNavigation)
        } else {
            loginNavigator.navigateToLoginLauncher(
                navigationAwareComponent,
                AfterLoginNavigation.Favorites
            )
        }
    }

    private fun navigateToFavoritesInternal(
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean
    ) {
        // clearNavigation true selects NavigationMode.Replace and false selects
        // NavigationMode.Add; the tab navigator receives only the mode, not the flag.
        val mode = if (clearNavigation) NavigationMode.Replace else NavigationMode.Add
        tabTargetNavigator.navigateTo(
            TabNavigation(TabNavigationTarget.Favorites, mode),
            navigationAwareComponent
        )
    }

    /**
     * Same login gate as favorites. When logged out, defaultTab and clearNavigation are both lost;
     * only AfterLoginNavigation.MyAds is passed to login.
     */
    override fun navigateToMyAds(
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean,
        defaultTab: MyAdsDefaultTab
    ) {
        if (sessionRepository.isUserLogged()) {
            navigateToMyAdsInternal(navigationAwareComponent, clearNavigation, defaultTab)
        } else {
            loginNavigator.navigateToLoginLauncher(navigationAwareComponent, AfterLoginNavigation.MyAds)
        }
    }

    private fun navigateToMyAdsInternal(
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean,
        defaultTab: MyAdsDefaultTab
    ) {
        val mode = if (clearNavigation) NavigationMode.Replace else NavigationMode.Add
        // The tab to open travels to NewMyAdsFragment as an extra inside the TabNavigation.
        val data = bundleOf(EXTRA_DEFAULT_TAB to defaultTab)
        tabTargetNavigator.navigateTo(
            TabNavigation(TabNavigationTarget.MyAds, mode, data),
            navigationAwareComponent
        )
    }

    /**
     * The lambda receives a Context from the component and must return the Intent to start; adId,
     * photoUrls and index go to the gallery unchanged, with no range check on index here.
     */
    override fun navigateToPhotoGallery(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String,
        photoUrls: List<String>,
        index: Int
    ) {
        navigationAwareComponent.navigateToWithCustomIntent {
            photoGalleryIntent(adId, photoUrls, index, it)
        }
    }

    /**
     * filteredProvinces goes into the detail Intent on both branches, so the choice of
     * clearNavigation changes only how the back stack is built, not what the detail screen shows.
     */
    override fun navigateToAdDetail(
        adId: String,
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean,
        filteredProvinces: String
    ) {
        if (clearNavigation) {
            // Rebuilds the back stack so that back from the detail returns to the bottom bar screen
            navigationAwareComponent.navigateToNewStack {
                buildAdDetailStack(adId, filteredProvinces, it)
            }
        } else {
            navigationAwareComponent.navigateToWithCustomIntent {
                adDetailIntent(it, adId, filteredProvinces)
            }
        }
    }

    override fun navigateToPaymentDeliveryInfo(navigationAwareComponent: NavigationAwareComponent, adId: String) {
        navigationAwareComponent.navigateToWithCustomIntent {
            paymentDeliveryInfoIntent(it, adId)
        }
    }

    override fun navigateToFlexibleDelivery(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent { flexibleDeliveryIntent(it) }
    }

    /**
     * This overload isn't part of the interface and drives the older request-code path; the
     * overload below takes a launcher instead. The caller receives the result through whatever
     * handles request code 999 on its side.
     */
    fun navigateToSoldOnSite(
        adId: String,
        screenContext: AdActionScreenContext,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        // 999 is the request code used for the sold-on-site result
        navigationAwareComponent.navigateForResultWithCustomIntent(
            999
        ) { soldOnSiteIntent(adId, screenContext, it) }
    }

    /**
     * A fresh dialog is created on every call. The listener and view model are set before
     * navigateTo, so they are already in place when the component shows the dialog; the dialog's
     * choice comes back through resultListener.
     */
    fun navigateToAdMoreOptions(
        viewModel: AdMoreOptionsViewModel,
        navigationAwareComponent: NavigationAwareComponent,
        resultListener: (result: AdMoreOptionsNavigationResult) -> Unit
    ) {
        val moreOptionsDialog = AdMoreOptionsDialog()
        moreOptionsDialog.setResultListener(resultListener)
        moreOptionsDialog.setViewModel(viewModel)
        navigationAwareComponent.navigateTo(moreOptionsDialog)
    }

    fun navigateToSoldOnSite(
        input: SoldOnSiteResultContractInput,
        launcher: ActivityResultLauncher<SoldOnSiteResultContractInput>
    ) {
        // The launcher has to be registered by the caller beforehand; the contract behind it turns
        // the input into the Intent and parses the result, so nothing else happens here.
        launcher.launch(input)
    }

    /**
     * Same launcher pattern as sold-on-site: the input is passed as is, and the deletion result
     * arrives at the callback registered with the launcher.
     */
    override fun navigateToDeleteAd(
        input: DeleteAdResultContractInput,
        launcher: ActivityResultLauncher<DeleteAdResultContractInput>
    ) {
        launcher.launch(input)
    }

    /**
     * adId, categoryId and isFromLeadAction are handed to RelatedItemListActivity.createIntent
     * unchanged; the Context again comes from the component.
     */
    override fun navigateToRelatedItems(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String,
        categoryId: String,
        isFromLeadAction: Boolean
    ) {
        navigationAwareComponent.navigateToWithCustomIntent {
            RelatedItemListActivity.createIntent(it, adId, categoryId, isFromLeadAction)
        }
    }

    /**
     * This explicit override forwards the same three arguments to searchResultsNavigator, the same
     * instance the `by` clause targets, so the behavior matches plain delegation.
     */
    override fun navigateToSearchResults(
        navigationAwareComponent: NavigationAwareComponent,
        searchResultsParams: SearchResultsParams,
        replacing: Boolean
    ) {
        searchResultsNavigator.navigateToSearchResults(
            navigationAwareComponent,
            searchResultsParams,
            replacing
        )
    }

    /**
     * Forwards unchanged to the search delegate; unlike navigateToSearchResults, there is no
     * replacing flag to pass.
     */
    override fun navigateToSavedSearchResults(
        navigationAwareComponent: NavigationAwareComponent,
        searchResultsParams: SearchResultsParams
    ) {
        searchResultsNavigator.navigateToSavedSearchResults(
            navigationAwareComponent,
            searchResultsParams
        )
    }

    /**
     * Order matters: navigateToNewStack gets the bottom-bar Intent first and the ad detail last,
     * so the detail is on top and back from it lands on the bottom-bar screen. Both Intents use
     * the same Context.
     */
    private fun buildAdDetailStack(adId: String, filteredProvinces: String, context: Context): List<Intent> =
        listOf(
            bottomBarIntentBuilder.build(context),
            AdDetailActivity.getIntent(context, adId, filteredProvinces)
        )

    /**
     * This is a getter, so each read asks searchResultsNavigator again instead of caching one
     * Fragment in this class.
     */
    override val searchResultsFragment: Fragment get() = searchResultsNavigator.searchResultsFragment

    /**
     * These private builders hold no state and are used only by the navigation methods above; each
     * one just forwards its arguments to the target Activity's Intent factory, and parameter order
     * differs between them, so check each call site when editing.
     */
    companion object {
        private fun soldOnSiteIntent(adId: String, screenContext: AdActionScreenContext, context: Context) =
            SoldOnSiteActivity.getIntent(adId, screenContext, context)

        private fun adDetailIntent(context: Context, adId: String, filteredProvinces: String) =
            AdDetailActivity.getIntent(context, adId, filteredProvinces)

        private fun flexibleDeliveryIntent(context: Context) = FlexibleDeliveryActivity.getIntent(context)

        private fun paymentDeliveryInfoIntent(context: Context, adId: String) =
            PaymentAndDeliveryInfoActivity.getIntent(context, adId)

        private fun photoGalleryIntent(adId: String, photoUrls: List<String>, index: Int, context: Context) =
            FullScreenGalleryActivity.getIntent(context, adId, photoUrls, index)
    }
}
