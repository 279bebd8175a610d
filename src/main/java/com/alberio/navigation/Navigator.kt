/*
 * Gathers every navigation entry point of the app into one contract. It extends the feature
 * navigators for publishing, the user area, ads, products, statistics, ratings, search, external
 * actions, onboarding, permissions, login, web pages, wallet, recommendations, updates and
 * multi-option filters, and adds app-wide destinations on top. Each method takes a
 * NavigationAwareComponent as the place navigation starts from. An implementation must supply the
 * inherited members as well as those declared here, so callers can hold a single Navigator for
 * every destination.
 */
package com.alberio.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator
import com.alberio.navigation.appRating.AppRatingNavigator
import com.alberio.navigation.common.CommonFeaturesNavigator
import com.alberio.navigation.external.ExternalActionsNavigator
import com.alberio.navigation.multiOptionFilter.MultiOptionNavigator
import com.alberio.navigation.onboarding.OnboardingNavigator
import com.alberio.navigation.permissions.PermissionsNavigator
import com.alberio.navigation.products.ProductsNavigator
import com.alberio.navigation.rating.UserRatingNavigator
import com.alberio.navigation.search.SearchNavigator
import com.alberio.navigation.share.ShareContent
import com.alberio.navigation.shareAd.ShareNavigationParams
import com.alberio.navigation.update.UpdateNavigator
import com.alberio.navigation.userArea.LoginNavigator
import com.alberio.navigation.wallet.WalletNavigator
import com.alberio.navigation.webview.MAWebNavigator

/**
 * Because it inherits from many interfaces, two parents declaring the same signature would merge
 * into one member, and conflicting default bodies would have to be overridden here or in the
 * implementation.
 */
interface Navigator :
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

    /**
     * Callers that omit openSearchModal get false. Kotlin forbids overriding methods from
     * redeclaring default values, so the default declared here is the one that applies.
     */
    fun navigateToHome(component: NavigationAwareComponent, openSearchModal: Boolean = false)

    /** The web page that explains how auctions work (the auction detail screen's info button). */
    fun navigateToAuctionInfoPage(navigationAwareComponent: NavigationAwareComponent)

    fun navigateToMASite(component: NavigationAwareComponent)

    fun navigateToTrustedUserWebPage(component: NavigationAwareComponent)

    fun navigateToCarfaxVehicleHistory(component: NavigationAwareComponent, plateNumber: String)

    fun navigateToTermsAndConditions(component: NavigationAwareComponent)

    fun navigateToTermsAndConditionsIndex(component: NavigationAwareComponent)

    fun navigateToMAETermsAndConditions(component: NavigationAwareComponent)

    fun navigateToBlogWebPage(component: NavigationAwareComponent)

    fun navigateToMaPro(component: NavigationAwareComponent)

    fun navigateToAccountTypeHelp(component: NavigationAwareComponent)

    fun navigateToChangePassword(component: NavigationAwareComponent, tp: String)

    fun navigateToChangeName(component: NavigationAwareComponent)

    fun navigateToMessaging(component: NavigationAwareComponent)

    /**
     * The deepLink string is handed over as is; this contract does not parse or check it.
     */
    fun navigateToDeepLink(component: NavigationAwareComponent, deepLink: String)

    fun navigateToUrlUsingBrowser(component: NavigationAwareComponent, url: String)

    fun navigateToSettings(component: NavigationAwareComponent)

    /**
     * fromDeepLink defaults to false, so ordinary in-app calls need not pass it and only deep link
     * handling sets it.
     */
    fun navigateToNotificationSettings(component: NavigationAwareComponent, fromDeepLink: Boolean = false)

    fun navigateToOtherNotificationSettings(component: NavigationAwareComponent, fromDeepLink: Boolean = false)

    fun navigateToSortingLegalInfoWebPage(component: NavigationAwareComponent)

    fun navigateToSortingLegalInfoBottomSheet(component: NavigationAwareComponent)

    fun navigateToReturnAProduct(component: NavigationAwareComponent)

    /**
     * Unlike most methods here, the component comes second, so positional calls must put tp first.
     */
    fun navigateToDial(tp: String, component: NavigationAwareComponent)

    fun navigateToMarketplace(component: NavigationAwareComponent, previousScreen: String)

    fun navigateToPaymentAdsHelpWebSite(component: NavigationAwareComponent)

    fun navigateToPersonalInformationWebPage(component: NavigationAwareComponent)

    fun navigateToPrivacyPolicy(component: NavigationAwareComponent)

    fun navigateToContactAlberio(component: NavigationAwareComponent)

    fun navigateToBlockedUserContactForm(component: NavigationAwareComponent)

    fun navigateToCountryRestrictionsWebPage(component: NavigationAwareComponent)

    fun navigateToPhoneVerificationHelp(component: NavigationAwareComponent)

    fun navigateToMangopayPayConditions(component: NavigationAwareComponent)

    fun navigateToTransparencySite(component: NavigationAwareComponent)

    fun navigateToUserConsents(component: NavigationAwareComponent)

    fun navigateToCookiesPolicy(component: NavigationAwareComponent)

    fun navigateToMaintenanceMode(component: NavigationAwareComponent)

    fun navigateToGame(component: NavigationAwareComponent)

    fun navigateToMAExpress(component: NavigationAwareComponent)

    fun navigateToMAExpressSellerHelp(component: NavigationAwareComponent)

    fun navigateToMAExpressBuyerHelp(component: NavigationAwareComponent)

    fun navigateToAppStoreAppDetail(component: NavigationAwareComponent)

    /**
     * This overload and the one below share a name; Kotlin picks between them by the static type
     * of the second argument, ShareContent or ShareNavigationParams.
     */
    fun navigateToShare(component: NavigationAwareComponent, shareContent: ShareContent)

    fun navigateToShare(component: NavigationAwareComponent, shareNavigationParams: ShareNavigationParams)

    fun navigateToAppStart(component: NavigationAwareComponent)

    /**
     * Takes plain text with the component last, unlike the navigateToShare overloads, which take a
     * structured payload after the component.
     */
    fun shareText(text: String, navigationAwareComponent: NavigationAwareComponent)

    fun navigateToDefaultEmailApp(component: NavigationAwareComponent)

    fun navigateToAuctionFor(adId: String, component: NavigationAwareComponent)
}
