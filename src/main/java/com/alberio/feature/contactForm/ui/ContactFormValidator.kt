/*
 * Checks a contact-form state and returns every error found, ordered email, name, message, terms;
 * an empty list means all checks passed.
 */
package com.alberio.feature.contactForm.ui

import java.util.regex.Pattern

class ContactFormValidator(
    private val emailPattern: Pattern,
) {
    /**
     * matches() needs the whole address to fit the pattern, not just part of it.
     */
    private fun isValidEmail(email: String): Boolean = emailPattern.matcher(email).matches()

    fun validateForm(state: ContactFormViewModel.State): List<ContactFormError> {
        return buildList {
            // Empty email yields EMPTY_EMAIL only; the pattern is never tried on it.
            if (state.email.isEmpty()) {
                add(ContactFormError.EMPTY_EMAIL)
            } else if (!isValidEmail(state.email)) {
                add(ContactFormError.INVALID_EMAIL)
            }
            // isEmpty, not isBlank, so a name of only spaces passes.
            if (state.name.isEmpty()) {
                add(ContactFormError.EMPTY_NAME)
            }
            if (state.message.isEmpty()) {
                add(ContactFormError.EMPTY_MESSAGE)
            }
            if (!state.isTermsAndConditionsChecked) {
                add(ContactFormError.MISSING_TERMS_AND_CONDITIONS)
            }
        }
    }
}
