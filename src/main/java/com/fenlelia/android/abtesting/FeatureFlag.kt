package com.fenlelia.android.abtesting

import kotlin.reflect.KClass

/**
 * A named feature flag; its state and variables come from the runner it is built with.
 */
abstract class FeatureFlag(
    val featureFlagRunner: FeatureFlagRunner,
    val name: String,
    val defaultValue: Boolean = false,
    val localOnly: Boolean = false,
) {
    open fun isEnabled(): Boolean = featureFlagRunner.isFlagEnabled(this)

    /** Property form of [isEnabled], as callers also read it. */
    @get:JvmName("isEnabledProperty")
    val isEnabled: Boolean get() = isEnabled()

    fun <T : Any> getVariable(variableKey: String, type: KClass<T>): T? =
        featureFlagRunner.getVariable(this, variableKey, type)
}
