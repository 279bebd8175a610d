/*
 * Lists the validation failures the contact form can report to its screen.
 */
package com.alberio.feature.contactForm.ui

enum class ContactFormError {
    EMPTY_EMAIL,
    INVALID_EMAIL,
    EMPTY_NAME,
    EMPTY_MESSAGE,
    MISSING_TERMS_AND_CONDITIONS
}
