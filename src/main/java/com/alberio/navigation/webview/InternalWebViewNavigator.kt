/*
 * Declares opening a URL in an in-app web view under a title given as a TextValue.
 */
package com.alberio.navigation.webview

import com.alberio.core.android.extensions.TextValue
import com.alberio.core.base.NavigationAwareComponent

interface InternalWebViewNavigator {
    fun openInternalWebView(url: String, title: TextValue, navigationAwareComponent: NavigationAwareComponent)
}
