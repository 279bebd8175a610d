/*
 * Float helpers: prices reuse the Double formatter, format prints fixed decimals in the default
 * locale, and toPx scales by screen density.
 */
package com.alberio.core.android.extensions

import android.content.Context
import java.util.Locale

fun Float.format(
    digits: Int
): String = "%.${digits}f".format(this)

fun Float.toFormattedPrice(
    forceDecimals: Boolean = false,
    addSymbol: Boolean = true,
    showPositiveSign: Boolean = false,
    locale: Locale = Locale.getDefault()
) = this.toDouble().toFormattedPrice(forceDecimals, addSymbol, showPositiveSign, locale)

fun Float?.zeroIfNull(
) = this ?: 0f

fun Float.toPx(context: Context): Float {
    return this * context.resources.displayMetrics.density
}
