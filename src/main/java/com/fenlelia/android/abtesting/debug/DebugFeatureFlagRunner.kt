/*
 * Wraps another FeatureFlagRunner so that flags and their variables can be forced on the device
 * through SharedPreferences. A flag's enabled state is kept as a Boolean under its name, and each
 * variable as a String under "name.key". isFlagEnabled and getVariable check those entries first
 * and fall back to the wrapped runner only when no entry exists.
 */
package com.fenlelia.android.abtesting.debug

import android.content.SharedPreferences
import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import kotlin.reflect.KClass

class DebugFeatureFlagRunner(
    private val defaultFeatureFlagRunner: FeatureFlagRunner,
    private val sharedPreferences: SharedPreferences
) : FeatureFlagRunner {

    override fun isFlagEnabled(featureFlag: FeatureFlag): Boolean {
        // A localOnly flag never asks the wrapped runner: with no stored entry it reads as false
        // until overrideFeatureFlag enables it.
        return if (sharedPreferences.contains(featureFlag.name) || featureFlag.localOnly) {
            sharedPreferences.getBoolean(featureFlag.name, false)
        } else {
            defaultFeatureFlagRunner.isFlagEnabled(featureFlag)
        }
    }

    override fun <T : Any> getVariable(featureFlag: FeatureFlag, variableKey: String, type: KClass<T>): T? {
        // Variables are stored as text and parsed to the requested type on each read. For example,
        // a stored "3" read with Int::class returns 3.
        val value = sharedPreferences.getString("${featureFlag.name}.$variableKey", null)
        return if (value == null) {
            defaultFeatureFlagRunner.getVariable(featureFlag, variableKey, type)
        } else {
            (
                when (type) {
                    String::class -> value
                    // Text that doesn't parse as a number throws NumberFormatException here, while
                    // toBoolean yields false for anything but "true" in any case.
                    Int::class -> value.toInt()
                    Boolean::class -> value.toBoolean()
                    Double::class -> value.toDouble()
                    else -> throw IllegalStateException("Type $type not supported")
                }
                ) as T
        }
    }

    fun overrideFeatureFlag(featureFlag: FeatureFlag, enabled: Boolean) {
        sharedPreferences.edit().putBoolean(featureFlag.name, enabled).apply()
    }

    fun overrideFeatureFlagVariable(featureFlag: FeatureFlag, variableName: String, variableValue: String) {
        sharedPreferences.edit().putString("${featureFlag.name}.$variableName", variableValue).apply()
    }

    fun deleteOverriddenFeatureFlag(featureFlag: FeatureFlag) {
        sharedPreferences.edit().remove(featureFlag.name).apply()
    }

    fun deleteOverrideFeatureFlagVariable(featureFlag: FeatureFlag, variableName: String) {
        sharedPreferences.edit().remove("${featureFlag.name}.$variableName").apply()
    }

    fun isFeatureFlagOverridden(featureFlag: FeatureFlag): Boolean {
        return sharedPreferences.contains(featureFlag.name)
    }

    fun getDefaultFeatureFlagRunner(): FeatureFlagRunner {
        return defaultFeatureFlagRunner
    }
}
