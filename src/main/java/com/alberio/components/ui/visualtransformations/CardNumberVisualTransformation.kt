/*
 * Displays up to sixteen digits of the input in groups of four separated by spaces, as a card
 * number, and maps cursor offsets between the raw digits and the spaced text.
 */
package com.alberio.components.ui.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CardNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digitsOnly = text.text.filter { it.isDigit() }.take(16)
        val builder = digitsOnly.chunked(4).joinToString(" ")

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = try {
                val coercedOffset = offset.coerceIn(0, digitsOnly.length)
                // Every fourth digit before the cursor adds one space: offset 4 counts one and
                // gives 5, and offset 16 gives 20, clamped to 19 for "1234 5678 9012 3456".
                val spaces = (0 until coercedOffset).count { (it + 1) % 4 == 0 }
                (coercedOffset + spaces).coerceIn(0, builder.length)
            } catch (e: Exception) {
                offset.coerceIn(0, builder.length)
            }

            override fun transformedToOriginal(offset: Int): Int = try {
                val coercedOffset = offset.coerceIn(0, builder.length)
                // Every fifth transformed position is a space, so offset 5 loses one and maps back
                // to 4.
                val spaces = (0 until coercedOffset).count { (it + 1) % 5 == 0 }
                (coercedOffset - spaces).coerceIn(0, digitsOnly.length)
            } catch (e: Exception) {
                offset.coerceIn(0, digitsOnly.length)
            }
        }

        return try {
            TransformedText(AnnotatedString(builder), offsetMapping)
        } catch (e: Exception) {
            TransformedText(text, OffsetMapping.Identity)
        }
    }
}
