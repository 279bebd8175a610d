/*
 * Presenter for the web view that holds no state; onPageStartedLoading takes a URL and does
 * nothing.
 */
package com.alberio.webview

import androidx.compose.runtime.internal.StabilityInferred

import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi

@StabilityInferred(parameters = 0)
class WebViewPresenter : BasePresenter<BaseUi>() {

    fun onPageStartedLoading(url: String) = Unit
}
