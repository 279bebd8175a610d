/*
 * Sealed root, so when-expressions over login failures must cover every subtype.
 */
package com.alberio.login

sealed class LoginException(message: String? = null) : Throwable(message)
