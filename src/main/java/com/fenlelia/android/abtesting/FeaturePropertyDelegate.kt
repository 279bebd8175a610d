package com.fenlelia.android.abtesting

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Reads the variable [key] of the owning [FeatureFlag] through its runner; null when it is not set.
 */
open class FeaturePropertyDelegate<T : Any>(private val key: String, private val type: KClass<T>) {

    open operator fun getValue(thisRef: FeatureFlag, property: KProperty<*>): T? =
        thisRef.featureFlagRunner.getVariable(thisRef, key, type)
}
