/*
 * Accent removal, for matching names typed or stored with and without accents.
 */
package com.alberio.core.android.extensions

import java.text.Normalizer
import java.util.Locale

/**
 * The string with its combining diacritical marks removed after NFD decomposition, so "Cádiz"
 * becomes "Cadiz".
 */
fun String.stripAccents(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")

/**
 * The form names are matched in: accents removed, lowercase with Locale.ROOT, whitespace trimmed.
 */
fun String.normalize(): String = stripAccents().lowercase(Locale.ROOT).trim()
