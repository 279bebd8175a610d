/*
 * Factory functions that build a ReleasableResource: releasableResource exposes it only as a
 * read-only property delegate, while releasable returns the concrete type.
 */
@file:JvmName("ReleasableResourceKt")

package com.fenlelia.spain.impressiontracker.utils

import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty

internal fun <T : Any> releasableResource(
    instance: T,
    lifecycleOwner: LifecycleOwner
): ReadOnlyProperty<Any, T> = releasable(instance, lifecycleOwner)

internal fun <T : Any> releasable(
    instance: T,
    lifecycleOwner: LifecycleOwner
): ReleasableResource<T> = ReleasableResource(instance, lifecycleOwner)
