/*
 * Outcome of loading a form: the form on success, or the caught failure.
 */
package com.alberio.domain.pta.usecases

import com.oblera.formbuilder.entities.Form

sealed class GetPTAFormResult {
    data class Success(val form: Form) : GetPTAFormResult()

    data class Error(private val throwable: Throwable) : GetPTAFormResult()
}
