/*
 * Supplies a fixed default for a feature property whenever the parent delegate's lookup yields
 * null.
 */
package com.fenlelia.android.abtesting

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class FeaturePropertyDefaultValueDelegate<T : Any>(key: String,
                                                   type: KClass<T>,
                                                   val defaultValue: T
) : FeaturePropertyDelegate<T>(key, type) {

    override fun getValue(thisRef: FeatureFlag, property: KProperty<*>): T {
        // Because defaultValue is a non-null T, the getter always returns a non-null value.
        return super.getValue(thisRef, property) ?: defaultValue
    }
}
