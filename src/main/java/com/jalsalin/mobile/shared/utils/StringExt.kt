/*
 * String helpers that substitute placeholders in ad unit ids, format targeting values for display,
 * parse a trailing number, and split a string while keeping its delimiters.
 */
package com.jalsalin.mobile.shared.utils

internal fun String.applyTargetingToAdUnitId(
    customTargeting: Map<String, List<String>>?,
): String {
    var updatedAdUnitId = this
    customTargeting?.forEach {
        // Each key is matched as the literal "$key" and replaced by its values joined with commas,
        // so "/x/$pos" with pos=[a,b] becomes "/x/a,b".
        updatedAdUnitId = updatedAdUnitId.replace("$${it.key}", it.value.joinToString(separator = ","))
    }
    return updatedAdUnitId
}

/**
 * A single value is returned bare, and anything else is sorted and placed one per line, indented,
 * inside brackets; an empty list gives "[\n\n]".
 */
internal fun formattedValue(values: List<String>): String =
    if (values.size == 1) values.first()
    else values.sorted().joinToString(separator = "\n", prefix = "[\n", postfix = "\n]") { "  $it" }

internal fun String.numericSuffix(): Int? {
    // Scans back to the last non-digit, so "slot12" gives 12 and "slot" gives null, while an
    // all-digit string is parsed whole.
    for (i in indices.reversed()) {
        if (!this[i].isDigit()) return substring(i + 1).toIntOrNull()
    }
    return this.toIntOrNull()
}

fun String.splitWithDelimiters(pattern: String): List<String> = splitWithDelimiters(Regex.fromLiteral(pattern))

/**
 * Each piece ends with its match, so "a,b,c" split on "," gives ["a,", "b,", "c"]; the remaining
 * tail is added only if it is non-empty.
 */
fun String.splitWithDelimiters(pattern: Regex): List<String> {
    return mutableListOf<String>().also {
        var startIndex = 0
        var curResult = pattern.find(this, startIndex)

        while (curResult != null) {
            val endIndex = curResult.range.last + 1

            it.add(substring(startIndex, endIndex))
            startIndex = endIndex
            curResult = pattern.find(this, startIndex)
        }

        if (startIndex < length) {
            it.add(substring(startIndex))
        }
    }
}
