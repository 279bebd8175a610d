/*
 * Four possible email verification states, each a singleton object, so states compare by identity.
 */
package com.alberio.profileSettings

sealed class EmailVerificationState {
    object Verified : EmailVerificationState()
    object NonVerified : EmailVerificationState()
    object EmailRequested : EmailVerificationState()
    object RequestingEmail : EmailVerificationState()
}
