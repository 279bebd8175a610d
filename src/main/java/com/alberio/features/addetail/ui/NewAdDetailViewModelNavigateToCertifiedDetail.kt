/*
 * Queues navigation to the certified detail screen for the current ad. invoke suspends for as long
 * as the emit on the model's navigation events takes.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent

internal class NewAdDetailViewModelNavigateToCertifiedDetail(private val model: NewAdDetailViewModel) {
    private class CertifiedDetailNavigationRequest(private val model: NewAdDetailViewModel) : (NavigationAwareComponent) -> Unit {
        override fun invoke(view: NavigationAwareComponent) {
            // adId is read from the model when the request runs, so it reflects the model's value
            // at that later time.
            model.navigator.navigateToCertifiedDetail(view, model.adId)
        }
    }

    suspend fun invoke() {
        model._navigationEvents.emit(CertifiedDetailNavigationRequest(model))
    }
}
