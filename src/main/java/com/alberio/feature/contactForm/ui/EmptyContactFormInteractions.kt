/*
 * Implements every ContactFormInteractions callback as a no-op that ignores its argument, for use
 * where the interface is required but input needs no reaction.
 */
package com.alberio.feature.contactForm.ui

internal object EmptyContactFormInteractions : ContactFormInteractions {
    override fun onMessageChanged(message: String) {}

    override fun onErrorMessageGone() {}

    override fun onNameChanged(name: String) {}

    override fun onEmailChanged(email: String) {}

    override fun onPhoneChanged(phone: String) {}

    override fun onCaptchaTextChanged(captchaText: String) {}

    override fun onTermsAndConditionsCheck(isChecked: Boolean) {}
}
