/*
 * Adjusts a parsed form for the current session: when a user is logged in, it fills and hides the
 * terms field and disables the contact email field, changing the given form in place and returning
 * that same instance.
 */
package com.alberio.data.pta.mappers

import com.alberio.core.session.SessionRepository
import com.alberio.domain.pta.entities.NewPublishFormField
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form

class PublishFormMapper(
    private val sessionRepository: SessionRepository
) {
    
    /**
     * Applies f to the first field in allFields whose id matches, and does nothing if the form has
     * no such field.
     */
    private fun mutateField(form: Form, legacyPublishFormField: NewPublishFormField, f: (Field) -> Unit) {
        form.allFields.firstOrNull { it.id == legacyPublishFormField.id }?.let(f)
    }

    private fun reduceFormForLoggedUsers(form: Form): Form {
        if (!sessionRepository.isUserLogged()) {
            return form
        }

        mutateField(form, NewPublishFormField.Terms) {
            it.value = "true"
            it.isHidden = true
        }
        mutateField(form, NewPublishFormField.ContactEmail, ::setDisabled)
        return form
    }

    private fun setDisabled(field: Field) {
        field.isDisabled = true
    }

    fun map(form: Form): Form {
        return reduceFormForLoggedUsers(form)
    }
}
