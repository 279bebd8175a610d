/*
 * A flow collector that calls updatePTABanner on the view model for every emitted Unit.
 */
package com.alberio.myAds.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class PtaDraftUpdatesCollector(
    private val model: NewMyAdsFragmentViewModel
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        model.updatePTABanner()
    }
}
