/*
 * Formats doubles as prices by building a DecimalFormat pattern from an optional plus sign,
 * grouped digits, optional two decimals and an optional euro symbol, with half-up rounding.
 */
package com.alberio.core.android.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.isWhole(
) = this - this.toInt() == 0.0

fun Double.toFormattedPrice(
    forceDecimals: Boolean = false,
    addSymbol: Boolean = true,
    showPositiveSign: Boolean = false,
    locale: Locale = Locale.getDefault()
): String {
    val currency = if (addSymbol) "€" else ""
    val sign = if (showPositiveSign && this > 0) "+" else ""
    // Decimals appear only for non-whole values unless forced. For example, 12.0 gives pattern
    // "#,##0€", while 12.5 gives "#,##0.00€".
    val decimals = if (this.isWhole() && !forceDecimals) "" else ".00"

    return DecimalFormat("$sign#,##0$decimals$currency", DecimalFormatSymbols(locale)).apply {
        this.roundingMode = RoundingMode.HALF_UP
    }.format(this)
}
