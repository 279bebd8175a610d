/*
 * List helpers for optional values: an element added at the end when there is one, and the index of
 * an optional element.
 */
package com.alberio.core.android.extensions

/** A new list with the element that [element] gives for this list added at the end, or this list when it gives null. */
fun <T> List<T>.plusIfNotNull(element: (List<T>) -> T?): List<T> = element(this)?.let { this + it } ?: this

/** The index of [element] in this list, or null when [element] is null or not in the list. */
fun <T> List<T>.nullableIndexOf(element: T?): Int? = element?.let { indexOf(it) }?.takeIf { it >= 0 }
