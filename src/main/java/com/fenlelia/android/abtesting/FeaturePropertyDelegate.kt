package com.fenlelia.android.abtesting

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Reads a flag's remote variable [key] of [type] each time the delegated property is read.
 */
open class FeaturePropertyDelegate<T : Any>(private val key: String, private val type: KClass<T>) {
    open operator fun getValue(thisRef: FeatureFlag, property: KProperty<*>): T? =
        thisRef.getVariable(key, type)
}
