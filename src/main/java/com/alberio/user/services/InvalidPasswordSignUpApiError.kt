/*
 * Singleton sign-up error holding the backend code for an invalid password.
 */
package com.alberio.user.services

data object InvalidPasswordSignUpApiError : SignUpApiError("user-profiles.invalid-password")
