/*
 * Queues navigation to a complete report page. The URL is fixed at construction and carried
 * unchanged into the emitted request, which hands it to the navigator along with the calling view.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent

internal class NewAdDetailViewModelNavigateToCompleteReport(private val model: NewAdDetailViewModel, private val url: String) {
    private class CompleteReportNavigationRequest(
        private val model: NewAdDetailViewModel,
        private val url: String
    ) : (NavigationAwareComponent) -> Unit {
        override fun invoke(view: NavigationAwareComponent) {
            // The URL is passed exactly as given, without being built or checked here.
            model.navigator.navigateToCompleteReport(view, url)
        }
    }

    suspend fun invoke() {
        model._navigationEvents.emit(CompleteReportNavigationRequest(model, url))
    }
}
