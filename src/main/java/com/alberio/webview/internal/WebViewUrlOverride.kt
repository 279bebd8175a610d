/*
 * Decides, for each URL a web view is about to open, whether the app takes over instead.
 * shouldOverrideUrlLoading checks its rules in order, and the first match wins. It handles dial
 * links, a set of URLs left to the web view, my-ads and auction pages, ad-detail deep links
 * through matchesKnownDeepLinks, and fixed pages under the base URL. A handled URL triggers a
 * Navigator call and returns true, which tells the caller not to load it.
 */
package com.alberio.webview.internal

import android.content.Context
import com.alberio.core.android.DeviceFeaturesManager
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.disposeOnDestroy
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.deeplink.extractor.AdDetailAdIdExtractor
import com.alberio.deeplink.matchers.LinkAdDetailMatcher
import com.alberio.environment.EnvironmentRepository
import com.alberio.navigation.Navigator
import com.alberio.publish.NavigateToAdPublishUseCase
import com.alberio.webview.internal.url.AuctionUrlExtractor
import kotlinx.coroutines.rx3.rxCompletable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class WebViewUrlOverride(
    private val deviceFeaturesManager: DeviceFeaturesManager,
    private val navigator: Navigator,
    private val environmentRepository: EnvironmentRepository,
    private val navigateToAdPublishUseCase: NavigateToAdPublishUseCase
) {
    /**
     * Read once at construction, so every later check compares against this value.
     */
    private val baseUrl = environmentRepository.monolithBaseUrl

    private fun matchesKnownDeepLinks(
        url: String,
        navigator: Navigator,
        navigationAwareComponent: NavigationAwareComponent
    ): Boolean {
        // An unparsable URL or missing path gives the pair (false, null), so path is only non-null
        // when the matcher succeeded.
        val (adDetailMatches, path) = url
            .toHttpUrlOrNull()
            ?.encodedPath
            ?.let { encodedPath -> LinkAdDetailMatcher.matches(encodedPath) to encodedPath }
            ?: (false to null)

        return when {
            // The non-null assertion holds because adDetailMatches is only true when the path was
            // parsed.
            adDetailMatches -> this.navigateToNativeAdDetail(path!!, navigator, navigationAwareComponent)
            else -> false
        }
    }

    private fun navigateToNativeAdDetail(
        path: String,
        navigator: Navigator,
        navigationAwareComponent: NavigationAwareComponent
    ): Boolean {
        // If no ad id can be pulled from a path that still matched, the user goes to the app start
        // instead, and the URL is still reported as handled.
        when (val adId = AdDetailAdIdExtractor.getAdId(path)) {
            null -> navigator.navigateToAppStart(navigationAwareComponent)
            else -> navigator.navigateToAdDetail(adId, navigationAwareComponent, true)
        }
        return true
    }

    fun shouldOverrideUrlLoading(
        url: String,
        blockContentLoading: Boolean,
        navigationAwareComponent: NavigationAwareComponent,
        context: Context
    ): Boolean =
        when {
            // Without telephony a tel: link is not consumed here and falls through to the rules
            // below.
            url.startsWith("tel:") && deviceFeaturesManager.hasTelephony() -> {
                navigator.navigateToDial(url.removePrefix("tel:"), navigationAwareComponent)
                true
            }
            // These URLs return false so the web view loads them itself.
            url.contains("autocasion") -> false
            url.contains("$baseUrl/contacta/comunicar.php") -> false
            url.contains("welrorel") -> false
            url.contains("/legal/") -> false
            // This must stay above the plain "/mis-anuncios" rule, since an auction URL such as
            // ".../mis-anuncios/subastas/123" contains both strings.
            url.contains("/mis-anuncios/subastas/") -> {
                val adId = AuctionUrlExtractor.getAdIdFromAuctionUrl(url)
                if (adId != null) {
                    navigator.navigateToAuctionFor(adId, navigationAwareComponent)
                } else {
                    navigator.navigateToMyAds(navigationAwareComponent)
                }
                true
            }
            url.contains("/mis-anuncios") -> {
                navigator.navigateToMyAds(navigationAwareComponent)
                true
            }
            this.matchesKnownDeepLinks(url, navigator, navigationAwareComponent) -> true
            // Exact equality, so a query string or a missing trailing slash does not match.
            url == "$baseUrl/seleccion/" -> {
                navigator.navigateToFavorites(navigationAwareComponent)
                true
            }
            // Matches either the bare path or the absolute URL with this path.
            url.contentEquals("/publicar-anuncios-gratis/") || url == "${baseUrl}publicar-anuncios-gratis/" -> {
                // Returns true at once, while the suspend use case runs in the background; the
                // subscription is disposed when the context is destroyed.
                rxCompletable { navigateToAdPublishUseCase(navigationAwareComponent, PublishAdScreenContext.ACCOUNT) }
                    .applySchedulers()
                    .subscribeByLoggingErrors()
                    .disposeOnDestroy(context)
                true
            }
            url == "$baseUrl/" -> {
                navigator.navigateToHome(navigationAwareComponent)
                true
            }
            // With blocking on, any URL not matched above is still kept from loading.
            blockContentLoading -> true
            else -> false
        }
}
