/*
 * Login failure wrapping any error that is not an authentication error.
 */
package com.alberio.login

data class UnknownLoginException(
    val original: Throwable
) : LoginException()
