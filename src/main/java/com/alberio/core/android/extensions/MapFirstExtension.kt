/*
 * The first entry of a map that matches a predicate, as a Pair of its key and value.
 */
package com.alberio.core.android.extensions

/**
 * The first entry, in the map's iteration order, for which [predicate] holds, or null when none does.
 */
fun <K, V> Map<K, V>.first(predicate: (Map.Entry<K, V>) -> Boolean): Pair<K, V>? =
    entries.firstOrNull(predicate)?.toPair()
