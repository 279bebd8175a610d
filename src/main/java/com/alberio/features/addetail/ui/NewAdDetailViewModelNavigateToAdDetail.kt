/*
 * Queues navigation to another ad's detail screen: invoke wraps the target id in a request and
 * emits it on the view model's navigation events. Whatever collects those events calls the request
 * with the view to navigate from.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent

internal class NewAdDetailViewModelNavigateToAdDetail(private val model: NewAdDetailViewModel, private val adId: String) {
    private class RelatedAdDetailNavigationRequest(private val model: NewAdDetailViewModel, private val adId: String) : (NavigationAwareComponent) -> Unit {
        override fun invoke(view: NavigationAwareComponent) {
            // The filteredProvinces value is read when the request runs, not when it is emitted.
            model.navigator.navigateToAdDetail(
                adId = adId,
                view = view,
                currentProvinces = model.filteredProvinces
            )
        }
    }

    suspend fun invoke() {
        model._navigationEvents.emit(RelatedAdDetailNavigationRequest(model, adId))
    }
}
