/*
 * Emits a navigation lambda that a collecting component later runs to open the insurance
 * marketplace.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.features.addetail.viewmodel.DetailInsuranceState

internal class NavigateToMarketPlaceEvent(private val model: NewAdDetailViewModel, private val state: DetailInsuranceState) {

    suspend operator fun invoke() = model._navigationEvents.emit { component: NavigationAwareComponent ->
        model.navigator.navigateToMarketplace(
            component,
            model.motorInsuranceMarketplaceUrlBuilder.buildUrl(state.twintailMarketplaceOptions.baseUrl, state.dataLayer),
        )
    }
}
