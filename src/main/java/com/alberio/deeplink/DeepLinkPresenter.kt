/*
 * Turns an incoming deep link into a single navigation action on the attached DeepLinkUi.
 * onDeepLinkReceived is the entry point: links on the redirect host are resolved asynchronously
 * first, and every other link goes straight to handleDeepLink. handleDeepLink records two tracking
 * events, builds a path string, and lets DeepLinkCategorizer pick a category, which then selects
 * one navigator call. Rx work is tied to disposablesOnDestroy, so it is disposed with the
 * presenter, and the publish flow without a category runs as a coroutine in the shared presenter
 * scope. Failed lookups or extractions usually fall back to the home screen, the messaging list or
 * the external browser.
 */
package com.alberio.deeplink

import android.net.Uri
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.addTo
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.showAndHideLoading
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.coroutines.DispatchersProvider
import com.alberio.deeplink.extractor.AdDetailAdIdExtractor
import com.alberio.deeplink.extractor.HighlightAdIdExtractor
import com.alberio.deeplink.extractor.PushRecommendationAdIdListExtractor
import com.alberio.deeplink.extractor.RecommendedAdsIdExtractor
import com.alberio.deeplink.extractor.UserProfileUserIdExtractor
import com.alberio.deeplink.matchers.LinkTrustRatingMatcher
import com.alberio.deeplink.navigator.DeepLinkObsoleteNavigator
import com.alberio.deeplink.referrer.Referrer
import com.alberio.deeplink.ui.DeepLinkUi
import com.alberio.domain.search.SearchByKeywordUseCase
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerNavigationParams
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerNavigator
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerOrigin
import com.alberio.messagingstream.StreamChatNavigator
import com.alberio.myAds.logic.NavigateToEditAdUseCase
import com.alberio.navigation.Navigator
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.publish.PublishAdNavigationParams
import com.alberio.publish.NavigateToAdPublishUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.AppOpenEvent
import com.alberio.tracking.events.DeeplinkOpened
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

/**
 * Every navigation call passes the presenter's current view, so a DeepLinkUi must be attached
 * before onDeepLinkReceived is called.
 */
