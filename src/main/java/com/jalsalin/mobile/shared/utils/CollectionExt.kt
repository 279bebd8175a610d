/*
 * Order-insensitive equality for nullable lists and for maps of string lists, where two nulls are
 * equal and a single null is not.
 */
package com.jalsalin.mobile.shared.utils

fun <T> List<T>?.equalsIgnoreOrder(other: List<T>?): Boolean = when {
    this == null && other == null -> true
    this == null || other == null -> false
    // A cheap size check runs before the item count comparison, e.g. [1, 2] vs [2, 1] have equal
    // sizes and equal counts for each item, so the result is true.
    this.size != other.size -> false
    else -> this.groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
}

fun Map<String, List<String>>?.equalsIgnoreOrder(other: Map<String, List<String>>?): Boolean = when {
    this == null && other == null -> true
    this == null || other == null -> false
    this.size != other.size -> false
    // Every key must exist in other with an order-insensitively equal list, and a missing key
    // makes all return false.
    this.all { (k, v1) ->
        val v2 = other[k] ?: return@all false
        return@all v1.equalsIgnoreOrder(v2)
    } -> true
    else -> false
}
