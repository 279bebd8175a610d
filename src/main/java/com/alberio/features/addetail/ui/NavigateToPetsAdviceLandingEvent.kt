/*
 * Emits a navigation lambda that, once a component collects it, opens the pets advice landing with
 * no ad-specific data.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent

internal class NavigateToPetsAdviceLandingEvent(private val model: NewAdDetailViewModel) {

    suspend operator fun invoke() = model._navigationEvents.emit { component: NavigationAwareComponent ->
        model.navigator.navigateToPetsAdviceLanding(component)
    }
}
