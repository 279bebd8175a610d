/*
 * Serves as the app's single navigation entry point: it implements many feature navigator
 * interfaces and answers most calls by passing the same arguments to the injected navigator that
 * owns that feature. A smaller set of destinations is built here: bottom-bar tabs through
 * BottomBarActivity, fixed web pages from the companion constants through WebNavigator, and system
 * intents for sharing, dialing and email. Every screen change goes through the
 * NavigationAwareComponent passed in, as an activity class, a ready Intent or a lambda building
 * one from a Context. No mutable state is held, and the session and feature flag are read on each
 * call.
 */
package com.alberio.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

import com.alberio.adList.ui.SortingLegalInfoActivity
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.deeplink.UnknownDeepLinkEvent
import com.alberio.deeplink.ui.DeepLinkActivity
import com.alberio.experiments.featureFlags.DisableMaProLandingPageFeatureFlag
import com.alberio.features.auctiondetail.ui.AuctionDetailActivity
import com.alberio.milanunciosandroid.R
import com.alberio.milanunciosandroid.ui.MaintenanceActivity
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator
import com.alberio.navigation.ads.HighlightAdResultContractInput
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.appRating.AppRatingNavigator
import com.alberio.navigation.bankAccount.CollectionsAndPaymentMethodsNavigator.PaymentMethodSelectorInput
import com.alberio.navigation.common.CommonFeaturesNavigator
import com.alberio.navigation.common.ElementSelectedCallbackData
import com.alberio.navigation.common.NavigationTwoButtonDialogResult
import com.alberio.navigation.common.OnElementSelectedCallback
import com.alberio.navigation.common.OptionSelectionDialogParamsV2
import com.alberio.navigation.common.OptionSelectionDialogResult
import com.alberio.navigation.common.PhotoUploadModeSelectionDialogResult
import com.alberio.navigation.common.RadioOptionSelectionDialogParams
import com.alberio.navigation.contact.ContactFormParams
import com.alberio.navigation.contact.PhoneChooserDialogParams
import com.alberio.navigation.contact.PredefinedPhraseResult
import com.alberio.navigation.contact.PredefinedPhraseResultHandler
import com.alberio.navigation.external.ExternalActionsNavigator
import com.alberio.navigation.multiOptionFilter.MultiOptionNavigator
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationParams
import com.alberio.navigation.myAds.MyAdsNavigator
import com.alberio.navigation.mylink.MyLinkInfoNavigationData
import com.alberio.navigation.mylink.MyLinkNavigatorOrigin
import com.alberio.navigation.onboarding.OnboardingNavigator
import com.alberio.navigation.permissions.PermissionsNavigator
import com.alberio.navigation.paymentAndDelivery.BarCodeNavigationParams
import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.navigation.products.ProductsNavigator
import com.alberio.navigation.profileSettings.LocationPickerNavigationParams
import com.alberio.navigation.publish.PublishAdNavigationParams
import com.alberio.navigation.rating.UserRatingNavigator
import com.alberio.navigation.search.AfterSearchNavigationParams
import com.alberio.navigation.search.SearchNavigator
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.navigation.share.ShareContent
import com.alberio.navigation.shareAd.ShareNavigationParams
import com.alberio.navigation.update.ForcedUpdateNavigationParams
import com.alberio.navigation.update.UpdateNavigator
import com.alberio.navigation.userArea.LoginNavigator
import com.alberio.navigation.wallet.WalletNavigator
import com.alberio.navigation.webview.MAWebNavigator
import com.alberio.settings.changename.ui.view.ChangeNameActivity
import com.alberio.tracking.TrackingDispatcher
import com.alberio.userArea.consents.ui.UserConsentsActivity
import com.alberio.webview.WebViewActivity

import io.reactivex.rxjava3.core.Single

/**
 * Most constructor dependencies are feature navigators whose interfaces this class also
 * implements, and each override forwards to the matching one. homeNavigator, webNavigator,
 * sessionRepository, trackingDispatcher and the feature flag are only used internally. None of
 * their types appears in the supertype list. A new navigator interface therefore needs three
 * changes: a constructor parameter, a supertype entry and forwarding overrides.
 */
