/*
 * Login failure needing review or challenge, carrying the email when known.
 */
package com.alberio.login

data class LoginReviewException(
    val original: Throwable,
    val email: String?
) : LoginException(null)
