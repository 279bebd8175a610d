/*
 * A read-only property delegate that runs the initializer on first read, passing it the owner and
 * the property, and then returns the cached result. Because the EMPTY sentinel marks the unset
 * state, a null result is cached as well and is not recomputed.
 */
package com.alberio.core.android.extensions

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class Lazy<T, out V>(private val initializer: (T, KProperty<*>) -> V) :
    ReadOnlyProperty<T, V> {

    // Marks a value that has not been computed yet
    object EMPTY
    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (this.value == EMPTY) {
            this.value = initializer(thisRef, property)
        }
        return this.value as V
    }
}
