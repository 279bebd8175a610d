/*
 * Fallback provider with no anonymous id that reports every feature flag as disabled.
 */
package com.fenlelia.android.saitama.domain.experimentation

object NoOpExperimentationProvider : SaitamaClientExperimentationProvider {
    override val anonymousId: String? get() = null

    override fun isFeatureEnabled(featureName: String): Boolean = false
}
