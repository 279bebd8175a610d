/*
 * Displays a string of digits with the locale's thousand separators, formatting through a
 * NumberFormat and mapping cursor offsets with PositiveIntegerOffsetMapping. The mapping counts
 * separators only when the input is all digits and the formatted text keeps exactly those digits.
 * Otherwise offsets are only clamped to the target text.
 */
package com.alberio.components.ui.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class PositiveIntegerVisualTransformation(
    private val locale: Locale = Locale.getDefault(),
    private val numberFormat: NumberFormat = NumberFormat.getIntegerInstance(locale).also {
        if (it is DecimalFormat) {
            it.isParseBigDecimal = true
        }
    }
) : VisualTransformation {

    // BigInteger parses digit strings of any length without overflow. Empty or non-numeric input
    // throws NumberFormatException and is shown unchanged.
    private fun formatWithThousandSeparators(value: String, formatter: NumberFormat): String {
        return try {
            val number = BigInteger(value)
            if (formatter is DecimalFormat) {
                formatter.isParseBigDecimal = true
            }
            formatter.format(number)
        } catch (e: NumberFormatException) {
            value
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val formattedText = formatWithThousandSeparators(originalText, numberFormat)

        val offsetMapping = PositiveIntegerOffsetMapping(
            original = originalText,
            transformed = formattedText,
            groupingSeparator = DecimalFormatSymbols(locale).groupingSeparator
        )

        return TransformedText(
            AnnotatedString(formattedText),
            offsetMapping
        )
    }

    // Leading zeros make the mapping invalid: "007" formats to "7", whose single digit no longer
    // matches the three original characters.
    class PositiveIntegerOffsetMapping(
        private val original: String,
        private val transformed: String,
        private val groupingSeparator: Char
    ) : OffsetMapping {

        // Has a flag property that determines if mapping can be safely performed
        private val isMappingValid = original.all { it.isDigit() } &&
                transformed.count { it.isDigit() } == original.length

        override fun originalToTransformed(offset: Int): Int {
            // If mapping is invalid, return the offset unchanged or clamped
            if (!isMappingValid) {
                return offset.coerceIn(0, transformed.length)
            }

            // Assumes a separator before every index whose distance from the end is a multiple of
            // three. For "1234567" those are indices 4 and 1, so offset 5 maps to 5 + 2 = 7, just
            // before '6' in "1,234,567".
            val separatorsBeforeCursor = (original.length - 1 downTo 0)
                .filter { (original.length - it) % 3 == 0 && it != 0 }
                .count { it < offset }

            return (offset + separatorsBeforeCursor).coerceIn(0, transformed.length)
        }

        override fun transformedToOriginal(offset: Int): Int {
            // If mapping is invalid, return the offset unchanged or clamped
            if (!isMappingValid) {
                return offset.coerceIn(0, original.length)
            }

            // Counts the separator characters actually present in the first offset characters, so
            // offset 7 in "1,234,567" removes two and returns 5.
            val separatorsBeforeCursor = transformed
                .take(offset.coerceAtLeast(0))
                .count { it == groupingSeparator }

            return (offset - separatorsBeforeCursor).coerceIn(0, original.length)
        }
    }
}
