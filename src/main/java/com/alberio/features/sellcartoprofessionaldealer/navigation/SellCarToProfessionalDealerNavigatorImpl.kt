/*
 * Implements the sell-to-dealer navigator. The main screen opens through a custom intent that the
 * activity builds from the params. The FAQ page opens in the app's internal web view, with a fixed
 * Spanish title and address.
 */
package com.alberio.features.sellcartoprofessionaldealer.navigation

import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.features.sellcartoprofessionaldealer.ui.SellCarToProfessionalDealerActivity
import com.alberio.navigation.webview.InternalWebViewNavigator

class SellCarToProfessionalDealerNavigatorImpl(private val webNavigator: InternalWebViewNavigator) : SellCarToProfessionalDealerNavigator {

    override fun navigate(navigationAwareComponent: NavigationAwareComponent, params: SellCarToProfessionalDealerNavigationParams) {
        // The intent is built from the context that the component passes into the lambda.
        navigationAwareComponent.navigateToWithCustomIntent { context -> SellCarToProfessionalDealerActivity.getIntent(context, params) }
    }

    override fun navigateToFAQs(navigationAwareComponent: NavigationAwareComponent) {
        // The constant title is wrapped as a text value, the form that openInternalWebView takes.
        webNavigator.openInternalWebView(FAQS_URL, FAQS_TITLE.toTextValue(), navigationAwareComponent)
    }

    companion object {
        private const val FAQS_TITLE = "Vender mi coche a un profesional"
        private const val FAQS_URL = "https://help.example/hc/es/articles/21037298574738-Vender-mi-coche-a-un-profesional"
    }
}
