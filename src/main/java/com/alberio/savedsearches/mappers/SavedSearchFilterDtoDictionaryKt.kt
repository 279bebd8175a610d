/*
 * Finds the first key mapped to a value, or null if there is none.
 */
package com.alberio.savedsearches.mappers

fun <K, V> Map<K, V>.reverse(value: V): K? =
    entries.firstOrNull { it.value == value }?.key
