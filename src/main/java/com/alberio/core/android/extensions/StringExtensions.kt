/*
 * String helpers: the first letter in upper case, as names of days, months and places are shown.
 */
package com.alberio.core.android.extensions

import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Returns the string with its first character in title case (in the default locale); the rest is kept.
 */
fun String.capitalized(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/** Null for a null or empty string, else the string itself. */
fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this

/** True for a string that is neither null nor empty (the compiler then knows it is not null). */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

/** The same test as a plain function. */
@JvmName("isNotNullOrEmptyValue")
fun isNotNullOrEmpty(value: CharSequence?): Boolean = value.isNotNullOrEmpty()

/** The string itself, or null for a null or empty string. */
fun String?.takeIfNotEmpty(): String? = nullIfEmpty()

/** The string itself, or null when it holds nothing: null, empty or the text "null". */
fun String?.takeIfNotNullish(): String? = takeUnless { it.isNullOrEmpty() || it == "null" }

/** Each space-separated word with its first letter in title case and the rest in lower case ("MADRID CENTRO" gives "Madrid Centro"). */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { it.lowercase(Locale.getDefault()).capitalized() }
