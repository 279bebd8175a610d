/*
 * Opens a caller-supplied report URL and several fixed help pages inside the app's internal web
 * view. Every method delegates to InternalWebViewNavigator and always passes the same title
 * argument, so this class only decides which URL to load.
 */
package com.alberio.application.navigation

import com.alberio.core.android.extensions.RawString
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.webview.InternalWebViewNavigator
import com.alberio.navigation.webview.MAWebNavigator

internal class MAWebNavigatorImpl(
    private val internalWebViewNavigator: InternalWebViewNavigator,
) : MAWebNavigator {

    override fun navigateToCompleteReport(
        navigationAwareComponent: NavigationAwareComponent,
        url: String,
    ) {
        // The URL is forwarded without any checks, so whatever string the caller passes reaches
        // the web view as it is.
        internalWebViewNavigator.openInternalWebView(url, RawString(""), navigationAwareComponent)
    }

    override fun navigateToCreditsAndHighlightedHelp(navigationAwareComponent: NavigationAwareComponent) {
        // The path is already percent-encoded, so it must not be encoded a second time before
        // loading.
        val creditsAndHiglightedHelpUrl =
            "https://help.classifieds.example/hc/es/sections/360000941819-Cr%C3%A9ditos-y-destacados"
        internalWebViewNavigator.openInternalWebView(
            creditsAndHiglightedHelpUrl,
            RawString(""),
            navigationAwareComponent
        )
    }

    override fun navigateToImproveVisibility(navigationAwareComponent: NavigationAwareComponent) {
        val improveVisibilityWebViewUrl = "https://www.classifieds.example/mejora-tu-visibilidad"
        internalWebViewNavigator.openInternalWebView(
            improveVisibilityWebViewUrl,
            RawString(""),
            navigationAwareComponent
        )
    }

    override fun navigateToPetsAdviceLanding(navigationAwareComponent: NavigationAwareComponent) {
        // The named arguments bind to url, title and navigationAwareComponent, the same order the
        // positional calls above use.
        internalWebViewNavigator.openInternalWebView(
            url = "https://help.classifieds.example/hc/es/articles/360017512920-Juntos-cuidamos-a-los-animales-de-compa%C3%B1%C3%ADa",
            title = RawString(""),
            navigationAwareComponent = navigationAwareComponent
        )
    }
}
