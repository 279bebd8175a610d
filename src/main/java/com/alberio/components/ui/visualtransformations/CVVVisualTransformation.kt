/*
 * Shows only the first four digits of the input, dropping every other character, for a card
 * security code box. The offset mapping clamps cursor positions in both directions to the shown
 * length, so with input "12a3" showing "123" any offset above 3 maps to 3.
 */
package com.alberio.components.ui.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CVVVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digitsOnly = try {
            text.text.filter { it.isDigit() }.take(4)
        } catch (e: Exception) {
            ""
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = try {
                offset.coerceIn(0, digitsOnly.length)
            } catch (e: Exception) { 0 }

            override fun transformedToOriginal(offset: Int): Int = try {
                offset.coerceIn(0, digitsOnly.length)
            } catch (e: Exception) { 0 }
        }

        return try {
            TransformedText(AnnotatedString(digitsOnly), offsetMapping)
        } catch (e: Exception) {
            // If building the result throws, the raw text is shown with an identity mapping.
            TransformedText(text, OffsetMapping.Identity)
        }
    }
}
