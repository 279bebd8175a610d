package com.fenlelia.android.abtesting

import kotlin.reflect.KClass

/**
 * Answers whether a [FeatureFlag] is on and reads the flag's variables.
 */
interface FeatureFlagRunner {
    fun isFlagEnabled(featureFlag: FeatureFlag): Boolean

    fun <T : Any> getVariable(featureFlag: FeatureFlag, variableKey: String, type: KClass<T>): T?
}
