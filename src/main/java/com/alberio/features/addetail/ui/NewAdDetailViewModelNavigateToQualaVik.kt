/*
 * Emits a request that, once called with a view, asks the navigator for the Carga click screen. It
 * uses the model's adId as read at that moment, not when the request was emitted.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent

internal class NewAdDetailViewModelNavigateToQualaVik(private val model: NewAdDetailViewModel) {
    private class CargaNavigationRequest(private val model: NewAdDetailViewModel) : (NavigationAwareComponent) -> Unit {
        override fun invoke(view: NavigationAwareComponent) {
            model.navigator.navigateToQualaVik(view, model.adId)
        }
    }

    suspend fun invoke() {
        model._navigationEvents.emit(CargaNavigationRequest(model))
    }
}
