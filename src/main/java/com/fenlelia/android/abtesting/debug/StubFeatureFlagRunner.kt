/*
 * Test runner that gives every flag the single shared isEnabled value and never supplies
 * variables, because getVariable always returns null.
 */
package com.fenlelia.android.abtesting.debug

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import kotlin.reflect.KClass

class StubFeatureFlagRunner : FeatureFlagRunner {
    var isEnabled: Boolean = false

    override fun isFlagEnabled(featureFlag: FeatureFlag): Boolean = isEnabled

    override fun <T : Any> getVariable(
        featureFlag: FeatureFlag,
        variableKey: String,
        type: KClass<T>
    ): T? = null
}
