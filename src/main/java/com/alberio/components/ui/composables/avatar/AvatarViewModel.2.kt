package com.alberio.components.ui.composables.avatar

/**
 * Takes the first letter of at most two words, e.g. "Ana María López" gives "AM"; empty parts from
 * repeated spaces are skipped.
 */
fun String.initials(): String = split(' ')
    .mapNotNull {
        it.firstOrNull()?.toString()
    }
    .take(2)
    .reduce { first, last ->
        "$first$last"
    }
