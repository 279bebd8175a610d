/*
 * Experiment that first attaches the experiment's targeting to the config. When the experiment is
 * active, it then adds an adaptive inline size to every non-sticky zone's breakpoint size lists.
 * The zone rewrite runs on the already-targeted config. An inactive experiment leaves the targeted
 * zones as they are.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.config.models.FuseZone

class AdaptiveInlineExperiment : Experiment {

    private fun addAdaptiveInlineSize(
        zones: List<FuseZone>,
        shouldAdd: Boolean
    ): List<FuseZone> = if (!shouldAdd) {
        zones
    } else {
        // Each of the five breakpoint slots is rewritten on its own, and a null slot stays null.
        zones.map {
            val mapping = it.breakpointMap
            it.copy(
                breakpointMap = mapping.copy(
                    xs = mapping.xs?.addAdaptiveInlineSize(it.isSticky),
                    s = mapping.s?.addAdaptiveInlineSize(it.isSticky),
                    m = mapping.m?.addAdaptiveInlineSize(it.isSticky),
                    l = mapping.l?.addAdaptiveInlineSize(it.isSticky),
                    xl = mapping.xl?.addAdaptiveInlineSize(it.isSticky)
                )

            )
        }
    }

    override fun apply(
        config: FuseConfig,
        experiment: FuseExperimentConfig
    ): FuseConfig {
        // Targeting is applied whether or not the experiment is active, and only the size change
        // depends on the active flag.
        val newConfig = config.applyExperimentTargeting(experiment)
        return newConfig.copy(
            zones = addAdaptiveInlineSize(newConfig.zones, experiment.isActive)
        )
    }

    /**
     * Sticky zones are returned untouched.
     */
    private fun BreakpointArray.addAdaptiveInlineSize(isSticky: Boolean): BreakpointArray =
        if (isSticky) {
            this
        } else {
            // Existing adaptive inline entries are removed before a fresh one is appended.
            // Repeated application therefore leaves exactly one, always last: [AdaptiveInline,
            // Fixed] becomes [Fixed, AdaptiveInline].
            copy(
                sizes = sizes.filterNot { size ->
                    size is FuseSize.GamAdaptiveInline
                } + FuseSize.GamAdaptiveInline()
            )
        }
}
