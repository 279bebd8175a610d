/*
 * Map helpers: adding an entry only when one is given, and dropping null values.
 */
package com.alberio.core.android.extensions

/**
 * Adds the pair that [pair] builds from this map, or returns the map unchanged when it builds none.
 */
fun <K, V> Map<K, V>.plusIfNotNull(pair: (Map<K, V>) -> Pair<K, V>?): Map<K, V> =
    pair(this)?.let { this + it } ?: this

/**
 * Keeps the entries whose value is not null, in their order.
 */
fun <K, V : Any> Map<K, V?>.removeNullValues(): Map<K, V> = buildMap {
    for ((key, value) in this@removeNullValues) {
        if (value != null) put(key, value)
    }
}

/**
 * Puts every entry into a new Bundle under its key, each value with the Bundle type that fits it.
 */
fun Map<String, Any?>.toBundle(): android.os.Bundle = androidx.core.os.bundleOf(*map { it.key to it.value }.toTypedArray())

/**
 * The entries written as KEY=VALUE and joined by ":" (a null value is written as "null"), the form that
 * SearchLocationBuilder.decode reads back.
 */
fun <K, V> Map<K, V>.joinToString(): String = entries.joinToString(":") { "${it.key}=${it.value}" }

/**
 * Keeps the entries whose value is not an empty string, in their order.
 */
fun Map<String, String>.removeEmptyStrings(): Map<String, String> = filterValues { it.isNotEmpty() }