class AppNavigator(
    private val sessionRepository: SessionRepository,
    private val webNavigator: WebNavigator,
    private val trackingDispatcher: TrackingDispatcher,
    private val disableMaProLandingPageFeatureFlag: DisableMaProLandingPageFeatureFlag,
    private val ptaNavigator: PTANavigator,
    private val homeNavigator: HomeNavigator,
    private val userAreaNavigator: UserAreaNavigator,
    private val adsNavigator: AdsNavigator,
    private val productsNavigator: ProductsNavigator,
    private val statisticsNavigator: StatisticsNavigator,
    private val appRatingNavigator: AppRatingNavigator,
    private val userRatingNavigator: UserRatingNavigator,
    private val searchNavigator: SearchNavigator,
    private val externalActionsNavigator: ExternalActionsNavigator,
    private val commonFeaturesNavigator: CommonFeaturesNavigator,
    private val onboardingNavigator: OnboardingNavigator,
    private val permissionsNavigator: PermissionsNavigator,
    private val loginNavigator: LoginNavigator,
    private val maWebNavigator: MAWebNavigator,
    private val walletNavigator: WalletNavigator,
    private val pushRecommendationAdListNavigator: PushRecommendationAdListNavigator,
    private val updateNavigator: UpdateNavigator,
    private val multiOptionNavigator: MultiOptionNavigator
) : Navigator,
    PTANavigator,
    UserAreaNavigator,
    AdsNavigator,
    ProductsNavigator,
    StatisticsNavigator,
    AppRatingNavigator,
    UserRatingNavigator,
    SearchNavigator,
    ExternalActionsNavigator,
    CommonFeaturesNavigator,
    OnboardingNavigator,
    PermissionsNavigator,
    LoginNavigator,
    MAWebNavigator,
    WalletNavigator,
    PushRecommendationAdListNavigator,
    UpdateNavigator,
    MultiOptionNavigator {

    // Home is reached through homeNavigator.navigateToHomeInternal, not a method of the same name,
    // so renaming either method does not affect the other. openSearchModal is forwarded untouched,
    // so homeNavigator decides whether the search modal opens.
    override fun navigateToHome(navigationAwareComponent: NavigationAwareComponent, openSearchModal: Boolean) {
        homeNavigator.navigateToHomeInternal(navigationAwareComponent, openSearchModal)
    }

    override fun navigateToAppStart(navigationAwareComponent: NavigationAwareComponent) {
        homeNavigator.navigateToAppStart(navigationAwareComponent)
    }

    // clearNavigation and defaultTab are passed on exactly as given. This class never interprets
    // them.
    override fun navigateToMyAds(
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean,
        defaultTab: MyAdsNavigator.MyAdsDefaultTab
    ) {
        adsNavigator.navigateToMyAds(navigationAwareComponent, clearNavigation, defaultTab)
    }

    // filteredProvinces is a plain String forwarded unchanged. Its format is a contract between
    // the caller and adsNavigator.
    override fun navigateToAdDetail(
        adId: String,
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean,
        filteredProvinces: String
    ) {
        adsNavigator.navigateToAdDetail(adId, navigationAwareComponent, clearNavigation, filteredProvinces)
    }

    // This is a suspend function, so callers must be inside a coroutine. The body adds no context
    // switch, so it runs on whatever dispatcher the caller uses, and it returns the delegate's
    // Unit.
    override suspend fun navigateToMyLink(navigationAwareComponent: NavigationAwareComponent, data: MyLinkInfoNavigationData, origin: MyLinkNavigatorOrigin) {
        return adsNavigator.navigateToMyLink(navigationAwareComponent, data, origin)
    }

    // The user-area screens (data, account, address list, create and edit address) all forward to
    // userAreaNavigator. Of these, only editing an address takes an extra id.
    override fun navigateToUserData(
        navigationAwareComponent: NavigationAwareComponent
    ) {
        userAreaNavigator.navigateToUserData(navigationAwareComponent)
    }

    override fun navigateToUserAccount(
        navigationAwareComponent: NavigationAwareComponent
    ) {
        userAreaNavigator.navigateToUserAccount(navigationAwareComponent)
    }

    override fun navigateToAddressList(
        navigationAwareComponent: NavigationAwareComponent
    ) {
        userAreaNavigator.navigateToAddressList(navigationAwareComponent)
    }

    override fun navigateToCreateAddress(
        navigationAwareComponent: NavigationAwareComponent
    ) {
        userAreaNavigator.navigateToCreateAddress(navigationAwareComponent)
    }

    override fun navigateToEditAddress(
        navigationAwareComponent: NavigationAwareComponent,
        addressId: String
    ) {
        userAreaNavigator.navigateToEditAddress(navigationAwareComponent, addressId)
    }

    // isDeepLink is forwarded unchanged. The notification settings methods below branch on it in
    // this class, but this one leaves that choice to userAreaNavigator.
    override fun navigateToAccountTypeConfirmation(
        navigationAwareComponent: NavigationAwareComponent,
        isDeepLink: Boolean
    ) {
        userAreaNavigator.navigateToAccountTypeConfirmation(navigationAwareComponent, isDeepLink)
    }

    // Settings is a bottom-bar tab rather than a separate screen, so the intent targets
    // BottomBarActivity with TabNavigationTarget.Settings. NavigationMode.Add is fixed here, while
    // the notification variants pick the mode from isDeepLink.
    override fun navigateToSettings(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent { ctx ->
            BottomBarActivity.buildIntent(ctx, TabNavigation(TabNavigationTarget.Settings, NavigationMode.Add))
        }
    }

    // isDeepLink selects the tab mode: true gives NavigationMode.Replace and false gives
    // NavigationMode.Add. For example, an entry from a deep link with isDeepLink = true builds
    // TabNavigation(NotificationSettings, Replace).
    override fun navigateToNotificationSettings(navigationAwareComponent: NavigationAwareComponent, isDeepLink: Boolean) {
        navigationAwareComponent.navigateToWithCustomIntent { ctx ->
            BottomBarActivity.buildIntent(ctx, TabNavigation(TabNavigationTarget.NotificationSettings, if (isDeepLink) NavigationMode.Replace else NavigationMode.Add))
        }
    }

    // This uses the same isDeepLink-to-mode rule as navigateToNotificationSettings; only the tab
    // target differs. A change to one mapping usually belongs in both.
    override fun navigateToOtherNotificationSettings(navigationAwareComponent: NavigationAwareComponent, isDeepLink: Boolean) {
        navigationAwareComponent.navigateToWithCustomIntent { ctx ->
            BottomBarActivity.buildIntent(ctx, TabNavigation(TabNavigationTarget.OtherNotificationSettings, if (isDeepLink) NavigationMode.Replace else NavigationMode.Add))
        }
    }

    // token may be null and is forwarded without any check or default.
    override fun navigateToProfileSettings(navigationAwareComponent: NavigationAwareComponent, token: String?, isDeepLink: Boolean) {
        userAreaNavigator.navigateToProfileSettings(navigationAwareComponent, token, isDeepLink)
    }

    // This overload takes LocationPickerNavigationParams and goes to userAreaNavigator. The
    // overload taking a String initial location goes to commonFeaturesNavigator instead, so the
    // argument type decides which owner handles the picker.
    override fun navigateToLocationPicker(navigationAwareComponent: NavigationAwareComponent, params: LocationPickerNavigationParams) {
        userAreaNavigator.navigateToLocationPicker(navigationAwareComponent, params)
    }

    // Publishing belongs to ptaNavigator. The screen context travels alongside the params
    // unchanged.
    override fun navigateToPublishAd(
        navigationAwareComponent: NavigationAwareComponent,
        params: PublishAdNavigationParams,
        screenContext: PublishAdScreenContext
    ) {
        ptaNavigator.navigateToPublishAd(navigationAwareComponent, params, screenContext)
    }

    // Both credit purchase paths, native here and web next, belong to productsNavigator. The
    // user's own credits screen below belongs to userAreaNavigator.
    override fun navigateToBuyCredits(navigationAwareComponent: NavigationAwareComponent) {
        productsNavigator.navigateToBuyCredits(navigationAwareComponent)
    }

    override fun navigateToWebBuyCredits(navigationAwareComponent: NavigationAwareComponent) {
        productsNavigator.navigateToWebBuyCredits(navigationAwareComponent)
    }

    override fun navigateToMyCredits(navigationAwareComponent: NavigationAwareComponent) {
        userAreaNavigator.navigateToMyCredits(navigationAwareComponent)
    }

    override fun navigateToHighlightInfo(navigationAwareComponent: NavigationAwareComponent) {
        productsNavigator.navigateToHighlightInfo(navigationAwareComponent)
    }

    override fun navigateToAuctionInfoPage(navigationAwareComponent: NavigationAwareComponent) {
        // An internal page (relative path), as the highlight info page of ProductsNavigatorImpl.
        webNavigator.navigateToInternalPage("subastas?platform=android", R.string.help_title, navigationAwareComponent)
    }

    // The parameter order is ad id first and component second, the reverse of most methods here.
    // The delegate call keeps that order.
    override fun navigateToStatistics(adId: String, component: NavigationAwareComponent) {
        statisticsNavigator.navigateToStatistics(adId, component)
    }

    override fun navigateToStoreWebsite(navigationAwareComponent: NavigationAwareComponent, storeUrl: String) {
        adsNavigator.navigateToStoreWebsite(navigationAwareComponent, storeUrl)
    }

    override fun navigateToContactForm(navigationAwareComponent: NavigationAwareComponent, contactFormParams: ContactFormParams) {
        adsNavigator.navigateToContactForm(navigationAwareComponent, contactFormParams)
    }

    // Fixed external pages open through webNavigator.openBrowser with a private companion
    // constant. Changing such a destination means editing only the constant.
    override fun navigateToCountryRestrictionsWebPage(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openBrowser(COUNTRY_RESTRICTIONS_URL, navigationAwareComponent)
    }

    // The login and signup methods forward to loginNavigator. afterLoginAction may be null and is
    // passed on without a default.
    override fun navigateToLoginWithEmail(navigationAwareComponent: NavigationAwareComponent, afterLoginAction: AfterLoginAction?) {
        loginNavigator.navigateToLoginWithEmail(navigationAwareComponent, afterLoginAction)
    }

    override fun navigateToSignupWithEmail(navigationAwareComponent: NavigationAwareComponent, afterLoginAction: AfterLoginAction?) {
        loginNavigator.navigateToSignupWithEmail(navigationAwareComponent, afterLoginAction)
    }

    override fun navigateToForgottenPassword(navigationAwareComponent: NavigationAwareComponent) {
        loginNavigator.navigateToForgottenPassword(navigationAwareComponent)
    }

    override fun navigateToResetPassword(navigationAwareComponent: NavigationAwareComponent, email: String) {
        loginNavigator.navigateToResetPassword(navigationAwareComponent, email)
    }

    override fun navigateToLoginLauncher(navigationAwareComponent: NavigationAwareComponent, afterLoginAction: AfterLoginAction?) {
        loginNavigator.navigateToLoginLauncher(navigationAwareComponent, afterLoginAction)
    }

    override fun navigateToLoginPopUp(navigationAwareComponent: NavigationAwareComponent) {
        loginNavigator.navigateToLoginPopUp(navigationAwareComponent)
    }

    // Capturing a profile photo from camera or gallery, and confirming the picked Uri, all belong
    // to userAreaNavigator. The Uri is not inspected here.
    override fun openCameraForProfilePhoto(navigationAwareComponent: NavigationAwareComponent) {
        userAreaNavigator.openCameraForProfilePhoto(navigationAwareComponent)
    }

    override fun openGalleryForProfilePhoto(navigationAwareComponent: NavigationAwareComponent) {
        userAreaNavigator.openGalleryForProfilePhoto(navigationAwareComponent)
    }

    override fun navigateToProfileImageConfirmation(navigationAwareComponent: NavigationAwareComponent, uri: Uri) {
        userAreaNavigator.navigateToProfileImageConfirmation(navigationAwareComponent, uri)
    }

    // Returns a contract instead of starting a screen. The caller registers it to get an
    // ActivityResultLauncher whose input and output are both String.
    override fun editAddressResultContract(): ActivityResultContract<String, String?> {
        return userAreaNavigator.editAddressResultContract()
    }

    // replacing is forwarded unchanged. Saved-search results use a separate delegate method that
    // takes no such flag.
    override fun navigateToSearchResults(navigationAwareComponent: NavigationAwareComponent, searchResultsParams: SearchResultsParams, replacing: Boolean) {
        adsNavigator.navigateToSearchResults(navigationAwareComponent, searchResultsParams, replacing)
    }

    override fun navigateToSavedSearchResults(navigationAwareComponent: NavigationAwareComponent, searchResultsParams: SearchResultsParams) {
        adsNavigator.navigateToSavedSearchResults(navigationAwareComponent, searchResultsParams)
    }

    override fun navigateToSavedSearches(navigationAwareComponent: NavigationAwareComponent, isDeepLink: Boolean, showSearchesAtInit: Boolean) {
        searchNavigator.navigateToSavedSearches(navigationAwareComponent, isDeepLink, showSearchesAtInit)
    }

    // This takes a launcher and a raw Context instead of a NavigationAwareComponent. The result
    // therefore returns through the caller's own launcher registration, which must already exist
    // when this is called.
    override fun navigateToEditSearchFilters(activityResultLauncher: ActivityResultLauncher<Intent>, context: Context, savedSearchId: String) {
        searchNavigator.navigateToEditSearchFilters(activityResultLauncher, context, savedSearchId)
    }

    // The Single from adsNavigator is returned as is, so the caller gets the chosen phrase through
    // it. predefinedPhraseResultHandler may be null and is forwarded without a check.
    override fun navigateToPredefinedMessageSelector(
        adId: String,
        categoryIds: List<String>,
        sellerName: String,
        filters: Map<String, String>,
        navigationAwareComponent: NavigationAwareComponent,
        screenContext: ContactScreenContext,
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler?
    ): Single<PredefinedPhraseResult> {
        return adsNavigator.navigateToPredefinedMessageSelector(
            adId,
            categoryIds,
            sellerName,
            filters,
            navigationAwareComponent,
            screenContext,
            predefinedPhraseResultHandler
        )
    }

    override fun navigateToCollectionsAndPaymentMethods(navigationAwareComponent: NavigationAwareComponent) {
        userAreaNavigator.navigateToCollectionsAndPaymentMethods(navigationAwareComponent)
    }

    // The contact screen is a WebViewActivity whose intent comes from its own factory. The page it
    // loads is decided inside WebViewActivity, not by a constant in this class.
    override fun navigateToContactAlberio(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent { ctx ->
            WebViewActivity.getIntentForContact(ctx)
        }
    }

    override fun navigateToAuctionFor(adId: String, component: NavigationAwareComponent) {
        component.navigateToWithCustomIntent { ctx -> AuctionDetailActivity.buildIntent(adId, ctx) }
    }

    override fun navigateToMAExpress(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openBrowser(MA_EXPRESS_URL, navigationAwareComponent)
    }

    // These sites are resolved inside webNavigator, unlike the constant-based openBrowser calls
    // around them.
    override fun navigateToMASite(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.navigateToMASite(navigationAwareComponent)
    }

    override fun navigateToTransparencySite(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.navigateToTransparencySite(navigationAwareComponent)
    }

    override fun navigateToBlogWebPage(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openBrowser(BLOG_WEB_URL, navigationAwareComponent)
    }

    override fun navigateToPersonalInformationWebPage(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openBrowser(PERSONAL_INFORMATION_WEB_URL, navigationAwareComponent)
    }

    // These expression-bodied forwards each return whatever the matching webNavigator method
    // returns.
    override fun navigateToPrivacyPolicy(navigationAwareComponent: NavigationAwareComponent) = webNavigator.navigateToPrivacyPolicy(navigationAwareComponent)
    override fun navigateToCookiesPolicy(navigationAwareComponent: NavigationAwareComponent) = webNavigator.navigateToCookiesPolicy(navigationAwareComponent)
    override fun navigateToTermsAndConditions(navigationAwareComponent: NavigationAwareComponent) = webNavigator.navigateToTermsAndConditions(navigationAwareComponent)

    // openWebView takes a URL and a title string resource, while openBrowser takes only a URL.
    // Here the URL comes from the caller and the title is R.string.change_password_title.
    override fun navigateToChangePassword(navigationAwareComponent: NavigationAwareComponent, url: String) {
        webNavigator.openWebView(navigationAwareComponent, url, R.string.change_password_title)
    }

    override fun navigateToCertifiedDetail(navigationAwareComponent: NavigationAwareComponent, adId: String) {
        commonFeaturesNavigator.navigateToCertifiedDetail(navigationAwareComponent, adId)
    }

    // The session is checked at call time. A logged-in user goes straight to the Messages tab of
    // BottomBarActivity with TabNavigation's default mode. A logged-out user is sent to this
    // class's own navigateToLoginLauncher with AfterLoginNavigation.Messaging as the after-login
    // action, so the request follows the same path as any other login request.
    override fun navigateToMessaging(navigationAwareComponent: NavigationAwareComponent) {
        if (sessionRepository.isUserLogged()) {
            navigationAwareComponent.navigateToWithCustomIntent { ctx ->
                BottomBarActivity.buildIntent(ctx, TabNavigation(TabNavigationTarget.Messages))
            }
        } else {
            navigateToLoginLauncher(navigationAwareComponent, AfterLoginNavigation.Messaging)
        }
    }

    override fun navigateToVerifyEmailPopUp(navigationAwareComponent: NavigationAwareComponent) {
        userAreaNavigator.navigateToVerifyEmailPopUp(navigationAwareComponent)
    }

    override fun navigateToUrlUsingBrowser(navigationAwareComponent: NavigationAwareComponent, url: String) {
        // The UnknownDeepLinkEvent is tracked before the browser opens, so the event is already
        // recorded even if opening then throws. The URL itself reaches the browser unchanged.
        trackingDispatcher.trackEvent(UnknownDeepLinkEvent(url))
        webNavigator.openBrowser(url, navigationAwareComponent)
    }

    override fun navigateToVerifyEmailCompleted(navigationAwareComponent: NavigationAwareComponent, token: String?) {
        userAreaNavigator.navigateToVerifyEmailCompleted(navigationAwareComponent, token)
    }

    override fun navigateToHelpWebView(navigationAwareComponent: NavigationAwareComponent) {
        ptaNavigator.navigateToHelpWebView(navigationAwareComponent)
    }

    override fun navigateToImproveVisibility(navigationAwareComponent: NavigationAwareComponent) {
        maWebNavigator.navigateToImproveVisibility(navigationAwareComponent)
    }

    // formLocation and categoryId are passed to ptaNavigator unchanged.
    override fun navigateToAskUpdateProfileLocation(
        navigationAwareComponent: NavigationAwareComponent,
        formLocation: FormLocation,
        categoryId: String
    ) {
        ptaNavigator.navigateToAskUpdateProfileLocation(navigationAwareComponent, formLocation, categoryId)
    }

    override fun navigateToFlexibleDelivery(navigationAwareComponent: NavigationAwareComponent) {
        adsNavigator.navigateToFlexibleDelivery(navigationAwareComponent)
    }

    // clearNavigation is forwarded as is for offers and favorites, as in navigateToMyAds.
    override fun navigateToMyOffers(navigationAwareComponent: NavigationAwareComponent, clearNavigation: Boolean) {
        adsNavigator.navigateToMyOffers(navigationAwareComponent, clearNavigation)
    }

    override fun navigateToFavorites(navigationAwareComponent: NavigationAwareComponent, clearNavigation: Boolean) {
        adsNavigator.navigateToFavorites(navigationAwareComponent, clearNavigation)
    }

    override fun navigateToRelatedItems(navigationAwareComponent: NavigationAwareComponent, adId: String, categoryId: String, isFromLeadAction: Boolean) {
        adsNavigator.navigateToRelatedItems(navigationAwareComponent, adId, categoryId, isFromLeadAction)
    }

    // hasShopProfileEnabled is a flag supplied by the caller. No lookup of the user happens here.
    override fun navigateToPublicProfile(navigationAwareComponent: NavigationAwareComponent, userId: String, hasShopProfileEnabled: Boolean) {
        adsNavigator.navigateToPublicProfile(navigationAwareComponent, userId, hasShopProfileEnabled)
    }

    override fun navigateToShare(navigationAwareComponent: NavigationAwareComponent, shareNavigationParams: ShareNavigationParams) {
        // The plain-text ACTION_SEND intent with subject and text extras is built eagerly. The
        // chooser wrapping it, titled with shareNavigationParams.title, is created inside the
        // lambda, so it is only built when the component asks for the intent. The lambda ignores
        // ctx.
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, shareNavigationParams.subject)
            putExtra(Intent.EXTRA_TEXT, shareNavigationParams.text)
        }
        navigationAwareComponent.navigateToWithCustomIntent { ctx ->
            Intent.createChooser(sendIntent, shareNavigationParams.title)
        }
    }

    // This builds the same share intent as the other overload, but the chooser is created before
    // the lambda and has a null title. The lambda only returns that prepared intent.
    override fun navigateToShare(navigationAwareComponent: NavigationAwareComponent, shareContent: ShareContent) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareContent.text)
            putExtra(Intent.EXTRA_SUBJECT, shareContent.subject)
        }
        val chooserIntent = Intent.createChooser(sendIntent, null)
        navigationAwareComponent.navigateToWithCustomIntent { chooserIntent }
    }

    // This sends any URL through the app's own deep-link handling instead of a browser. The string
    // is parsed into the data Uri of an explicit DeepLinkActivity intent, with no validation here,
    // so DeepLinkActivity decides what it opens.
    override fun navigateToDeepLink(navigationAwareComponent: NavigationAwareComponent, url: String) {
        navigationAwareComponent.navigateToWithCustomIntent { ctx ->
            Intent(ctx, DeepLinkActivity::class.java).apply {
                data = Uri.parse(url)
            }
        }
    }

    override fun navigateToPhoneVerification(navigationAwareComponent: NavigationAwareComponent, phoneVerificationReason: PhoneVerificationReason) {
        adsNavigator.navigateToPhoneVerification(navigationAwareComponent, phoneVerificationReason)
    }

    override fun sendEmailTo(address: String, subject: String?, body: String?, navigationAwareComponent: NavigationAwareComponent) {
        externalActionsNavigator.sendEmailTo(address, subject, body, navigationAwareComponent)
    }

    override fun navigateToAiSearcher(navigationAwareComponent: NavigationAwareComponent) = searchNavigator.navigateToAiSearcher(navigationAwareComponent)

    // Starts ACTION_DIAL for result with REQUEST_CODE_DIAL. The number is appended to the tel:
    // prefix as given, without encoding, so "912345678" becomes the Uri tel:912345678. ACTION_DIAL
    // shows the number in a dialer but does not place the call.
    override fun navigateToDial(phoneNumber: String, navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateForResultWithCustomIntent(REQUEST_CODE_DIAL) { ctx ->
            Intent(Intent.ACTION_DIAL, Uri.parse("$TEL_URI_PREFIX$phoneNumber"))
        }
    }

    override fun shareText(text: String, navigationAwareComponent: NavigationAwareComponent) {
        // Unlike navigateToShare, no chooser is created here. The raw ACTION_SEND intent goes to
        // the component, and the platform resolves the target app itself.
        val sendIntent = Intent()
        sendIntent.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        navigationAwareComponent.navigateToWithCustomIntent { sendIntent }
    }

    override fun navigateToAllOk(navigationAwareComponent: NavigationAwareComponent, offerId: String) {
        adsNavigator.navigateToAllOk(navigationAwareComponent, offerId)
    }

    override fun navigateToOfferDetail(navigationAwareComponent: NavigationAwareComponent, offerId: String) {
        adsNavigator.navigateToOfferDetail(navigationAwareComponent, offerId)
    }

    // The sorting information exists both as a browser page (this method) and as a
    // SortingLegalInfoActivity bottom sheet (the next). Pick the method by the presentation
    // wanted.
    override fun navigateToSortingLegalInfoWebPage(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openBrowser(SORTING_LEGAL_INFO_WEB_URL, navigationAwareComponent)
    }

    override fun navigateToSortingLegalInfoBottomSheet(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent { ctx ->
            SortingLegalInfoActivity.getIntent(ctx)
        }
    }

    // All offer arguments go to adsNavigator as given. canChoosePrice is not evaluated in this
    // class.
    override fun navigateToMakeOffer(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String,
        offerTrackingId: String,
        buyerId: String,
        isBuyer: Boolean,
        canChoosePrice: Boolean
    ) {
        adsNavigator.navigateToMakeOffer(navigationAwareComponent, adId, offerTrackingId, buyerId, isBuyer, canChoosePrice)
    }

    override fun navigateToBarcode(navigationAwareComponent: NavigationAwareComponent, navigationParams: BarCodeNavigationParams) {
        adsNavigator.navigateToBarcode(navigationAwareComponent, navigationParams)
    }

    override fun navigateToPickupPoints(navigationAwareComponent: NavigationAwareComponent) {
        adsNavigator.navigateToPickupPoints(navigationAwareComponent)
    }

    override fun navigateToCreateBankAccount(navigationAwareComponent: NavigationAwareComponent) {
        userAreaNavigator.navigateToCreateBankAccount(navigationAwareComponent)
    }

    override fun navigateToEditBankAccount(editBankId: String, navigationAwareComponent: NavigationAwareComponent) {
        userAreaNavigator.navigateToEditBankAccount(editBankId, navigationAwareComponent)
    }

    override fun selectPaymentMethodResultContract(): ActivityResultContract<PaymentMethodSelectorInput, String?> =
        userAreaNavigator.selectPaymentMethodResultContract()

    // Here the ids come before the component, and the delegate call keeps that order.
    override fun navigateToObsoleteAd(adId: String, taskId: String, navigationAwareComponent: NavigationAwareComponent) {
        ptaNavigator.navigateToObsoleteAd(adId, taskId, navigationAwareComponent)
    }

    override fun navigateToReturnAProduct(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openBrowser(RETURN_HELP_URL, navigationAwareComponent)
    }

    override fun navigateToSearchFilters(navigationAwareComponent: NavigationAwareComponent, afterSearch: AfterSearchNavigationParams) {
        searchNavigator.navigateToSearchFilters(navigationAwareComponent, afterSearch)
    }

    override fun navigateToSuggestedSearches(navigationAwareComponent: NavigationAwareComponent, params: SuggestedSearchesParams) {
        searchNavigator.navigateToSuggestedSearches(navigationAwareComponent, params)
    }

    override fun navigateToPetsAdviceLanding(navigationAwareComponent: NavigationAwareComponent) {
        maWebNavigator.navigateToPetsAdviceLanding(navigationAwareComponent)
    }

    // transactionType may be null. It and the other arguments are passed to ptaNavigator
    // unchanged.
    override fun navigateToCheckoutAdPublished(
        navigationAwareComponent: NavigationAwareComponent,
        id: String,
        categoryId: String,
        isC2BAd: Boolean,
        transactionType: String?
    ) {
        ptaNavigator.navigateToCheckoutAdPublished(navigationAwareComponent, id, categoryId, isC2BAd, transactionType)
    }

    override fun navigateToCheckoutTooManyStockReached(navigationAwareComponent: NavigationAwareComponent, categoryId: String) {
        ptaNavigator.navigateToCheckoutTooManyStockReached(navigationAwareComponent, categoryId)
    }

    override fun navigateToCompleteReport(navigationAwareComponent: NavigationAwareComponent, url: String) {
        maWebNavigator.navigateToCompleteReport(navigationAwareComponent, url)
    }

    override fun navigateToAppStoreAppDetail(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.navigateToAppStoreAppDetail(navigationAwareComponent)
    }

    override fun navigateToTrustedUserWebPage(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openBrowser(TRUSTED_USER_URL, navigationAwareComponent)
    }

    override fun navigateToRecommendedAdList(navigationAwareComponent: NavigationAwareComponent, adId: String) {
        adsNavigator.navigateToRecommendedAdList(navigationAwareComponent, adId)
    }

    // onCategorySelected and initialCategoryId may both be null, and both are forwarded without a
    // default. forPublish and isNewNavigationAvailable are also left for commonFeaturesNavigator
    // to interpret.
    override fun navigateToCategoryPicker(
        navigationAwareComponent: NavigationAwareComponent,
        forPublish: Boolean,
        initialCategoryId: String?,
        isNewNavigationAvailable: Boolean,
        onCategorySelected: OnElementSelectedCallback<ElementSelectedCallbackData>?
    ) {
        commonFeaturesNavigator.navigateToCategoryPicker(
            navigationAwareComponent,
            forPublish,
            initialCategoryId,
            isNewNavigationAvailable,
            onCategorySelected
        )
    }

    // This second location picker overload takes a String initial location and routes to
    // commonFeaturesNavigator, not userAreaNavigator.
    override fun navigateToLocationPicker(navigationAwareComponent: NavigationAwareComponent, initialLocation: String) {
        commonFeaturesNavigator.navigateToLocationPicker(navigationAwareComponent, initialLocation)
    }

    // Opens the caller's URL directly in the browser with no tracking, unlike
    // navigateToUrlUsingBrowser, which records an UnknownDeepLinkEvent first.
    override fun navigateToMarketplace(navigationAwareComponent: NavigationAwareComponent, url: String) {
        webNavigator.openBrowser(url, navigationAwareComponent)
    }

    override fun navigateToGame(navigationAwareComponent: NavigationAwareComponent) {}
    // Explicit-activity destinations such as ChangeNameActivity go through navigateTo with the
    // class, so no extras are attached.
    override fun navigateToChangeName(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateTo(ChangeNameActivity::class.java)
    }

    override fun showPhoneChooseDialog(params: PhoneChooserDialogParams, navigationAwareComponent: NavigationAwareComponent) {
        adsNavigator.showPhoneChooseDialog(params, navigationAwareComponent)
    }

    // The dialog methods return the delegate's Single unchanged, so the selection result reaches
    // the caller through it.
    override fun showOptionSelectionDialogV2(navigationAwareComponent: NavigationAwareComponent, params: OptionSelectionDialogParamsV2): Single<OptionSelectionDialogResult> {
        return commonFeaturesNavigator.showOptionSelectionDialogV2(navigationAwareComponent, params)
    }

    override fun showRadioOptionSelectionDialog(navigationAwareComponent: NavigationAwareComponent, params: RadioOptionSelectionDialogParams): Single<OptionSelectionDialogResult> {
        return commonFeaturesNavigator.showRadioOptionSelectionDialog(navigationAwareComponent, params)
    }

    override fun showPhotoUploadModeSelectionDialog(navigationAwareComponent: NavigationAwareComponent): Single<PhotoUploadModeSelectionDialogResult> {
        return commonFeaturesNavigator.showPhotoUploadModeSelectionDialog(navigationAwareComponent)
    }

    override fun showInvalidAuthDialog(navigationAwareComponent: NavigationAwareComponent): Single<NavigationTwoButtonDialogResult> {
        return commonFeaturesNavigator.showInvalidAuthDialog(navigationAwareComponent)
    }

    // Returns a Fragment for the caller to embed rather than starting any navigation, so no
    // component is needed.
    override val searchResultsFragment: Fragment get() = adsNavigator.searchResultsFragment

    override fun navigateToAppRatingDialog(navigationAwareComponent: NavigationAwareComponent) {
        appRatingNavigator.navigateToAppRatingDialog(navigationAwareComponent)
    }

    override fun navigateToRatingFeedback(buyerId: String, navigationAwareComponent: NavigationAwareComponent) {
        userRatingNavigator.navigateToRatingFeedback(buyerId, navigationAwareComponent)
    }

    // categoryTreeId is a list of category ids forwarded in order, together with the new-car flag.
    override fun navigateToAdEdit(adId: String, categoryTreeId: List<String>, newCarAttributesRequired: Boolean, navigationAwareComponent: NavigationAwareComponent) {
        ptaNavigator.navigateToAdEdit(adId, categoryTreeId, newCarAttributesRequired, navigationAwareComponent)
    }

    // The consents screen is started by class with no extras, like the change-name and maintenance
    // screens.
    override fun navigateToUserConsents(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateTo(UserConsentsActivity::class.java)
    }

    override fun navigateToMaintenanceMode(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateTo(MaintenanceActivity::class.java)
    }

    // These seller and buyer help pages open in the browser from their companion constants.
    override fun navigateToMAExpressSellerHelp(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openBrowser(MA_EXPRESS_SELLER_ONBOARDING_URL, navigationAwareComponent)
    }

    override fun navigateToMAExpressBuyerHelp(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openBrowser(MA_EXPRESS_BUYER_ONBOARDING_URL, navigationAwareComponent)
    }

    // The in-app web view methods differ only in URL constant and title resource. Terms use
    // R.string.conditions, and blocked-user and phone-verification help use R.string.help_title.
    override fun navigateToMAETermsAndConditions(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openWebView(navigationAwareComponent, MAE_TERMS_AND_CONDITIONS_URL, R.string.conditions)
    }

    override fun navigateToMaExpressOnboarding(navigationAwareComponent: NavigationAwareComponent) {
        onboardingNavigator.navigateToMaExpressOnboarding(navigationAwareComponent)
    }

    override fun navigateToLocationPermission(navigationAwareComponent: NavigationAwareComponent) {
        permissionsNavigator.navigateToLocationPermission(navigationAwareComponent)
    }

    override fun navigateToBlockedUserContactForm(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openWebView(navigationAwareComponent, BLOCKED_USER_CONTACT_FORM_URL, R.string.help_title)
    }

    override fun navigateToPhoneVerificationHelp(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openWebView(navigationAwareComponent, PHONE_VERIFICATION_HELP_URL, R.string.help_title)
    }

    override fun navigateToPaymentDeliveryInfo(navigationAwareComponent: NavigationAwareComponent, adId: String) {
        adsNavigator.navigateToPaymentDeliveryInfo(navigationAwareComponent, adId)
    }

    override fun navigateToPhotoGallery(navigationAwareComponent: NavigationAwareComponent, adId: String, photoUrls: List<String>, index: Int) {
        adsNavigator.navigateToPhotoGallery(navigationAwareComponent, adId, photoUrls, index)
    }

    // Account type help uses R.string.contact_title as its title, not help_title.
    override fun navigateToAccountTypeHelp(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openWebView(navigationAwareComponent, ACCOUNT_TYPE_CHANGE_HELP_URL, R.string.contact_title)
    }

    override fun navigateToPaymentAdsHelpWebSite(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openWebView(navigationAwareComponent, INFO_PAYMENT_ADS, R.string.help_title)
    }

    // url may be null and is forwarded with categoryId. No fallback URL is chosen here.
    override fun navigateToPaywallWebView(navigationAwareComponent: NavigationAwareComponent, categoryId: String, url: String?) {
        ptaNavigator.navigateToPaywallWebView(navigationAwareComponent, categoryId, url)
    }

    // Like navigateToMarketplace, this opens the caller's URL in the browser untouched and without
    // tracking.
    override fun navigateToCarfaxVehicleHistory(navigationAwareComponent: NavigationAwareComponent, url: String) {
        webNavigator.openBrowser(url, navigationAwareComponent)
    }

    override fun navigateToC2BCarsLanding(navigationAwareComponent: NavigationAwareComponent) {
        ptaNavigator.navigateToC2BCarsLanding(navigationAwareComponent)
    }

    override fun navigateToMangopayPayConditions(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.openBrowser(MANGOPAY_PAY_CONDITIONS_URL, navigationAwareComponent)
    }

    override fun navigateToQualaVik(navigationAwareComponent: NavigationAwareComponent, adId: String) {
        adsNavigator.navigateToQualaVik(navigationAwareComponent, adId)
    }

    // adTitle is optional. The id list and origin go to pushRecommendationAdListNavigator
    // unchanged, so an empty list is not filtered here.
    override fun navigateToPushRecommendationAdList(
        navigationAwareComponent: NavigationAwareComponent,
        adIdList: List<String>,
        origin: PushRecommendationAdListNavigator.Origin,
        adTitle: String?
    ) {
        pushRecommendationAdListNavigator.navigateToPushRecommendationAdList(navigationAwareComponent, adIdList, origin, adTitle)
    }

    override fun navigateToPushNotificationPermission(navigationAwareComponent: NavigationAwareComponent) {
        permissionsNavigator.navigateToPushNotificationPermission(navigationAwareComponent)
    }

    // makeMainSelectorActivity with ACTION_MAIN and CATEGORY_APP_EMAIL opens the main screen of
    // the default email app rather than composing a message. FLAG_ACTIVITY_NEW_TASK starts it in
    // its own task, and the ready intent goes through navigateTo instead of the lambda form.
    override fun navigateToDefaultEmailApp(navigationAwareComponent: NavigationAwareComponent) {
        val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        selectorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        navigationAwareComponent.navigateTo(selectorIntent)
    }

    // email may be null and is forwarded without a default.
    override fun navigateToTmxReview(navigationAwareComponent: NavigationAwareComponent, email: String?) {
        loginNavigator.navigateToTmxReview(navigationAwareComponent, email)
    }

    override fun navigateToTmxReject(navigationAwareComponent: NavigationAwareComponent) {
        loginNavigator.navigateToTmxReject(navigationAwareComponent)
    }

    // clearNavigation is forwarded unchanged, as in the ads list methods.
    override fun navigateToMyWallet(navigationAwareComponent: NavigationAwareComponent, clearNavigation: Boolean) {
        walletNavigator.navigateToMyWallet(navigationAwareComponent, clearNavigation)
    }

    override fun navigateToTermsAndConditionsIndex(navigationAwareComponent: NavigationAwareComponent) {
        webNavigator.navigateToTermsAndConditionsIndex(navigationAwareComponent)
    }

    override fun navigateToCreditsAndHighlightedHelp(navigationAwareComponent: NavigationAwareComponent) {
        maWebNavigator.navigateToCreditsAndHighlightedHelp(navigationAwareComponent)
    }

    override fun navigateToKycOnboarding(navigationAwareComponent: NavigationAwareComponent) {
        walletNavigator.navigateToKycOnboarding(navigationAwareComponent)
    }

    override fun navigateToKycForm(navigationAwareComponent: NavigationAwareComponent) {
        walletNavigator.navigateToKycForm(navigationAwareComponent)
    }

    override fun navigateToForcedUpdate(navigationAwareComponent: NavigationAwareComponent, params: ForcedUpdateNavigationParams) {
        updateNavigator.navigateToForcedUpdate(navigationAwareComponent, params)
    }

    // This is launcher-based like navigateToEditSearchFilters. The caller owns the registered
    // launcher and receives the deletion result through it.
    override fun navigateToDeleteAd(input: DeleteAdResultContractInput, launcher: ActivityResultLauncher<DeleteAdResultContractInput>) {
        adsNavigator.navigateToDeleteAd(input, launcher)
    }

    // This is a suspend forward like navigateToMyLink, so it must be called from a coroutine.
    override suspend fun navigateToOfficialStore(navigationAwareComponent: NavigationAwareComponent, url: String) {
        return adsNavigator.navigateToOfficialStore(navigationAwareComponent, url)
    }

    override fun navigateToMultiOption(
        navigationAwareComponent: NavigationAwareComponent,
        navigationParams: MultiOptionPickerNavigationParams
    ) {
        multiOptionNavigator.navigateToMultiOption(navigationAwareComponent, navigationParams)
    }

    // There are two overloads. The adId form navigates through the component, while the input and
    // launcher form returns its result to the caller's registered launcher.
    override fun navigateToHighlightAd(adId: String, navigationAwareComponent: NavigationAwareComponent) {
        adsNavigator.navigateToHighlightAd(adId, navigationAwareComponent)
    }

    override fun navigateToHighlightAd(input: HighlightAdResultContractInput, launcher: ActivityResultLauncher<HighlightAdResultContractInput>) {
        adsNavigator.navigateToHighlightAd(input, launcher)
    }

    // The feature flag is read at call time. Enabled selects MAPRO_NEW_URL and disabled selects
    // MAPRO_URL, so with the flag on the browser opens MAPRO_NEW_URL.
    override fun navigateToMaPro(navigationAwareComponent: NavigationAwareComponent) {
        val url = if (disableMaProLandingPageFeatureFlag.isEnabled()) MAPRO_NEW_URL else MAPRO_URL
        webNavigator.openBrowser(url, navigationAwareComponent)
    }

    // Both share bottom sheets, after a screen capture and after a favorite, are owned by
    // adsNavigator and take only the component.
    override fun navigateToShareAdAfterScreenCaptureBottomSheet(navigationAwareComponent: NavigationAwareComponent) {
        adsNavigator.navigateToShareAdAfterScreenCaptureBottomSheet(navigationAwareComponent)
    }

    override fun navigateToShareAdAfterFavBottomSheet(navigationAwareComponent: NavigationAwareComponent) {
        adsNavigator.navigateToShareAdAfterFavBottomSheet(navigationAwareComponent)
    }

    // These private constants hold the fixed destinations, so each method only picks one. The two
    // MAPRO constants are the only pair chosen between at runtime.
    companion object {
        private const val COUNTRY_RESTRICTIONS_URL = "https://mangopay.com/docs/concepts/users/policies/country-restrictions"
        @Suppress("MaxLineLength")
        private const val MA_EXPRESS_URL = "https://www.marketplace.example/express"
        private const val MA_EXPRESS_BUYER_ONBOARDING_URL = "https://help.marketplace.example/hc/es/articles/360013160059-Informaci%C3%B3n-para-el-comprador"
        private const val MA_EXPRESS_SELLER_ONBOARDING_URL = "https://help.marketplace.example/hc/es/articles/360013160079-Informaci%C3%B3n-para-el-vendedor"
        private const val BLOG_WEB_URL = "https://blog.marketplace.example/?ipromo=site_blog-menu_app-android"
        private const val SORTING_LEGAL_INFO_WEB_URL = "https://www.marketplace.example/legal/condiciones-uso?platform=android&hideFooter=true&hideHeader=true#orden-listados"
        private const val TRUSTED_USER_URL = "https://www.marketplace.example/legal/condiciones-uso#perfil-confiable"
        private const val BLOCKED_USER_CONTACT_FORM_URL = "https://help.marketplace.example/hc/es/requests/new?ticket_form_id=10125361976210"
        private const val PHONE_VERIFICATION_HELP_URL = "https://help.marketplace.example/hc/es/articles/5774141606674-Verificaci%C3%B3n-telef%C3%B3nica-de-mi-cuenta"
        private const val PERSONAL_INFORMATION_WEB_URL = "https://help.marketplace.example/hc/es/articles/360022003820--C%C3%B3mo-evitar-las-estafas-"
        private const val MAE_TERMS_AND_CONDITIONS_URL = "https://www.marketplace.example/legal/condiciones-uso#maexpress"
        private const val ACCOUNT_TYPE_CHANGE_HELP_URL = "https://help.marketplace.example/hc/es/articles/17593410903954-Quiero-cambiar-mi-cuenta-a-particular-o-profesional"
        private const val INFO_PAYMENT_ADS = "https://help.marketplace.example/hc/es/articles/26508259612946-Anuncios-de-pago"
        private const val RETURN_HELP_URL = "https://help.marketplace.example/hc/es/articles/360013074900-Devoluciones"
        private const val MANGOPAY_PAY_CONDITIONS_URL = "https://static.marketplace.example/statics/pdf/mango_pay_terms_and_conditions.pdf"
        private const val MAPRO_NEW_URL = "https://pros.marketplace.example/pro?ipromo=navbar_android-ap_mapro"
        private const val MAPRO_URL = "https://pro.marketplace.example/?ipromo=navbar_android-ap_mapro"
        private const val TEL_URI_PREFIX = "tel:"
        /**
         * Only navigateToDial passes this request code. It is the code the host component gets
         * back for the dial request.
         */
        private const val REQUEST_CODE_DIAL = 47389
    }
}
