/*
 * Form parsing failure: message is formId, cause is the original error.
 */
package com.alberio.domain.pta.errors

data class FormParsingError(private val formId: String, override val cause: Throwable) : Throwable(formId)
