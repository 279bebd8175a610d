/*
 * Opens site pages and outside URLs through the caller's NavigationAwareComponent. Legal and site
 * pages open in the in-app web view with a title resource. The store listing opens as a plain view
 * intent. Arbitrary URLs go to a browser picked from package manager results. Every page URL is
 * built from the MONOLITH backend URL.
 */
package com.alberio.navigation

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.core.net.toUri
import com.alberio.core.android.store.AppStoreInfoRepository
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.milanunciosandroid.R
import com.alberio.webview.WebViewActivity

class WebNavigator(
    private val environmentRepository: EnvironmentRepository,
    private val appStoreInfoRepository: AppStoreInfoRepository,
    private val context: Context,
) {

    fun navigateToPrivacyPolicy(navigationAwareComponent: NavigationAwareComponent) {
        openWebView(
            navigationAwareComponent,
            "${getBaseUrl()}$privacyPolicyEndpoint",
            R.string.conditions
        )
    }

    fun navigateToTermsAndConditions(navigationAwareComponent: NavigationAwareComponent) {
        openWebView(
            navigationAwareComponent,
            "${getBaseUrl()}$newTermsAndConditionsEndpoint",
            R.string.conditions
        )
    }

    fun navigateToTermsAndConditionsIndex(navigationAwareComponent: NavigationAwareComponent) {
        navigateToIndexTermsAndConditions(navigationAwareComponent)
    }

    fun navigateToTransparencySite(navigationAwareComponent: NavigationAwareComponent) {
        openWebView(
            navigationAwareComponent,
            "${getBaseUrl()}$transparencySiteEndpoint",
            R.string.activity_title_transparency
        )
    }

    fun navigateToCookiesPolicy(navigationAwareComponent: NavigationAwareComponent) {
        openWebView(
            navigationAwareComponent,
            "${getBaseUrl()}$cookiesPolicyEndpoint",
            R.string.cookies_policy_title
        )
    }

    fun navigateToMASite(navigationAwareComponent: NavigationAwareComponent) {
        openWebView(
            navigationAwareComponent,
            getBaseUrl(),
            R.string.alberio_website_title
        )
    }

    fun navigateToAppStoreAppDetail(navigationAwareComponent: NavigationAwareComponent) {
        // Does nothing when the repository has no store URL.
        appStoreInfoRepository.getAppStoreAppDetailUrl()?.let {
            openExternalWeb(navigationAwareComponent, it)
        }
    }

    /**
     * withPath is appended to the base URL as given, for example legal/indice, with no slash
     * added.
     */
    fun navigateToInternalPage(
        withPath: String,
        @StringRes title: Int,
        navigationAwareComponent: NavigationAwareComponent,
    ) {
        openWebView(buildFullUrl(withPath), title, navigationAwareComponent)
    }

    /**
     * Picks one of three launches: the system browser selector when no other app handles the URL,
     * the plain intent when the resolved default is among the candidates, or else a chooser
     * limited to the candidates.
     */
    fun openBrowser(url: String, navigationAwareComponent: NavigationAwareComponent) {
        val intent = buildBrowserIntent(url)
        val defaultPackage = findDefaultBrowserPackage(intent)
        val browserPackages = findBrowserPackages(intent)

        when {
            // No other app can open the URL: let the system pick a browser app
            browserPackages.isEmpty() -> {
                val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                selectorIntent.data = url.toUri()
                navigationAwareComponent.navigateTo(selectorIntent)
            }
            // With no default set, resolveActivity returns the system resolver rather than a
            // browser, so its package is not in the list and the chooser is used. A default that
            // is this app was filtered out, so it also leads to the chooser.
            defaultPackage in browserPackages -> navigationAwareComponent.navigateTo(intent)
            else -> navigateToBrowserChooser(browserPackages, intent, navigationAwareComponent)
        }
    }

    /**
     * Forwards to the private overload, whose different parameter order keeps the two signatures
     * apart.
     */
    fun openWebView(navigationAwareComponent: NavigationAwareComponent, url: String, @StringRes title: Int) {
        openWebView(url, title, navigationAwareComponent)
    }

    private val privacyPolicyEndpoint = "legal/politica-privacidad"
    private val newTermsAndConditionsEndpoint = "legal/condiciones-uso"
    private val newTermsAndConditionsIndexEndpoint = "legal/indice"
    private val transparencySiteEndpoint = "legal/transparencia"
    private val cookiesPolicyEndpoint = "legal/politica-cookies"

    private fun buildFullUrl(withPath: String) = "${getBaseUrl()}$withPath"

    /**
     * Drops a trailing api/ so pages load from the site root, and a URL without that suffix is
     * used unchanged. Paths are joined with no separator, so the result must end in a slash.
     */
    private fun getBaseUrl() = environmentRepository.get(Backend.MONOLITH).removeSuffix("api/")

    private fun openWebView(url: String, @StringRes title: Int, navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent
            .navigateToWithCustomIntent {
                WebViewActivity.getIntent(it, url, title, false)
            }
    }

    private fun navigateToIndexTermsAndConditions(navigationAwareComponent: NavigationAwareComponent) =
        openWebView(
            navigationAwareComponent,
            "${getBaseUrl()}$newTermsAndConditionsIndexEndpoint",
            R.string.conditions
        )

    private fun openExternalWeb(navigationAwareComponent: NavigationAwareComponent, url: String) =
        navigationAwareComponent.navigateTo(Intent(Intent.ACTION_VIEW).apply { data = url.toUri() })

    private fun buildBrowserIntent(url: String) = Intent(Intent.ACTION_VIEW).apply { data = url.toUri() }

    private fun findDefaultBrowserPackage(browserIntent: Intent): String? =
        context.packageManager.resolveActivity(browserIntent, 0)?.activityInfo?.packageName

    // Packages able to handle the intent, excluding this app
    private fun findBrowserPackages(browserIntent: Intent): List<String> =
        context.packageManager
            .queryIntentActivities(browserIntent, 0)
            .map { it.activityInfo.packageName }
            .filterNot { it.contains(context.packageName) }

    private fun navigateToBrowserChooser(
        browserPackages: List<String>,
        defaultBrowserIntent: Intent,
        navigationAwareComponent: NavigationAwareComponent,
    ) {
        // cloneFilter copies the matching fields but not the extras, and each copy is then bound
        // to one package.
        val browserIntentList = browserPackages.map {
            defaultBrowserIntent.cloneFilter().apply { setPackage(it) }
        }
        // Returns without navigating on an empty list, although openBrowser only calls this with
        // candidates.
        val initialIntent = browserIntentList.firstOrNull() ?: return
        // The first browser's intent is the chooser target and the rest become initial intents, so
        // with three browsers one is the target and two are extras. subtract removes that same
        // instance so it is not offered twice.
        val chooserIntent = Intent.createChooser(initialIntent, null).apply {
            val extraIntents = browserIntentList.subtract(listOf(initialIntent)).toTypedArray()
            putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents)
        }
        navigationAwareComponent.navigateTo(chooserIntent)
    }
}
