/*
 * Singleton sign-up error holding the backend code for a name of invalid size.
 */
package com.alberio.user.services

data object InvalidNameSizeSignUpApiError : SignUpApiError("user-profiles.invalid-name-size")
