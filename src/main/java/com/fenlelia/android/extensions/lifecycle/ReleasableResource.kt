/*
 * Holds a value behind a read-only delegate until a lifecycle owner is destroyed, then drops the
 * reference so later reads fail. The constructor registers the observer at once; onDestroy clears
 * the value and unregisters it. The two factory functions only wrap the constructor, one exposing
 * just the delegate interface.
 */
package com.fenlelia.android.extensions.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ReleasableResource<T : Any>(
    instance: T,
    private val lifecycleOwner: LifecycleOwner
) : ReadOnlyProperty<Any, T>, DefaultLifecycleObserver {

    private var value: T? = instance

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Reading after onDestroy throws IllegalStateException instead of returning a stale object.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        value ?: error("Trying to access to an already released value")

    override fun onDestroy(owner: LifecycleOwner) {
        value = null
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}

fun <T : Any> releasable(
    instance: T,
    lifecycleOwner: LifecycleOwner
): ReleasableResource<T> = ReleasableResource(instance = instance, lifecycleOwner = lifecycleOwner)

fun <T : Any> releasableResource(
    instance: T,
    lifecycleOwner: LifecycleOwner
): ReadOnlyProperty<Any, T> =
    releasable(instance = instance, lifecycleOwner = lifecycleOwner)
