/*
 * Builds a VisualTransformation that shows phone input through formatPhoneNumberWithPrefix. It
 * maps cursor positions by counting digits instead of using fixed separator positions, so it
 * follows whatever spacing or prefix the formatter adds. A failure while reading or formatting
 * falls back to the raw text, and a failure anywhere else falls back to the untouched text with an
 * identity mapping.
 */
package com.alberio.components.ui.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.alberio.core.phone.formatPhoneNumberWithPrefix

fun phoneNumberVisualTransformation(): VisualTransformation {
    return object : VisualTransformation {
        override fun filter(text: AnnotatedString): TransformedText {
            return try {
                val originalText = try {
                    text.text
                } catch (e: Exception) {
                    ""
                }

                val formattedText = try {
                    formatPhoneNumberWithPrefix(originalText)
                } catch (e: Exception) {
                    originalText
                }

                val offsetMapping = object : OffsetMapping {
                    // Treats the incoming offset as a count of digits and walks the formatted text
                    // until that many digits have been passed. With formatted text "612 34",
                    // offset 4 steps over '6', '1', '2', the space and '3', and returns 5.
                    override fun originalToTransformed(offset: Int): Int {
                        return try {
                            var digitCount = 0
                            var resultOffset = 0

                            // The length check ends the loop when the formatted text holds fewer
                            // digits than the offset, which leaves the cursor at its end.
                            while (digitCount < offset && resultOffset < formattedText.length) {
                                if (formattedText[resultOffset].isDigit()) {
                                    digitCount++
                                }
                                resultOffset++
                            }

                            resultOffset.coerceIn(0, formattedText.length)
                        } catch (e: Exception) {
                            0
                        }
                    }

                    // Counts the digits before offset in the formatted text, then walks the original
                    // text the same way, stopping once that many digits have been seen or the text
                    // ends, so non-digit characters in the raw input are passed over without being
                    // counted.
                    override fun transformedToOriginal(offset: Int): Int {
                        return try {
                            var digitCount = 0
                            var resultOffset = 0
                            val targetDigits = formattedText
                                .take(offset.coerceIn(0, formattedText.length))
                                .count { it.isDigit() }

                            while (resultOffset < originalText.length && digitCount < targetDigits) {
                                if (originalText[resultOffset].isDigit()) {
                                    digitCount++
                                }
                                resultOffset++
                            }

                            resultOffset.coerceIn(0, originalText.length)
                        } catch (e: Exception) {
                            0
                        }
                    }
                }

                TransformedText(AnnotatedString(formattedText), offsetMapping)

            } catch (e: Exception) {
                TransformedText(text, OffsetMapping.Identity)
            }
        }
    }
}
