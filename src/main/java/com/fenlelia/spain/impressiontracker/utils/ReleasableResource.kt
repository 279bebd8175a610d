/*
 * Wraps a value as a read-only property delegate that registers itself as a lifecycle observer
 * when built and drops its reference when the owner is destroyed.
 */
package com.fenlelia.spain.impressiontracker.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ReleasableResource<T : Any>(
    instance: T,
    private val lifecycleOwner: LifecycleOwner
) : ReadOnlyProperty<Any, T>, DefaultLifecycleObserver {
    private var value: T? = instance

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    // Released to null once the owner is destroyed
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T = value as T

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the reference lets the held instance be garbage-collected once the owner is
        // gone.
        value = null
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
