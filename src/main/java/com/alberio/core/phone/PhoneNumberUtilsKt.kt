/*
 * Formats and normalises phone numbers, defaulting to a Spanish 3-2-2-2 block layout and the 34
 * prefix. Both functions strip non-digits first and treat a leading prefix specially.
 */
package com.alberio.core.phone

private val spanishPhonePattern = listOf(3, 2, 2, 2)
private const val SPANISH_PREFIX = "34"

/**
 * Allows the raw input for a phone number where special characters like "-" and " " are removed.
 * It also accepts the raw number without separation, and splits the number into blocks for better readability.
 *
 * @param raw the raw input received.
 * @param pattern the pattern of the number length for better readability.
 * @param prefixPattern remove from clean number if had.
 * @return the raw input formatted with the pattern.
 */
fun formatPhoneNumberWithPrefix(raw: String, pattern: List<Int> = spanishPhonePattern, prefixPattern: String = SPANISH_PREFIX): String {
    // A matched prefix is kept, followed by a space. Example: "+34 612-345-678" gives digits
    // "34612345678", prefix "34 " and clean "612345678".
    val (initialPrefixPattern: String, clean: String) = raw.filter { it.isDigit() }.let {
        when {
            it.startsWith("00$prefixPattern") -> "00$prefixPattern " to it.removePrefix("00$prefixPattern")
            it.startsWith(prefixPattern) -> "$prefixPattern " to it.removePrefix(prefixPattern)
            else -> "" to it
        }
    }
    val formatted = StringBuilder()
    var start = 0
    // Each length takes the next block, adding a space only if digits remain, so "612345678"
    // becomes "612 34 56 78"; empty input gives an empty string.
    pattern.forEach { length ->
        val end = (start + length).coerceAtMost(clean.length)
        if (start >= clean.length) return@forEach
        formatted.append(clean.substring(start, end))
        if (end < clean.length) formatted.append(" ")
        start = end
    }
    return initialPrefixPattern + formatted
}

/**
 * Extracts all the digits from a given phone number, ignoring spaces and special characters.
 *
 * For example, the raw phone number "00 34 670 000 000" will be converted to "0034670000000".
 *
 * @param input The phone number as a string containing optional spaces and special characters.
 * @return A string containing only the digits from the input phone number, plus a leading "+" if it had one.
 */
fun cleanPhoneNumber(input: String, prefixPattern: String = SPANISH_PREFIX): String {
    // A '+' survives only at index 0 of the raw input, so " +34 612..." loses it and matches the
    // bare 34 branch.
    val cleaned = input.filterIndexed { index, char ->
        char.isDigit() || index == 0 && char == '+'
    }
    // Each limit keeps 9 digits after the prefix form: "00 34 612 345 678" gives "0034612345678"
    // (13 characters); without a prefix, only the first 9 digits remain.
    return when {
        cleaned.startsWith("00$prefixPattern") -> cleaned.take(13) // Since spains phone numbers have 9 digits not counting prefix
        cleaned.startsWith("+$prefixPattern") -> cleaned.take(12) // Since spains phone numbers have 9 digits not counting char + and prefix
        cleaned.startsWith(prefixPattern) -> cleaned.take(11) // Since spains phone numbers have 9 digits not counting prefix
        else -> cleaned.filter { it.isDigit() }.take(9) // Since spains phone numbers have 9 digits
    }
}
