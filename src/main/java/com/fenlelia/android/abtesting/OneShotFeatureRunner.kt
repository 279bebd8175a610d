package com.fenlelia.android.abtesting

/**
 * Interface that runs every OneShotFeature.
 */
interface OneShotFeatureRunner {

    fun isEnabled(oneShotFeature: OneShotFeature): Boolean

    /**
     * Flips the enabled state of the feature.
     */
    fun toggle(oneShotFeature: OneShotFeature)

    /**
     * Marks the feature as disabled. It stays disabled until reset() is called.
     */
    fun markAsDisabled(oneShotFeature: OneShotFeature)

    fun reset(oneShotFeature: OneShotFeature)
}
