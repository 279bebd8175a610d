/*
 * Number and text conversions for amounts typed or shown on screen.
 */
package com.alberio.core.android.extensions

/** The text as an Int, or 0 when it is null or not a whole number. */
fun String?.safeToInt(): Int = this?.trim()?.toIntOrNull() ?: 0

fun Int.toStringTextValue(): TextValue = toString().toTextValue()
