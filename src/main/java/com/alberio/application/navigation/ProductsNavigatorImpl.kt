/*
 * Sends the user either to buying credits or to information about highlighting an ad.
 * DisableIAPFeatureFlag decides whether buying happens in the native PurchasableProductsActivity
 * or on a web page. Web pages are opened through WebNavigator as relative endpoints with a title
 * string resource. The buy-credits page also needs the current user token from SessionRepository.
 */
package com.alberio.application.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.session.SessionRepository
import com.alberio.experiments.featureFlags.DisableIAPFeatureFlag
import com.alberio.features.purchase.products.ui.PurchasableProductsActivity
import com.alberio.milanunciosandroid.R
import com.alberio.navigation.WebNavigator
import com.alberio.navigation.products.ProductsNavigator

/**
 * These are relative paths with no host.
 */
private const val highlightInfoEndpoint = "creditos/destaca-tu-anuncio?platform=android"
/**
 * The path ends in "token=" so the user token can be appended straight after it. For example, a
 * token "abc" gives "api/v3/secure-redirects?endpoint=buyCredits&token=abc".
 */
private const val chargeCreditsEndpoint = "api/v3/secure-redirects?endpoint=buyCredits&token="
private const val creditsTariffsEndpoint = "creditos/destaca-tu-anuncio?hideFooter=true&hideHeader=true"


internal class ProductsNavigatorImpl(
    private val webNavigator: WebNavigator,
    private val disableIAPFeatureFlag: DisableIAPFeatureFlag,
    private val sessionRepository: SessionRepository
) : ProductsNavigator {
    override fun navigateToBuyCredits(
        navigationAwareComponent: NavigationAwareComponent,
    ) {
        // When the flag is enabled, the web flow replaces the native purchase activity, and both
        // paths lead to buying credits.
        if (disableIAPFeatureFlag.isEnabled()) {
            navigateToWebBuyCredits(navigationAwareComponent)
        } else {
            navigationAwareComponent.navigateTo(
                PurchasableProductsActivity::class.java
            )
        }
    }

    override fun navigateToHighlightInfo(
        navigationAwareComponent: NavigationAwareComponent
    ) {
        webNavigator
            .navigateToInternalPage(
                highlightInfoEndpoint,
                R.string.products_title_info_highlight,
                navigationAwareComponent
            )
    }

    override fun navigateToWebBuyCredits(
        navigationAwareComponent: NavigationAwareComponent
    ) {
        // The token is read at call time, so the page always gets the token of the session that is
        // active at that moment.
        val endpoint = chargeCreditsEndpoint.plus(sessionRepository.getUserToken())
        webNavigator
            .navigateToInternalPage(
                endpoint,
                R.string.products_title_info_recharge_credits,
                navigationAwareComponent
            )
    }
}
