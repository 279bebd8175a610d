/*
 * Formats up to four digits as a card expiry date, inserting a slash after the second once a third
 * digit exists, and maps cursor offsets across that slash.
 */
package com.alberio.components.ui.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class ExpirationDateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digitsOnly = try {
            text.text.filter { it.isDigit() }.take(4).toString()
        } catch (e: Exception) {
            ""
        }

        val builder = try {
            when (digitsOnly.length) {
                // Two digits or fewer have no slash yet, so "12" stays as typed while "1225"
                // becomes "12/25".
                0, 1, 2 -> digitsOnly
                else -> "${digitsOnly.substring(0, 2)}/${digitsOnly.substring(2)}"
            }
        } catch (e: Exception) {
            digitsOnly
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = try {
                when {
                    // Offsets past the second digit shift by one for the slash: offset 3 in "1225"
                    // maps to 4, and the clamp keeps results within the shown text.
                    offset <= 2 -> offset
                    offset in 3..4 -> offset + 1
                    else -> builder.length
                }.coerceIn(0, builder.length)
            } catch (e: Exception) { 0 }

            override fun transformedToOriginal(offset: Int): Int = try {
                when {
                    // The reverse drops the slash, so position 5 in "12/25" maps back to 4.
                    offset <= 2 -> offset
                    offset in 3..5 -> offset - 1
                    else -> digitsOnly.length
                }.coerceIn(0, digitsOnly.length)
            } catch (e: Exception) { 0 }
        }

        return try {
            TransformedText(AnnotatedString(builder), offsetMapping)
        } catch (e: Exception) {
            TransformedText(text, OffsetMapping.Identity)
        }
    }
}
