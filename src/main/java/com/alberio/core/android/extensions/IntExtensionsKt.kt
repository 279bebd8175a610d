/*
 * Int helpers for locale-aware thousands grouping, checking for exactly one, and converting dp to
 * px, where the fraction is truncated.
 */
package com.alberio.core.android.extensions

import android.content.Context
import java.text.NumberFormat
import java.util.Locale

fun Int.formatQuantity(
    locale: Locale = Locale.getDefault()
) = NumberFormat.getInstance(locale).format(this)

fun Int.isSingular(
) = this == 1

fun Int.toPx(context: Context): Int {
    return (this * context.resources.displayMetrics.density).toInt()
}
