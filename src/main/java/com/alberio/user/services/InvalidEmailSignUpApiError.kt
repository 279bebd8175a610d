/*
 * Singleton sign-up error holding the backend code for an invalid email.
 */
package com.alberio.user.services

data object InvalidEmailSignUpApiError : SignUpApiError("user-profiles.invalid-email")
