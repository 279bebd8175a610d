/*
 * Singleton sign-up error holding the backend code for an unaccepted sign-up consent.
 */
package com.alberio.user.services

data object UnAcceptedConsentSignUpApiError : SignUpApiError("user-profiles.unaccepted-sign-up-consent")
