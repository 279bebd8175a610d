/*
 * Shortens an Int into a compact count with a k or m suffix and at most one decimal, as used for
 * the listing and favorite statistics.
 */
package com.alberio.features.addetail.viewmodel.mapper

import java.util.TreeMap

fun Int.formatStatisticsNumber(): String {
    val suffixes = TreeMap(mapOf(1_000 to "k", 1_000_000 to "m"))
    return when {
        // Int.MIN_VALUE cannot be negated without overflow, so it is moved up by one before the
        // sign is handled.
        this == Int.MIN_VALUE -> (Int.MIN_VALUE + 1).formatStatisticsNumber()
        this < 0 -> "-${(-this).formatStatisticsNumber()}"
        this < 1_000 -> "$this"

        else -> {
            val divideBy = suffixes.floorEntry(this) ?: throw IllegalStateException()
            val num = divideBy.key
            val suffix = divideBy.value
            // Keeps one digit below the suffix unit. For example, 1500 finds 1000, truncates to 15
            // and gives "1.5k"; 12345 truncates to 123, which is not below 100, so it gives "12k";
            // 2000 truncates to 20 and gives "2k".
            val truncated = this / (num / 10)
            val hasDecimal = truncated < 100 && (truncated / 10.0 != (truncated / 10).toDouble())
            if (hasDecimal) "${truncated / 10.0}$suffix"
            else "${truncated / 10}$suffix"
        }
    }
}
