/*
 * Contract for hosts that can run a multi-step spotlight walkthrough or show a single banner step;
 * the two methods take two different SpotlightStep types.
 */
package com.alberio.components.ui.spotlight

import com.alberio.components.ui.spotlight.model.SpotlightStep

interface Spotlightable {
    fun showSpotlight(
        steps: List<com.alberio.components.ui.spotlight.model.SpotlightStep>,
        onClose: (fromTutorial: Boolean) -> Unit,
    )

    fun showBanner(
        spotLightStep: com.fenlelia.android.composables.banner.SpotlightStep,
        onAccept: () -> Unit,
    )
}
