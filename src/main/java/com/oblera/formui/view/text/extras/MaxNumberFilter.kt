package com.oblera.formui.view.text.extras

import android.text.InputFilter
import android.text.Spanned

/**
 * Refuses an edit whose resulting number (its digits, grouping separators left out) would be above
 * max; an edit that leaves no digits is let through.
 */
class MaxNumberFilter(private val max: Double) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        val digits = result.filter { it.isDigit() }
        val number = digits.toString().toBigDecimalOrNull() ?: return null
        return if (number > max.toBigDecimal()) "" else null
    }
}