class DeepLinkPresenter internal constructor(
    private val navigator: Navigator,
    private val streamChatNavigator: StreamChatNavigator,
    private val saveSearchFiltersByUrlUseCase: SaveSearchFiltersByUrlUseCase,
    private val saveSearchAsCurrentSearchUseCase: SetSaveSearchAsCurrentSearchUseCase,
    private val searchByKeywordUseCase: SearchByKeywordUseCase,
    private val navigateToAdPublishUseCase: NavigateToAdPublishUseCase,
    private val getRedirectUriUseCase: GetRedirectUriUseCase,
    private val deeplinkCategorizer: DeepLinkCategorizer,
    private val trackingDispatcher: TrackingDispatcher,
    private val deepLinkObsoleteNavigator: DeepLinkObsoleteNavigator,
    private val navigateToEditAdUseCase: NavigateToEditAdUseCase,
    private val sellCarToProfessionalDealerNavigator: SellCarToProfessionalDealerNavigator,
) : BasePresenter<DeepLinkUi>() {

    /**
     * A null link goes straight home with no tracking. Only an exact host match takes the redirect
     * branch. Any other host, including a subdomain of it, is handled directly.
     */
    fun onDeepLinkReceived(deepLink: Uri?, referrer: Referrer) {
        when {
            deepLink == null -> navigator.navigateToHome(view)
            deepLink.host == "sgt.classifieds.example" -> {
                // Redirect links are resolved first, then handled as a regular deep link
                getRedirectUriUseCase
                    .execute(deepLink)
                    .applySchedulers()
                    .showAndHideLoading(view)
                    .doOnError { Timber.e(it) }
                    .subscribeBy(onSuccess = {
                        handleDeepLink(it, referrer)
                    }, onError = {
                        navigator.navigateToHome(view)
                    })
                    .addTo(disposablesOnDestroy)
            }

            else -> handleDeepLink(deepLink, referrer)
        }
    }

    override fun onScreenView() {
    }

    /**
     * The two tracking events are sent before routing, so they are recorded even when extraction
     * later fails and navigation falls back or does nothing.
     */
    private fun handleDeepLink(deepLink: Uri, referrer: Referrer) {
        // Both parameters may be null and are passed to the event unchanged.
        val stc = deepLink.getQueryParameter("stc")
        val interopPromo = deepLink.getQueryParameter("ipromo")
        trackingDispatcher.trackEvent(DeeplinkOpened(deepLink.toString(), stc, interopPromo, referrer.toReferrerTrackingData()))
        trackingDispatcher.trackEvent(AppOpenEvent.FromDeepLink)
        val path = getPath(deepLink)

        Timber.d("deep link uri.path %s", path)

        // A null category means no known path pattern matched, so the link is treated as a search
        // URL whose filters may still be parsed.
        when (deeplinkCategorizer.matchCategory(path)) {
            null -> getSearchFiltersAndNavigateToAdList(deepLink)
            DeepLinkCategory.HOME -> navigator.navigateToHome(view)
            DeepLinkCategory.PTA_PUBLISH -> {
                // The category comes from the "c" query parameter, so publish?c=12 opens the
                // publish form for category "12". Without it, the generic publish use case decides
                // where to go.
                val categoryId = getCategoryIdFromUrl(deepLink)
                if (categoryId != null) {
                    navigator.navigateToPublishAd(view, PublishAdNavigationParams(categoryId), PublishAdScreenContext.DEEP_LINK)
                } else {
                    // That use case is suspending, so it is launched in the presenter scope, and
                    // any exception is logged rather than thrown.
                    DispatchersProvider.presenterScope().launchLoggingErrors {
                        navigateToAdPublishUseCase.invoke(view, PublishAdScreenContext.DEEP_LINK)
                    }
                }
            }
            DeepLinkCategory.PTA_EDIT -> {
                // The id is whatever follows the last slash in the whole link text, up to any "?".
                // For example, …/editar/123?stc=x gives "123".
                val adId = getAdIdInPath(deepLink)
                navigateToEditAdUseCase.execute(adId, view)
                    .applySchedulers()
                    .subscribeByLoggingErrors()
                    .disposeOnDestroy()
            }
            DeepLinkCategory.MY_ADS -> navigator.navigateToMyAds(view, true)
            DeepLinkCategory.FAVORITES -> navigator.navigateToFavorites(view, true)
            DeepLinkCategory.MY_MESSAGES -> navigator.navigateToMessaging(view)
            DeepLinkCategory.CONVERSATION -> {
                // Needs an "id" segment followed by the channel id. For example, /chat/id/abc
                // gives "abc".
                val channelId = getConversationIdInPath(deepLink)
                if (channelId != null) {
                    streamChatNavigator.navigateToChat(view, channelId, null, null, null, null)
                } else {
                    // A missing channel id is logged with the full link, and the user lands on the
                    // conversation list instead.
                    Timber.e(IdNotFoundException(deepLink))
                    navigator.navigateToMessaging(view)
                }
            }
            DeepLinkCategory.CONTACT -> navigator.navigateToContactAlberio(view)
            DeepLinkCategory.SEARCH_NO_FILTERS -> {
                // This reads "show-onboarding". It is false when the parameter is absent, so
                // onboarding is shown only when the link asks for it.
                val showOnBoarding = getShowOnBoardingFromUrl(deepLink)
                searchByKeywordUseCase
                    .invoke(
                        searchText = "",
                        view = view,
                        searchParams = when (showOnBoarding) {
                            true -> SearchResultsParams.fromDeepLinkWithOnBoarding
                            false -> SearchResultsParams.fromDeepLink
                        }
                    )
                    .applySchedulers()
                    .subscribeByLoggingErrors()
                    .disposeOnDestroy()
            }
            DeepLinkCategory.RECHARGE_CREDITS -> navigator.navigateToBuyCredits(view)
            DeepLinkCategory.LEGAL_CONDITIONS -> navigator.navigateToTermsAndConditions(view)
            DeepLinkCategory.LEGAL_PRIVACY -> navigator.navigateToPrivacyPolicy(view)
            DeepLinkCategory.MY_ADS_PRIVACY -> navigator.navigateToUserConsents(view)
            DeepLinkCategory.LEGAL_COOKIES -> navigator.navigateToCookiesPolicy(view)
            DeepLinkCategory.CHANGE_PASSWORD -> navigator.navigateToChangePassword(view, deepLink.toString())
            DeepLinkCategory.STORE -> navigator.navigateToUrlUsingBrowser(view, deepLink.toString())
            DeepLinkCategory.USER_ADS -> {
                // When no user id can be read from the path, the link is opened in the external
                // browser.
                val userId = UserProfileUserIdExtractor.getUserId(path)
                if (userId != null) {
                    navigator.navigateToPublicProfile(view, userId, false)
                } else {
                    navigator.navigateToUrlUsingBrowser(view, deepLink.toString())
                }
            }
            DeepLinkCategory.DATA_EXPORT -> navigator.navigateToUserData(view)
            // Both saved-search categories share one handler that reads the saved search id from
            // the last path segment.
            DeepLinkCategory.SAVED_SEARCH -> getSaveSearchIdAndNavigateToAdList(deepLink)
            DeepLinkCategory.SAVED_SEARCH_ALERT -> getSaveSearchIdAndNavigateToAdList(deepLink)
            DeepLinkCategory.SAVED_SEARCHES -> navigator.navigateToSavedSearches(view, true)
            DeepLinkCategory.SAVED_SEARCHES_ALERT -> navigator.navigateToSavedSearches(view, isDeepLink = true, showSearchesAtInit = true)
            DeepLinkCategory.USER_AREA -> navigator.navigateToUserAccount(view)
            DeepLinkCategory.USER_PROFILE_SETTINGS -> navigator.navigateToProfileSettings(view, isDeepLink = true)
            DeepLinkCategory.NOTIFICATION_SETTINGS -> navigator.navigateToNotificationSettings(view, true)
            DeepLinkCategory.AD_DETAIL -> {
                // If no ad id is found, no navigation happens and the user stays on the current
                // screen.
                val adId = AdDetailAdIdExtractor.getAdId(path)
                if (adId != null) {
                    navigator.navigateToAdDetail(adId, view)
                }
            }
            DeepLinkCategory.HIGHLIGHT_HELP -> navigator.navigateToUrlUsingBrowser(view, deepLink.toString())
            DeepLinkCategory.USER_VALIDATION -> {
                val validationToken = deepLink.getQueryParameter("token")
                navigator.navigateToVerifyEmailCompleted(view, validationToken)
            }
            DeepLinkCategory.HIGHLIGHT_AD -> {
                // Extraction runs on the full link text, so query parameters are visible to the
                // extractor. Without an id, the user is sent to their own ads.
                val adId = HighlightAdIdExtractor.extractAdId(deepLink.toString())
                if (adId == null) {
                    navigator.navigateToMyAds(view)
                } else {
                    navigator.navigateToHighlightAd(adId, view)
                }
            }
            DeepLinkCategory.OBSOLETE_AD -> {
                deepLinkObsoleteNavigator.handleDeepLink(deepLink.toString(), view)
            }
            DeepLinkCategory.TRUST_RATING -> {
                // Without a feedback token, nothing is navigated.
                LinkTrustRatingMatcher.getFeedbackTokenFromUri(deepLink)?.let {
                    navigator.navigateToRatingFeedback(it, view)
                }
            }
            DeepLinkCategory.AD_LIST_WITH_SEARCH -> getSearchFiltersAndNavigateToAdList(deepLink)
            DeepLinkCategory.RECOMMENDED_ADS -> {
                // No navigation happens when no ad id can be extracted.
                RecommendedAdsIdExtractor.extractAdId(deepLink.toString())?.let {
                    navigator.navigateToRecommendedAdList(view, it)
                }
            }
            DeepLinkCategory.MY_WALLET -> navigator.navigateToMyWallet(view, true)
            DeepLinkCategory.ABANDONED_CART -> goToPushRecommendationAdList(deepLink, PushRecommendationAdListNavigator.Origin.ABANDONED_CART)
            DeepLinkCategory.RECOMMENDED_FAVORITE -> goToPushRecommendationAdList(deepLink, PushRecommendationAdListNavigator.Origin.RECOMMENDED_FAVORITE)
            DeepLinkCategory.ACCOUNT_TYPE_CONFIRMATION -> navigator.navigateToAccountTypeConfirmation(view, true)
            DeepLinkCategory.PRICE_DROP -> goToPushRecommendationAdList(deepLink, PushRecommendationAdListNavigator.Origin.PRICE_DROP)
            DeepLinkCategory.RECOMMENDED_AD_LIST -> goToPushRecommendationAdList(deepLink, PushRecommendationAdListNavigator.Origin.RECOMMENDED_ADS)
            // The link's last path segment, without its query, becomes adId.
            // "instantOfferId" and "dealerId" are read as optional query parameters.
            DeepLinkCategory.SELL_CAR_TO_PROFESSIONAL_DEALER -> {
                sellCarToProfessionalDealerNavigator.navigate(
                    navigationAwareComponent = view,
                    params = SellCarToProfessionalDealerNavigationParams(
                        origin = SellCarToProfessionalDealerOrigin.DEEPLINK,
                        adId = getAdIdInC2BPath(deepLink),
                        instantOfferId = deepLink.getQueryParameter("instantOfferId"),
                        dealerId = deepLink.getQueryParameter("dealerId"),
                    )
                )
            }
            // The favorite-status categories also forward the "adTitle" query parameter, which is
            // null when the link has none.
            DeepLinkCategory.PAUSED_FAVORITE -> goToPushRecommendationAdList(deepLink, PushRecommendationAdListNavigator.Origin.PAUSED_FAVORITE, deepLink.getQueryParameter("adTitle"))
            DeepLinkCategory.SOLD_FAVORITE -> goToPushRecommendationAdList(deepLink, PushRecommendationAdListNavigator.Origin.SOLD_FAVORITE, deepLink.getQueryParameter("adTitle"))
            DeepLinkCategory.RESERVED_FAVORITE -> goToPushRecommendationAdList(deepLink, PushRecommendationAdListNavigator.Origin.RESERVED_FAVORITE, deepLink.getQueryParameter("adTitle"))
            DeepLinkCategory.CONTACT_FAVORITE -> goToPushRecommendationAdList(deepLink, PushRecommendationAdListNavigator.Origin.CONTACT_FAVORITE, deepLink.getQueryParameter("adTitle"))
            DeepLinkCategory.GENERIC_CRM_LIST -> goToPushRecommendationAdList(deepLink, PushRecommendationAdListNavigator.Origin.GENERIC_CRM_LIST)
        }
    }

    /**
     * The use case parses and stores the link's filters. Completion opens search results that read
     * those stored filters, and any error, such as an unrecognised URL, opens the link in the
     * browser.
     */
    private fun getSearchFiltersAndNavigateToAdList(deepLink: Uri) {
        saveSearchFiltersByUrlUseCase
            .execute(deepLink)
            .applySchedulers()
            .showAndHideLoading(view)
            .subscribeBy(onComplete = {
                navigator.navigateToSearchResults(view, SearchResultsParams.fromDeepLink)
            }, onError = {
                Timber.d("$deepLink does not match regex -> go webview")
                navigator.navigateToUrlUsingBrowser(view, deepLink.toString())
            })
            .addTo(disposablesOnDestroy)
    }

    /**
     * An absent or empty id goes home without calling the use case. When the saved search cannot
     * be made current, the user is also sent home.
     */
    private fun getSaveSearchIdAndNavigateToAdList(deepLink: Uri) {
        val savedSearchId = getSavedSearchId(deepLink)

        if (!savedSearchId.isNullOrEmpty()) {
            saveSearchAsCurrentSearchUseCase
                .execute(savedSearchId)
                .applySchedulers()
                .showAndHideLoading(view)
                .doOnError { Timber.e(Throwable(it)) }
                .subscribeBy(onComplete = {
                    navigator.navigateToSavedSearchResults(view, SearchResultsParams.fromDeepLink)
                }, onError = {
                    navigator.navigateToHome(view)
                })
                .addTo(disposablesOnDestroy)
        } else {
            navigator.navigateToHome(view)
        }
    }

    private fun getPath(deepLink: Uri): String = if (deepLink.scheme == "classifieds") "/" + deepLink.host + deepLink.path else deepLink.path.orEmpty()

    private fun getShowOnBoardingFromUrl(deepLink: Uri) = deepLink.getBooleanQueryParameter("show-onboarding", false)
    /**
     * The last decoded path segment. It is null when the link has no path segments.
     */
    private fun getSavedSearchId(deepLink: Uri): String? = deepLink.pathSegments.lastOrNull()

    private fun getCategoryIdFromUrl(deepLink: Uri): String? = deepLink.getQueryParameter("c")
    /**
     * This splits the whole string and drops everything from the first "?" after the last slash.
     * Trailing-slash links give an empty string.
     */
    private fun getAdIdInPath(deepLink: Uri): String = deepLink.toString().split("/").last().split("?").first()

    /**
     * Returns the segment right after "id". It is null when "id" is missing or the last segment.
     */
    private fun getConversationIdInPath(uri: Uri): String? {
        val idPathIndex = uri.pathSegments.indexOf("id")
        return if (idPathIndex < 0) null else uri.pathSegments.getOrNull(idPathIndex + 1)
    }

    /**
     * Ad ids are extracted from the full link text. When none are found, the user goes home. The
     * optional title is forwarded unchanged to the list screen.
     */
    private fun goToPushRecommendationAdList(deepLink: Uri, origin: PushRecommendationAdListNavigator.Origin, adTitle: String? = null) {
        val adIds = PushRecommendationAdIdListExtractor.extract(deepLink.toString())
        if (adIds != null) {
            navigator.navigateToPushRecommendationAdList(view, adIds, origin, adTitle)
        } else {
            navigator.navigateToHome(view)
        }
    }

    /**
     * Takes the text after the last slash and drops everything from the first "?". For example,
     * …/vender/abc?dealerId=7 gives "abc".
     */
    private fun getAdIdInC2BPath(deepLink: Uri): String = deepLink.toString().split("/").last().split("?").first()
}
