/*
 * Callbacks the contact form raises when the user edits a field or ticks the terms box, each
 * carrying the new value.
 */
package com.alberio.feature.contactForm.ui

interface ContactFormInteractions {
    fun onMessageChanged(message: String)

    fun onErrorMessageGone()

    fun onNameChanged(name: String)

    fun onEmailChanged(email: String)

    fun onPhoneChanged(phone: String)

    fun onCaptchaTextChanged(captchaText: String)

    fun onTermsAndConditionsCheck(isChecked: Boolean)
}
