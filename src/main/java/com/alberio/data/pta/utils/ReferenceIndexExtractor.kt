/*
 * Fills the form's legacy reference price field from price text found in the description. Two
 * patterns are tried: the reference index per square metre and the previous monthly rent. For each
 * match, its digits are copied into that same field, and the field is made visible. The form is
 * changed in place and the same instance is returned.
 */
package com.alberio.data.pta.utils

import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getValue
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import java.util.regex.Pattern

object ReferenceIndexExtractor {

    private const val LEGACY_REFERENCE_PRICE_REGEX: String = "Índice referencia: \\d+ €\\/m²."
    private const val PREVIOUS_PRICE_REGEX: String = "Precio anterior alquiler: \\d+ €\\/mes."

    /**
     * Applies f to the first field in form.allFields whose id matches; if none matches, nothing
     * happens.
     */
    private fun mutateField(
        form: Form,
        legacyPublishFormField: NewPublishFormField,
        f: (Field) -> Unit
    ) {
        form.allFields
            .firstOrNull { it.id == legacyPublishFormField.id }
            ?.let(f)
    }

    /**
     * With no description, or when neither pattern matches, the form comes back unchanged.
     */
    fun extractReferencePreviousPriceIfNecessary(form: Form): Form {
        form
            .getValue(NewPublishFormField.Description)
            ?.let { description ->
                getReferencePriceFormDescription(description)?.let { formDescription ->
                    // Only the digits of the matched text become the field value
                    mutateField(form, NewPublishFormField.LegacyReferencePrice) { field ->
                        val stringBuilder = StringBuilder()
                        // For example, "Índice referencia: 12 €/m²." yields "12", because the
                        // superscript two is not a decimal digit.
                        for (c in formDescription) {
                            if (c.isDigit()) {
                                stringBuilder.append(c)
                            }
                        }
                        field.value = stringBuilder.toString()
                        field.isHidden = false
                    }
                }
                // This block runs after the reference price block, so when both patterns match,
                // the previous rent digits overwrite the reference value; "Precio anterior
                // alquiler: 850 €/mes." leaves "850".
                getPreviousPriceFormDescription(description)?.let { formDescription ->
                    mutateField(form, NewPublishFormField.LegacyReferencePrice) { field ->
                        val stringBuilder = StringBuilder()
                        for (c in formDescription) {
                            if (c.isDigit()) {
                                stringBuilder.append(c)
                            }
                        }
                        field.value = stringBuilder.toString()
                        field.isHidden = false
                    }
                }
            }

        return form
    }

    /**
     * Returns the first match found anywhere in the description, or null when there is none.
     */
    internal fun getReferencePriceFormDescription(description: String): String? {
        val matcher = Pattern.compile(LEGACY_REFERENCE_PRICE_REGEX).matcher(description)
        return if (matcher.find()) {
            matcher.group()
        } else {
            null
        }
    }

    internal fun getPreviousPriceFormDescription(description: String): String? {
        val matcher = Pattern.compile(PREVIOUS_PRICE_REGEX).matcher(description)
        return if (matcher.find()) {
            matcher.group()
        } else {
            null
        }
    }
}
