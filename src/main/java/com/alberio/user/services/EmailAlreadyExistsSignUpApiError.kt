/*
 * Singleton sign-up error holding the backend code for an email that already exists.
 */
package com.alberio.user.services

data object EmailAlreadyExistsSignUpApiError : SignUpApiError("user-profiles.email-already-exists")
