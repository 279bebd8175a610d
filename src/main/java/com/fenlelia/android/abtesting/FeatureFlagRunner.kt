package com.fenlelia.android.abtesting

import kotlin.reflect.KClass

/**
 * Decides whether a feature flag is on and reads the flag's remote variables.
 */
interface FeatureFlagRunner {
    fun isFlagEnabled(featureFlag: FeatureFlag): Boolean

    fun <T : Any> getVariable(featureFlag: FeatureFlag, variableKey: String, type: KClass<T>): T?
}
