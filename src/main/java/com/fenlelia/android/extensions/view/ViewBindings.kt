/*
 * Property delegates that look a child view up by id on first read and keep it: bindView fails
 * with the id and property name when the view is missing, bindOptionalView gives null.
 */
package com.fenlelia.android.extensions.view

import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = requiredView(id) { findViewById(it) }

fun <V : View> View.bindOptionalView(id: Int): ReadOnlyProperty<View, V?> = optionalView(id) { findViewById(it) }

fun <V : View> View.bindNullableView(id: Int): ReadOnlyProperty<View, V?> = bindOptionalView(id)

/** The lookup of bindView for any owner: [finder] searches the owner's views at first read. */
fun <T, V : View> requiredView(id: Int, finder: T.(Int) -> View?): ReadOnlyProperty<T, V> =
    ViewLazy { owner, property ->
        @Suppress("UNCHECKED_CAST")
        owner.finder(id) as V? ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
    }

/** The lookup of bindOptionalView for any owner. */
fun <T, V : View> optionalView(id: Int, finder: T.(Int) -> View?): ReadOnlyProperty<T, V?> =
    ViewLazy { owner, _ ->
        @Suppress("UNCHECKED_CAST")
        owner.finder(id) as V?
    }

private class ViewLazy<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object Unset

    private var value: Any? = Unset

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value === Unset) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
