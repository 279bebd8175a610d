/*
 * Splits a "key=value" text at the first delimiter into a pair; without the delimiter the second
 * part is empty.
 */
package com.alberio.core.android.extensions

fun String.splitToPair(delimiter: String): Pair<String, String> =
    substringBefore(delimiter) to substringAfter(delimiter, "")
