/*
 * String helpers: the first letter in upper case, as names of days, months and places are shown.
 */
package com.alberio.core.android.extensions

import java.util.Locale

/**
 * Returns the string with its first character in title case (in the default locale); the rest is kept.
 */
fun String.capitalized(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/** Null for a null or empty string, else the string itself. */
fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this
