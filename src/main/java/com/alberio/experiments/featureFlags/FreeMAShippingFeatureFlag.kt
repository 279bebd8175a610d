package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * Overrides isEnabled so the runner is consulted once per instance, not on every call.
 */
class FreeMAShippingFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, NAME) {
    companion object {
        private const val NAME = "ff_free_ma_shipping"
    }

    /**
     * Evaluated on first read and never refreshed, so later remote changes are not seen by this
     * instance.
     */
    private val isEnabledCached by lazy { super.isEnabled() }

    /**
     * Returns the value evaluated on first access, kept for the lifetime of this instance.
     */
    override fun isEnabled() = isEnabledCached
}
