/*
 * Formats IBAN input for display in a Compose text field. The raw text is reduced to letters and
 * digits, capped at 34 characters, and split into groups of four joined by single spaces. An
 * OffsetMapping moves the cursor between raw and spaced positions. Each step has its own
 * try/catch, and a failure anywhere else falls back to the untouched text with an identity
 * mapping.
 */
package com.alberio.components.ui.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A VisualTransformation that formats an IBAN with spaces every 4 characters.
 *
 * Will not throw exceptions.
 */
class IbanVisualTransformation : VisualTransformation {
    companion object {
        private const val MAX_IBAN_LENGTH = 34 // Max IBAN length
        private const val GROUP_SIZE = 4
    }

    override fun filter(text: AnnotatedString): TransformedText {
        return try {
            // Clean the input: remove non-alphanumeric characters and limit length
            val cleanText = try {
                text.text
                    .filter { it.isLetterOrDigit() }
                    .take(MAX_IBAN_LENGTH)
            } catch (e: Exception) {
                ""
            }

            // Format with spaces every 4 characters
            val formattedText = try {
                cleanText.chunked(GROUP_SIZE).joinToString(" ")
            } catch (e: Exception) {
                cleanText
            }

            // Both directions assume one space after every full group of four in the cleaned text.
            // Each result is clamped so the cursor never leaves the text.
            val offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    return try {
                        // Safely handle the offset
                        val safeOffset = offset.coerceIn(0, cleanText.length)
                        // For example, offset 9 in "ES12345678901" gives 9 + 2 = 11, which lands
                        // before the same '8' in "ES12 3456 7890 1". Offset 4 in a four-character
                        // string gives 5, which is clamped back to 4 because no trailing space
                        // exists.
                        val spacesBeforeOffset = safeOffset / GROUP_SIZE
                        (safeOffset + spacesBeforeOffset).coerceIn(0, formattedText.length)
                    } catch (e: Exception) {
                        0
                    }
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return try {
                        // Safely handle the offset
                        val safeOffset = offset.coerceIn(0, formattedText.length)
                        // Each five-character block of the display holds one space, so offset 11
                        // maps back to 11 - 2 = 9.
                        val spacesBeforeOffset = safeOffset / (GROUP_SIZE + 1)
                        (safeOffset - spacesBeforeOffset).coerceIn(0, cleanText.length)
                    } catch (e: Exception) {
                        0
                    }
                }
            }

            TransformedText(AnnotatedString(formattedText), offsetMapping)
        } catch (e: Exception) {
            // If anything goes wrong, return the original text
            TransformedText(text, OffsetMapping.Identity)
        }
    }
}
