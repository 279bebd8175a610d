package com.fenlelia.android.abtesting

/**
 * A feature flag known by [name]; whether it is on is asked of [featureFlagRunner] on each call.
 * A [localOnly] flag is never read from the remote service.
 */
open class FeatureFlag(
    internal val featureFlagRunner: FeatureFlagRunner,
    val name: String,
    val localOnly: Boolean = false
) {
    fun isEnabled(): Boolean = featureFlagRunner.isFlagEnabled(this)
}
