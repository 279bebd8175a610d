/*
 * Shows the ad detail spotlight for one target by sending a ShowSpotLight event through the view
 * model's event channel, where the screen reacts.
 */
package com.alberio.features.addetail.ui

import com.alberio.components.ui.spotlight.model.SpotlightStep
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.features.addetail.R

private suspend fun showSpotlightForTarget(target: SpotlightTarget, viewModel: NewAdDetailViewModel) {
    // The single step highlights only this target, with the fixed title and description strings.
    val steps = listOf(
        SpotlightStep(
            listOf(target),
            R.string.ad_detail_spotlight_title,
            R.string.ad_detail_spotlight_description
        )
    )
    viewModel._events.send(NewAdDetailViewModel.UiEvent.ShowSpotLight(steps))
}
