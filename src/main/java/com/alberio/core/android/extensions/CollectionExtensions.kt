package com.alberio.core.android.extensions

/** Adds the elements when there are any; a null collection adds nothing. */
fun <T> MutableCollection<T>.addAll(elements: Collection<T>?): Boolean = elements?.let { addAll(it) } ?: false

/**
 * True when at least one element of [other] is in this collection.
 */
fun <T> Collection<T>.containsAny(other: Collection<T>): Boolean = other.any { it in this }
