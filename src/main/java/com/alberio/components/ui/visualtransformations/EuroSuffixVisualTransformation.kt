/*
 * Appends a euro sign to the field's text without changing what is stored, so a price input reads
 * "12€" while holding "12".
 */
package com.alberio.components.ui.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class EuroSuffixVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = try {
            text.text
        } catch (e: Exception) {
            ""
        }
        val transformedText = "${originalText}€"

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = try {
                // The upper bound equals the original length, so the cursor never lands after the
                // euro sign: in "12€" offsets stop at 2.
                offset.coerceIn(0, transformedText.length - 1)
            } catch (e: Exception) {
                0
            }

            override fun transformedToOriginal(offset: Int): Int = try {
                offset.coerceIn(0, originalText.length)
            } catch (e: Exception) {
                0
            }
        }

        return try {
            TransformedText(AnnotatedString(transformedText), offsetMapping)
        } catch (e: Exception) {
            // On failure the text is shown without the suffix.
            TransformedText(text, OffsetMapping.Identity)
        }
    }
}
