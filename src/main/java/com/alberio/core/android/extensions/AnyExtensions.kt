/*
 * Wraps a nullable value into a list or sequence of zero or one element, or runs an action only
 * when it is null.
 */
package com.alberio.core.android.extensions

inline fun <T> T?.toList(): List<T> {
    return this?.let(::listOf) ?: emptyList()
}

inline fun <T> T?.toSequence(): Sequence<T> {
    return this?.let(::sequenceOf) ?: emptySequence()
}

inline fun <T> T.alsoIfNull(action: () -> Unit): T {
    if (this == null) { action() }
    return this
}
