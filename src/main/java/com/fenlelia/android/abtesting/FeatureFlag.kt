package com.fenlelia.android.abtesting

/**
 * A feature flag known by [name]; whether it is on is asked of [featureFlagRunner] on each call.
 * [defaultValue] is the state the flag is declared with. A [localOnly] flag is never read from the
 * remote service.
 */
open class FeatureFlag(
    internal val featureFlagRunner: FeatureFlagRunner,
    val name: String,
    val defaultValue: Boolean = false,
    val localOnly: Boolean = false
) {
    open fun isEnabled(): Boolean = featureFlagRunner.isFlagEnabled(this)

    /** Property form of [isEnabled], as callers also read it. */
    @get:JvmName("isEnabledProperty")
    val isEnabled: Boolean get() = isEnabled()
}
