/*
 * List helpers: an element put in front of a list, and the second element when there is one.
 */
package com.alberio.core.android.extensions

/** A new list with [element] first, followed by the elements of this list. */
fun <T> List<T>.plusAtStart(element: T): List<T> = listOf(element) + this

/** A new list with [elements] first, followed by the elements of this list. */
infix fun <T> List<T>.plusAtStart(elements: List<T>): List<T> = elements + this

/** The element at index 1, or null when the list has fewer than two elements. */
fun <T> List<T>.secondOrNull(): T? = getOrNull(1)

/** A new list where each element that [isSameAd] accepts is replaced by [updateItem] of it. */
fun <T> List<T>.updateItem(isSameAd: (T) -> Boolean, updateItem: (T) -> T): List<T> =
    map { if (isSameAd(it)) updateItem(it) else it }

/** A new list with the element that [element] gives first, or this list when it gives null. */
inline fun <T> List<T>.plusAtStartIfNotNull(element: () -> T?): List<T> = element()?.let { plusAtStart(it) } ?: this

/** A new list where every element that [block] accepts is swapped for [newValue]. */
fun <T> List<T>.replace(newValue: T, block: (T) -> Boolean): List<T> = map { if (block(it)) newValue else it }

/** Replaces the first element that [predicate] accepts with [item], or adds [item] when none does. */
fun <T> MutableList<T>.addOrUpdate(predicate: (T) -> Boolean, item: T) {
    val index = indexOfFirst(predicate)
    if (index >= 0) set(index, item) else add(item)
}

/** A new list with [element] first when [predicate] accepts this list, else this list. */
inline fun <T> List<T>.plusAtStartIf(element: T, predicate: (List<T>) -> Boolean): List<T> =
    if (predicate(this)) plusAtStart(element) else this

/** A new list with [element] first, or this list when [element] is null. */
fun <T> List<T>.plusAtStartIfNotNull(element: T?): List<T> = element?.let { plusAtStart(it) } ?: this
