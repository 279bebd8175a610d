/*
 * Accent removal, for matching names typed or stored with and without accents.
 */
package com.alberio.core.android.extensions

import java.text.Normalizer

/**
 * The string with its combining diacritical marks removed after NFD decomposition, so "Cádiz"
 * becomes "Cadiz".
 */
fun String.stripAccents(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
