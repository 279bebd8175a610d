/*
 * Opens a URL in the in-app WebViewActivity. The component supplies the Context, and that Context
 * resolves the TextValue title to a String before the intent is built.
 */
package com.alberio.navigation

import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.getString
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.webview.InternalWebViewNavigator
import com.alberio.webview.WebViewActivity

class InternalWebViewNavigatorImpl : InternalWebViewNavigator {

    override fun openInternalWebView(
        url: String,
        title: TextValue,
        navigationAwareComponent: NavigationAwareComponent,
    ) {
        navigationAwareComponent.navigateToWithCustomIntent { context ->
            WebViewActivity.getIntent(context, url, context.getString(title), false)
        }
    }
}
