/*
 * Emits a navigation lambda that hands the stored url, unchanged, to the navigator to open in a
 * browser.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent

internal class NavigateToUrlUsingBrowserEvent(private val model: NewAdDetailViewModel, private val url: String) {

    suspend operator fun invoke() = model._navigationEvents.emit { component: NavigationAwareComponent ->
        model.navigator.navigateToUrlUsingBrowser(component, url)
    }
}
