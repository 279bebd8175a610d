/*
 * Queues navigation to a vehicle history report for a given Carfax state. The emitted request,
 * when later called with a view, builds the report URL from the state's query parameters and
 * passes it to the navigator.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.features.addetail.viewmodel.DetailCarfaxState

internal class NewAdDetailViewModelNavigateToCarfaxVehicleHistory(private val model: NewAdDetailViewModel, private val state: DetailCarfaxState) {
    private class CarfaxNavigationRequest(private val model: NewAdDetailViewModel, private val state: DetailCarfaxState) : (NavigationAwareComponent) -> Unit {
        override fun invoke(view: NavigationAwareComponent) {
            model.navigator.navigateToCarfaxVehicleHistory(
                view,
                model.carfaxUrlBuilder.buildUrl(state.urlQueryParams)
            )
        }
    }

    suspend fun invoke() {
        model._navigationEvents.emit(CarfaxNavigationRequest(model, state))
    }
}
